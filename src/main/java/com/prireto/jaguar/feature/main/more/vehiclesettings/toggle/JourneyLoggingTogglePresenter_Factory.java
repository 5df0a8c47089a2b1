/*
 * Builds JourneyLoggingTogglePresenter for Dagger from eleven providers. The constructor or create
 * stores them. Each get call then pulls one value from every provider and hands them to
 * newInstance, which passes them to the presenter constructor in the same positional order.
 * Nothing is cached here, so whether two get calls share repositories depends only on how the
 * injected providers are scoped. The three Scheduler providers share one type and differ only by
 * position, so whatever feeds the first, second and third slots decides which scheduler the
 * presenter gets for each role.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLoggingTogglePresenter_Factory implements Factory<JourneyLoggingTogglePresenter> {
  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<JourneyLoggingEventProvider> eventProviderProvider;

  private final Provider<JourneyLoggingInProgressUseCase> inProgressUseCaseProvider;

  private final Provider<JourneyLoggingNotInProgressUseCase> notInProgressUseCaseProvider;

  private final Provider<JourneyLoggingStatusUseCase> statusUseCaseProvider;

  /**
   * This field, secondSchedulerProvider and thirdSchedulerProvider all hold the same type.
   * Swapping any two of them when building this factory still compiles, but it silently swaps the
   * schedulers the presenter receives.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<Scheduler> thirdSchedulerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public JourneyLoggingTogglePresenter_Factory(Provider<PinRepository> pinRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<JourneyLoggingEventProvider> eventProviderProvider,
      Provider<JourneyLoggingInProgressUseCase> inProgressUseCaseProvider,
      Provider<JourneyLoggingNotInProgressUseCase> notInProgressUseCaseProvider,
      Provider<JourneyLoggingStatusUseCase> statusUseCaseProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Scheduler> thirdSchedulerProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventProviderProvider = eventProviderProvider;
    this.inProgressUseCaseProvider = inProgressUseCaseProvider;
    this.notInProgressUseCaseProvider = notInProgressUseCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.thirdSchedulerProvider = thirdSchedulerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order, including the
   * three schedulers.
   */
  public static JourneyLoggingTogglePresenter_Factory create(
      Provider<PinRepository> pinRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<JourneyLoggingEventProvider> eventProviderProvider,
      Provider<JourneyLoggingInProgressUseCase> inProgressUseCaseProvider,
      Provider<JourneyLoggingNotInProgressUseCase> notInProgressUseCaseProvider,
      Provider<JourneyLoggingStatusUseCase> statusUseCaseProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<Scheduler> thirdSchedulerProvider) {
    return new JourneyLoggingTogglePresenter_Factory(pinRepositoryProvider, provisioningRepositoryProvider, routerRepositoryProvider, analyticsProvider, eventProviderProvider, inProgressUseCaseProvider, notInProgressUseCaseProvider, statusUseCaseProvider, firstSchedulerProvider, secondSchedulerProvider, thirdSchedulerProvider);
  }

  /**
   * Builds a presenter directly from values the caller already holds, with no provider lookups and
   * no null checks of its own.
   */
  public static JourneyLoggingTogglePresenter newInstance(PinRepository pinRepository,
      ProvisioningRepository provisioningRepository, RouterRepository routerRepository,
      Analytics analytics, JourneyLoggingEventProvider eventProvider,
      JourneyLoggingInProgressUseCase inProgressUseCase,
      JourneyLoggingNotInProgressUseCase notInProgressUseCase,
      JourneyLoggingStatusUseCase statusUseCase, Scheduler firstScheduler,
      Scheduler secondScheduler, Scheduler thirdScheduler) {
    return new JourneyLoggingTogglePresenter(pinRepository, provisioningRepository, routerRepository, analytics, eventProvider, inProgressUseCase, notInProgressUseCase, statusUseCase, firstScheduler, secondScheduler, thirdScheduler);
  }

  @Override
  public JourneyLoggingTogglePresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, pin
    // repository first and third scheduler last. A provider that throws stops the later ones from
    // being called, and no presenter is built.
    return newInstance(pinRepositoryProvider.get(), provisioningRepositoryProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), eventProviderProvider.get(), inProgressUseCaseProvider.get(), notInProgressUseCaseProvider.get(), statusUseCaseProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get(), thirdSchedulerProvider.get());
  }
}
