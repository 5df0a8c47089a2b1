/*
 * Builds NoVehiclesHomePresenter objects from ten providers. The constructor and create only store
 * the providers, so nothing is resolved until get() is called. get() resolves each provider in
 * field order and passes the results to newInstance. newInstance calls the presenter's constructor
 * with the same arguments in the same order, creating a new presenter on every call.
 */
package com.prireto.jaguar.feature.main.novehicles;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.FirstNameUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase;
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoVehiclesHomePresenter_Factory implements Factory<NoVehiclesHomePresenter> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<FirstNameUseCase> firstNameUseCaseProvider;

  private final Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> addVehicleAvailabilityNoVehicleUseCaseProvider;

  private final Provider<VehiclesLimitUseCase> vehiclesLimitUseCaseProvider;

  private final Provider<GetInactiveVehiclesInfoListUseCase> inactiveVehiclesInfoListUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // The two Scheduler providers share one type, so only their position tells them apart. The first
  // becomes the presenter's ninth constructor argument and the second its tenth. Swapping them in
  // a call to create or the constructor still compiles but silently swaps the schedulers.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  // Only stores the providers. None of them is asked for a value here.
  public NoVehiclesHomePresenter_Factory(Provider<RouterRepository> routerRepositoryProvider,
      Provider<FirstNameUseCase> firstNameUseCaseProvider,
      Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> addVehicleAvailabilityNoVehicleUseCaseProvider,
      Provider<VehiclesLimitUseCase> vehiclesLimitUseCaseProvider,
      Provider<GetInactiveVehiclesInfoListUseCase> inactiveVehiclesInfoListUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.firstNameUseCaseProvider = firstNameUseCaseProvider;
    this.addVehicleAvailabilityNoVehicleUseCaseProvider = addVehicleAvailabilityNoVehicleUseCaseProvider;
    this.vehiclesLimitUseCaseProvider = vehiclesLimitUseCaseProvider;
    this.inactiveVehiclesInfoListUseCaseProvider = inactiveVehiclesInfoListUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // Resolves all ten providers on each call. For example, two get() calls yield two distinct
  // presenters. Whether those presenters share one Analytics object depends on how
  // analyticsProvider is bound.
  @Override
  public NoVehiclesHomePresenter get() {
    return newInstance(routerRepositoryProvider.get(), firstNameUseCaseProvider.get(), addVehicleAvailabilityNoVehicleUseCaseProvider.get(), vehiclesLimitUseCaseProvider.get(), inactiveVehiclesInfoListUseCaseProvider.get(), networkConnectionWatcherProvider.get(), environmentRepositoryProvider.get(), analyticsProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Same argument order as the constructor, including the two Scheduler providers in the last two
  // positions.
  public static NoVehiclesHomePresenter_Factory create(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<FirstNameUseCase> firstNameUseCaseProvider,
      Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> addVehicleAvailabilityNoVehicleUseCaseProvider,
      Provider<VehiclesLimitUseCase> vehiclesLimitUseCaseProvider,
      Provider<GetInactiveVehiclesInfoListUseCase> inactiveVehiclesInfoListUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new NoVehiclesHomePresenter_Factory(routerRepositoryProvider, firstNameUseCaseProvider, addVehicleAvailabilityNoVehicleUseCaseProvider, vehiclesLimitUseCaseProvider, inactiveVehiclesInfoListUseCaseProvider, networkConnectionWatcherProvider, environmentRepositoryProvider, analyticsProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  // Lets a caller build a presenter from objects it already holds, without any providers.
  // Arguments pass through unchanged and in the same order to the presenter's constructor.
  public static NoVehiclesHomePresenter newInstance(RouterRepository routerRepository,
      FirstNameUseCase firstNameUseCase,
      AdtsAddVehicleAvailabilityNoVehicleUseCase addVehicleAvailabilityNoVehicleUseCase,
      VehiclesLimitUseCase vehiclesLimitUseCase,
      GetInactiveVehiclesInfoListUseCase inactiveVehiclesInfoListUseCase,
      NetworkConnectionWatcher networkConnectionWatcher,
      EnvironmentRepository environmentRepository, Analytics analytics, Scheduler firstScheduler,
      Scheduler secondScheduler) {
    return new NoVehiclesHomePresenter(routerRepository, firstNameUseCase, addVehicleAvailabilityNoVehicleUseCase, vehiclesLimitUseCase, inactiveVehiclesInfoListUseCase, networkConnectionWatcher, environmentRepository, analytics, firstScheduler, secondScheduler);
  }
}
