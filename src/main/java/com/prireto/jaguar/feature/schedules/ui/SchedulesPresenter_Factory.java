/*
 * Builds SchedulesPresenter instances from nine providers, covering the schedules interactor,
 * vehicle type, date formats, network watching, analytics, the departure timers repository, the EV
 * preconditioning use case and two schedulers. get resolves every provider again on each call and
 * passes the values by position to the presenter's constructor, so the order in the constructor,
 * create, get and newInstance must all line up with SchedulesPresenter's parameter list.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulesPresenter_Factory implements Factory<SchedulesPresenter> {
  // Providers are stored unresolved, so no dependency is built until get runs.
  private final Provider<SchedulesInteractor> interactorProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<DateFormatProvider> dateFormatProviderProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private final Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

  // Both scheduler providers share the type Provider<Scheduler>, so the compiler cannot catch them
  // being swapped; in every call here the worker scheduler is the eighth argument and the main
  // scheduler the ninth.
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  // Only stores the providers; no lookups happen here.
  public SchedulesPresenter_Factory(Provider<SchedulesInteractor> interactorProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<DateFormatProvider> dateFormatProviderProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider,
      Provider<Scheduler> workerSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.dateFormatProviderProvider = dateFormatProviderProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.departureTimersRepositoryProvider = departureTimersRepositoryProvider;
    this.evPreconditioningInProgressUseCaseProvider = evPreconditioningInProgressUseCaseProvider;
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SchedulesPresenter get() {
    // Resolution runs in field order, from the interactor first to the main scheduler last; a
    // provider that throws stops the presenter from being built.
    return newInstance(interactorProvider.get(), vehicleTypeUseCaseProvider.get(), dateFormatProviderProvider.get(), networkConnectionWatcherProvider.get(), analyticsProvider.get(), departureTimersRepositoryProvider.get(), evPreconditioningInProgressUseCaseProvider.get(), workerSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  // Static entry point for code that wants a factory; equivalent to calling the constructor with
  // the same nine providers.
  public static SchedulesPresenter_Factory create(Provider<SchedulesInteractor> interactorProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<DateFormatProvider> dateFormatProviderProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider,
      Provider<Scheduler> workerSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new SchedulesPresenter_Factory(interactorProvider, vehicleTypeUseCaseProvider, dateFormatProviderProvider, networkConnectionWatcherProvider, analyticsProvider, departureTimersRepositoryProvider, evPreconditioningInProgressUseCaseProvider, workerSchedulerProvider, mainSchedulerProvider);
  }

  // Takes already resolved values, letting callers build a presenter without any providers, for
  // example with fixed schedulers.
  public static SchedulesPresenter newInstance(SchedulesInteractor interactor,
      VehicleTypeUseCase vehicleTypeUseCase, DateFormatProvider dateFormatProvider,
      NetworkConnectionWatcher networkConnectionWatcher, Analytics analytics,
      DepartureTimersRepository departureTimersRepository,
      EvPreconditioningInProgressUseCase evPreconditioningInProgressUseCase,
      Scheduler workerScheduler, Scheduler mainScheduler) {
    // This argument order is the contract with SchedulesPresenter's constructor; adding or
    // reordering a dependency there means changing this call together with the matching provider
    // field, constructor parameter and get call.
    return new SchedulesPresenter(interactor, vehicleTypeUseCase, dateFormatProvider, networkConnectionWatcher, analytics, departureTimersRepository, evPreconditioningInProgressUseCase, workerScheduler, mainScheduler);
  }
}
