/*
 * Builds HowToGuidesPresenter instances from eleven providers. get() asks each provider for a
 * value and passes the results to newInstance in a fixed order. newInstance lets code that already
 * holds the values build a presenter without any providers. Two of the providers share the
 * Scheduler type, so they are told apart only by position: the third argument is the subscribe
 * scheduler and the fourth is the observe scheduler.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.onboarding.GetAvailableGuidesWithStatesUseCase;
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() and keeps no cache. If presenters are to be shared,
 * something that wraps this factory has to memoize it.
 */
@DaggerGenerated
public final class HowToGuidesPresenter_Factory implements Factory<HowToGuidesPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Has the same type as observeSchedulerProvider, so only its constructor position decides that
   * the presenter subscribes on this scheduler.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * This is the scheduler the presenter receives for observing. Swapping it with the one above
   * would still compile but would invert the two threads the presenter is given.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider;

  private final Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider;

  private final Provider<FeatureGuideMapper> featureGuideMapperProvider;

  private final Provider<GetAvailableGuidesWithStatesUseCase> getAvailableGuidesWithStatesUseCaseProvider;

  private final Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * Stores the eleven providers without resolving or null-checking them. All the work, and any
   * failure from a provider, happens later in get().
   */
  public HowToGuidesPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider,
      Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<GetAvailableGuidesWithStatesUseCase> getAvailableGuidesWithStatesUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.authenticationRequiredUseCaseProvider = authenticationRequiredUseCaseProvider;
    this.interruptOnboardingUseCaseProvider = interruptOnboardingUseCaseProvider;
    this.featureGuideMapperProvider = featureGuideMapperProvider;
    this.getAvailableGuidesWithStatesUseCaseProvider = getAvailableGuidesWithStatesUseCaseProvider;
    this.getActiveVehicleAttributesUseCaseProvider = getActiveVehicleAttributesUseCaseProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so all eleven providers are queried in parameter
   * order before the constructor runs. If any provider throws, no presenter is built.
   */
  @Override
  public HowToGuidesPresenter get() {
    return newInstance(analyticsProvider.get(), localeProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), networkConnectionWatcherProvider.get(), authenticationRequiredUseCaseProvider.get(), interruptOnboardingUseCaseProvider.get(), featureGuideMapperProvider.get(), getAvailableGuidesWithStatesUseCaseProvider.get(), getActiveVehicleAttributesUseCaseProvider.get(), routerRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static HowToGuidesPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider,
      Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<GetAvailableGuidesWithStatesUseCase> getAvailableGuidesWithStatesUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    return new HowToGuidesPresenter_Factory(analyticsProvider, localeProvider, subscribeSchedulerProvider, observeSchedulerProvider, networkConnectionWatcherProvider, authenticationRequiredUseCaseProvider, interruptOnboardingUseCaseProvider, featureGuideMapperProvider, getAvailableGuidesWithStatesUseCaseProvider, getActiveVehicleAttributesUseCaseProvider, routerRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the presenter constructor in the same order and performs no
   * checks, so null values reach the presenter as given. The two Scheduler parameters are again
   * distinguished only by position.
   */
  public static HowToGuidesPresenter newInstance(Analytics analytics, LocaleProvider localeProvider,
      Scheduler subscribeScheduler,
      Scheduler observeScheduler,
      NetworkConnectionWatcher networkConnectionWatcher,
      AuthenticationRequiredUseCase authenticationRequiredUseCase,
      InterruptOnboardingUseCase interruptOnboardingUseCase,
      FeatureGuideMapper featureGuideMapper,
      GetAvailableGuidesWithStatesUseCase getAvailableGuidesWithStatesUseCase,
      GetActiveVehicleAttributesUseCase getActiveVehicleAttributesUseCase,
      RouterRepository routerRepository) {
    return new HowToGuidesPresenter(analytics, localeProvider, subscribeScheduler, observeScheduler, networkConnectionWatcher, authenticationRequiredUseCase, interruptOnboardingUseCase, featureGuideMapper, getAvailableGuidesWithStatesUseCase, getActiveVehicleAttributesUseCase, routerRepository);
  }
}
