/*
 * Dagger Factory for ParkedLocationPresenter that holds one Provider for each of the ten
 * constructor dependencies. get asks every provider for a value and builds a new presenter on each
 * call, while create wraps a set of providers and newInstance builds a presenter straight from
 * values. The arguments in get and newInstance follow the presenter constructor's parameter order,
 * where resourceProvider comes before analytics, so any change to that constructor must be
 * mirrored here.
 */
package com.prireto.jaguar.feature.main.parkedlocation;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the dependency graph can request
 * ParkedLocationPresenter instances through get.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ParkedLocationPresenter_Factory implements Factory<ParkedLocationPresenter> {
  // Each field keeps a Provider rather than a value, so dependencies are fetched only when get
  // runs.
  private final Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider;

  private final Provider<LocationServicesStatusProvider> locationServicesStatusProviderProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Only stores the providers; none is called until get.
  public ParkedLocationPresenter_Factory(
      Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider,
      Provider<LocationServicesStatusProvider> locationServicesStatusProviderProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.beepAndFlashRepositoryProvider = beepAndFlashRepositoryProvider;
    this.locationServicesStatusProviderProvider = locationServicesStatusProviderProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.permissionProviderProvider = permissionProviderProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Calls every provider once per invocation, in constructor order, and hands the results to
  // newInstance, so each call returns a distinct presenter.
  @Override
  public ParkedLocationPresenter get() {
    return newInstance(beepAndFlashRepositoryProvider.get(), locationServicesStatusProviderProvider.get(), vehicleRepositoryProvider.get(), permissionProviderProvider.get(), routerRepositoryProvider.get(), resourceProviderProvider.get(), analyticsProvider.get(), vehiclePositionUseCaseProvider.get(), activeServicesUseCaseProvider.get(), schedulerProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory without calling any of
  // them.
  public static ParkedLocationPresenter_Factory create(
      Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider,
      Provider<LocationServicesStatusProvider> locationServicesStatusProviderProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ParkedLocationPresenter_Factory(beepAndFlashRepositoryProvider, locationServicesStatusProviderProvider, vehicleRepositoryProvider, permissionProviderProvider, routerRepositoryProvider, resourceProviderProvider, analyticsProvider, vehiclePositionUseCaseProvider, activeServicesUseCaseProvider, schedulerProvider);
  }

  // Builds a presenter straight from ready values, bypassing the providers; the argument order
  // must match the ParkedLocationPresenter constructor exactly.
  public static ParkedLocationPresenter newInstance(BeepAndFlashRepository beepAndFlashRepository,
      LocationServicesStatusProvider locationServicesStatusProvider,
      VehicleRepository vehicleRepository, PermissionProvider permissionProvider,
      RouterRepository routerRepository, ResourceProvider resourceProvider, Analytics analytics,
      VehiclePositionUseCase vehiclePositionUseCase, ActiveServicesUseCase activeServicesUseCase,
      Scheduler scheduler) {
    return new ParkedLocationPresenter(beepAndFlashRepository, locationServicesStatusProvider, vehicleRepository, permissionProvider, routerRepository, resourceProvider, analytics, vehiclePositionUseCase, activeServicesUseCase, scheduler);
  }
}
