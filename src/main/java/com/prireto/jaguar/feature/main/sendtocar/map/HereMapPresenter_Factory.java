/*
 * Creates HereMapPresenter instances from fourteen Providers, one per constructor argument. get()
 * resolves every provider afresh and passes the results to newInstance, which calls the presenter
 * constructor. Each get() therefore returns a new presenter built from whatever each provider
 * hands out at that moment. create() is the static way to build the factory, and newInstance
 * serves callers that already hold the values. Field, parameter and argument order must match the
 * presenter constructor exactly. Neighbouring parameters can share a type, as the two Scheduler
 * providers do, so a swap would still compile.
 */
package com.prireto.jaguar.feature.main.sendtocar.map;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class HereMapPresenter_Factory implements Factory<HereMapPresenter> {
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private final Provider<HereMapRepository> hereMapRepositoryProvider;

  private final Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;

  private final Provider<LocationServicesStatusProvider> locationServicesStatusProvider;

  /**
   * Supplies the send-to-car location provider. The presenter receives it alongside the fused
   * device location provider and the vehicle position use case, which this factory resolves
   * separately.
   */
  private final Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private final Provider<PermissionProvider> permissionProvider;

  /**
   * Supplies the VehiclePositionUseCase. It is passed ninth, right after the permission provider.
   */
  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceConfig> deviceConfigProvider;

  /**
   * The UI and computation schedulers have the same Scheduler type, so only their position tells
   * them apart: the UI scheduler goes thirteenth and the computation scheduler fourteenth.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public HereMapPresenter_Factory(Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider,
      Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider,
      Provider<LocationServicesStatusProvider> locationServicesStatusProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConfig> deviceConfigProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    // Only stores the providers. Nothing is resolved until get(), so building the factory never
    // creates a dependency.
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.hereMapRepositoryProvider = hereMapRepositoryProvider;
    this.fusedDeviceLocationProvider = fusedDeviceLocationProvider;
    this.locationServicesStatusProvider = locationServicesStatusProvider;
    this.sendToCarLocationProvider = sendToCarLocationProvider;
    this.permissionProvider = permissionProvider;
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public HereMapPresenter get() {
    // Calls each provider's get() once, in field order. If any provider throws, the exception
    // propagates and no presenter is returned. Whether two get() calls share dependencies depends
    // on what each provider returns.
    return newInstance(sendToCarEventProvider.get(), sendToCarRouteRepositoryProvider.get(), sendToCarPlaceRepositoryProvider.get(), hereMapRepositoryProvider.get(), fusedDeviceLocationProvider.get(), locationServicesStatusProvider.get(), sendToCarLocationProvider.get(), permissionProvider.get(), vehiclePositionUseCaseProvider.get(), analyticsProvider.get(), resourceProvider.get(), deviceConfigProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static HereMapPresenter_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider,
      Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider,
      Provider<LocationServicesStatusProvider> locationServicesStatusProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConfig> deviceConfigProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    // Mirrors the constructor argument for argument, so callers can build the factory without
    // using new.
    return new HereMapPresenter_Factory(sendToCarEventProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, hereMapRepositoryProvider, fusedDeviceLocationProvider, locationServicesStatusProvider, sendToCarLocationProvider, permissionProvider, vehiclePositionUseCaseProvider, analyticsProvider, resourceProvider, deviceConfigProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  public static HereMapPresenter newInstance(SendToCarEventProvider sendToCarEventProvider,
      SendToCarRouteRepository sendToCarRouteRepository,
      SendToCarPlaceRepository sendToCarPlaceRepository, HereMapRepository hereMapRepository,
      FusedDeviceLocationProvider fusedDeviceLocationProvider,
      LocationServicesStatusProvider locationServicesStatusProvider,
      SendToCarLocationProvider sendToCarLocationProvider, PermissionProvider permissionProvider,
      VehiclePositionUseCase vehiclePositionUseCase, Analytics analytics,
      ResourceProvider resourceProvider, DeviceConfig deviceConfig, Scheduler uiScheduler,
      Scheduler computationScheduler) {
    // Passes the arguments straight through with no null checks here; any validation is left to
    // the presenter constructor.
    return new HereMapPresenter(sendToCarEventProvider, sendToCarRouteRepository, sendToCarPlaceRepository, hereMapRepository, fusedDeviceLocationProvider, locationServicesStatusProvider, sendToCarLocationProvider, permissionProvider, vehiclePositionUseCase, analytics, resourceProvider, deviceConfig, uiScheduler, computationScheduler);
  }
}
