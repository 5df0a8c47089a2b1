/*
 * Builds GoogleMapPresenter instances for Dagger. The constructor stores one Provider per
 * presenter dependency. get() asks each provider for a value in constructor order and passes the
 * values to newInstance, which calls the presenter's constructor, so every get() call yields a new
 * presenter. create() is the static way to obtain the factory itself, and newInstance lets callers
 * build a presenter from values they already hold.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class GoogleMapPresenter_Factory implements Factory<GoogleMapPresenter> {
  /**
   * The provider fields map one-to-one to the presenter's constructor parameters, and get() relies
   * on them being passed in that exact order.
   */
  private final Provider<GoogleServicesProvider> googleServicesProvider;

  private final Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private final Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider;

  /**
   * Two providers share the Scheduler type and are told apart only by position. The first feeds
   * the presenter's "ui" scheduler and the second its "io" one.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public GoogleMapPresenter_Factory(Provider<GoogleServicesProvider> googleServicesProvider,
      Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.googleServicesProvider = googleServicesProvider;
    this.fusedDeviceLocationProvider = fusedDeviceLocationProvider;
    this.permissionProvider = permissionProvider;
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
    this.updateVehiclePositionUseCaseProvider = updateVehiclePositionUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GoogleMapPresenter get() {
    // The providers are queried on every call, so whether dependencies are shared across
    // presenters depends on how each Provider is bound, not on this factory.
    return newInstance(googleServicesProvider.get(), fusedDeviceLocationProvider.get(), permissionProvider.get(), vehiclePositionUseCaseProvider.get(), updateVehiclePositionUseCaseProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static GoogleMapPresenter_Factory create(
      Provider<GoogleServicesProvider> googleServicesProvider,
      Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new GoogleMapPresenter_Factory(googleServicesProvider, fusedDeviceLocationProvider, permissionProvider, vehiclePositionUseCaseProvider, updateVehiclePositionUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  public static GoogleMapPresenter newInstance(GoogleServicesProvider googleServicesProvider,
      FusedDeviceLocationProvider deviceLocationProvider, PermissionProvider permissionProvider,
      VehiclePositionUseCase vehiclePositionUseCase,
      UpdateVehiclePositionUseCase updateVehiclePositionUseCase, Scheduler uiScheduler,
      Scheduler ioScheduler) {
    // The argument order must match GoogleMapPresenter's constructor. The two Scheduler arguments
    // would still compile if swapped, so the compiler cannot catch that mistake.
    return new GoogleMapPresenter(googleServicesProvider, deviceLocationProvider, permissionProvider, vehiclePositionUseCase, updateVehiclePositionUseCase, uiScheduler, ioScheduler);
  }
}
