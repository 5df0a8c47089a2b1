/*
 * Makes SendToCarPresenter from nineteen dependencies, each held as a javax.inject Provider so
 * that nothing is resolved when the factory is constructed. get resolves all nineteen in the order
 * the presenter constructor takes them and hands the values to newInstance. create is a static
 * wrapper over the constructor. newInstance calls the presenter constructor directly with ready
 * values, so callers that already hold instances can skip the providers. The constructor, create
 * and newInstance all take their parameters in one shared order, so adding or moving a dependency
 * means editing all three and the body of get together.
 */
package com.prireto.jaguar.feature.main.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.usecase.sendtocar.AutoSyncUseCase;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetUserIdUseCase;
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase;
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarPresenter_Factory implements Factory<SendToCarPresenter> {
  // Fields follow the presenter constructor's parameter order, which is also the order get
  // resolves them in.
  private final Provider<SendToCarEventProvider> eventProvider;

  private final Provider<SendToCarSyncRepository> syncRepositoryProvider;

  private final Provider<SendToCarRouteRepository> routeRepositoryProvider;

  private final Provider<SendToCarAuthManager> authManagerProvider;

  // Calling get on this field yields a PermissionProvider object, and the presenter receives that
  // object itself.
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<CombinedSearchHereAvailabilityUseCase> combinedSearchHereAvailabilityUseCaseProvider;

  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private final Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider;

  private final Provider<UpdateCachedRouteOptionsUseCase> updateCachedRouteOptionsUseCaseProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  // AutoSyncUseCase and SyncUseCase come from separate providers, and get resolves each of them on
  // its own.
  private final Provider<AutoSyncUseCase> autoSyncUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  // As with permissionProvider, get returns a LocationServicesStatusProvider instance that is
  // passed on to the presenter.
  private final Provider<LocationServicesStatusProvider> locationServicesStatusProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  // This field has the same type as computationSchedulerProvider. The two are told apart only by
  // position in this constructor, in create and in newInstance, and swapped arguments would
  // compile.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  // Stores all nineteen providers as given without calling any of them, so a provider that would
  // throw or return null only does so once get runs.
  public SendToCarPresenter_Factory(Provider<SendToCarEventProvider> eventProvider,
      Provider<SendToCarSyncRepository> syncRepositoryProvider,
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SendToCarAuthManager> authManagerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<CombinedSearchHereAvailabilityUseCase> combinedSearchHereAvailabilityUseCaseProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider,
      Provider<UpdateCachedRouteOptionsUseCase> updateCachedRouteOptionsUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<AutoSyncUseCase> autoSyncUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<LocationServicesStatusProvider> locationServicesStatusProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.eventProvider = eventProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.permissionProvider = permissionProvider;
    this.combinedSearchHereAvailabilityUseCaseProvider = combinedSearchHereAvailabilityUseCaseProvider;
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
    this.updateVehiclePositionUseCaseProvider = updateVehiclePositionUseCaseProvider;
    this.updateCachedRouteOptionsUseCaseProvider = updateCachedRouteOptionsUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.autoSyncUseCaseProvider = autoSyncUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.locationServicesStatusProvider = locationServicesStatusProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public SendToCarPresenter get() {
    // Every provider is resolved on each call, left to right, and newInstance makes a new
    // presenter each time. For example, if the provider for uiScheduler returns one shared
    // scheduler, two get calls give two presenters holding the same scheduler. If a provider
    // throws, the ones after it are not reached and no presenter is made. Null values are passed
    // through unchecked.
    return newInstance(eventProvider.get(), syncRepositoryProvider.get(), routeRepositoryProvider.get(), authManagerProvider.get(), permissionProvider.get(), combinedSearchHereAvailabilityUseCaseProvider.get(), vehiclePositionUseCaseProvider.get(), updateVehiclePositionUseCaseProvider.get(), updateCachedRouteOptionsUseCaseProvider.get(), syncUseCaseProvider.get(), autoSyncUseCaseProvider.get(), getUserIdUseCaseProvider.get(), locationServicesStatusProvider.get(), environmentRepositoryProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), applicationMonitorProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  // Does the same as the constructor, with no checks. It returns a new factory on each call,
  // unlike SendToCarEventProvider_Factory.create, which returns a shared instance.
  public static SendToCarPresenter_Factory create(Provider<SendToCarEventProvider> eventProvider,
      Provider<SendToCarSyncRepository> syncRepositoryProvider,
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SendToCarAuthManager> authManagerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<CombinedSearchHereAvailabilityUseCase> combinedSearchHereAvailabilityUseCaseProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider,
      Provider<UpdateCachedRouteOptionsUseCase> updateCachedRouteOptionsUseCaseProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<AutoSyncUseCase> autoSyncUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<LocationServicesStatusProvider> locationServicesStatusProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new SendToCarPresenter_Factory(eventProvider, syncRepositoryProvider, routeRepositoryProvider, authManagerProvider, permissionProvider, combinedSearchHereAvailabilityUseCaseProvider, vehiclePositionUseCaseProvider, updateVehiclePositionUseCaseProvider, updateCachedRouteOptionsUseCaseProvider, syncUseCaseProvider, autoSyncUseCaseProvider, getUserIdUseCaseProvider, locationServicesStatusProvider, environmentRepositoryProvider, routerRepositoryProvider, analyticsProvider, applicationMonitorProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  // Takes already resolved values in the same order that get resolves them, for callers that hold
  // the dependencies and want a presenter without going through providers.
  public static SendToCarPresenter newInstance(SendToCarEventProvider eventProvider,
      SendToCarSyncRepository syncRepository, SendToCarRouteRepository routeRepository,
      SendToCarAuthManager authManager, PermissionProvider permissionProvider,
      CombinedSearchHereAvailabilityUseCase combinedSearchHereAvailabilityUseCase,
      VehiclePositionUseCase vehiclePositionUseCase,
      UpdateVehiclePositionUseCase updateVehiclePositionUseCase,
      UpdateCachedRouteOptionsUseCase updateCachedRouteOptionsUseCase, SyncUseCase syncUseCase,
      AutoSyncUseCase autoSyncUseCase, GetUserIdUseCase getUserIdUseCase,
      LocationServicesStatusProvider locationServicesStatusProvider,
      EnvironmentRepository environmentRepository, RouterRepository routerRepository,
      Analytics analytics, ApplicationMonitor applicationMonitor, Scheduler uiScheduler,
      Scheduler computationScheduler) {
    // Pure pass-through: no null checks or defaults are applied before the constructor runs.
    return new SendToCarPresenter(eventProvider, syncRepository, routeRepository, authManager, permissionProvider, combinedSearchHereAvailabilityUseCase, vehiclePositionUseCase, updateVehiclePositionUseCase, updateCachedRouteOptionsUseCase, syncUseCase, autoSyncUseCase, getUserIdUseCase, locationServicesStatusProvider, environmentRepository, routerRepository, analytics, applicationMonitor, uiScheduler, computationScheduler);
  }
}
