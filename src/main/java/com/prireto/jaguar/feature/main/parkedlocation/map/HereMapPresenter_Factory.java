/*
 * Builds HereMapPresenter instances for Dagger. It keeps one Provider per constructor dependency.
 * get() draws a value from each provider in constructor order and passes the values to
 * newInstance, which calls the presenter's constructor, so each get() makes a new presenter. The
 * static create() builds the factory itself. newInstance builds a presenter from values the caller
 * already holds, and it can do so because it sits in the presenter's package, where the
 * package-private constructor is visible.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import com.prireto.jaguar.api.location.HereDeviceLocationProvider;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class HereMapPresenter_Factory implements Factory<HereMapPresenter> {
  /**
   * Supplies the HERE location provider, which the presenter both passes to its parent class and
   * keeps for its own device-location stream.
   */
  private final Provider<HereDeviceLocationProvider> hereDeviceLocationProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private final Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider;

  private final Provider<DeviceConfig> deviceConfigProvider;

  /**
   * Both Scheduler providers share one type and differ only by position: the first feeds the "ui"
   * scheduler and the second the "io" one.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public HereMapPresenter_Factory(Provider<HereDeviceLocationProvider> hereDeviceLocationProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider,
      Provider<DeviceConfig> deviceConfigProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.hereDeviceLocationProvider = hereDeviceLocationProvider;
    this.permissionProvider = permissionProvider;
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
    this.updateVehiclePositionUseCaseProvider = updateVehiclePositionUseCaseProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public HereMapPresenter get() {
    return newInstance(hereDeviceLocationProvider.get(), permissionProvider.get(), vehiclePositionUseCaseProvider.get(), updateVehiclePositionUseCaseProvider.get(), deviceConfigProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static HereMapPresenter_Factory create(
      Provider<HereDeviceLocationProvider> hereDeviceLocationProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCaseProvider,
      Provider<DeviceConfig> deviceConfigProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new HereMapPresenter_Factory(hereDeviceLocationProvider, permissionProvider, vehiclePositionUseCaseProvider, updateVehiclePositionUseCaseProvider, deviceConfigProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  public static HereMapPresenter newInstance(HereDeviceLocationProvider deviceLocationProvider,
      PermissionProvider permissionProvider, VehiclePositionUseCase vehiclePositionUseCase,
      UpdateVehiclePositionUseCase updateVehiclePositionUseCase, DeviceConfig deviceConfig,
      Scheduler uiScheduler, Scheduler ioScheduler) {
    // DeviceConfig comes fifth, between the use cases and the schedulers, to match the
    // constructor. Swapping the two Scheduler arguments would still compile.
    return new HereMapPresenter(deviceLocationProvider, permissionProvider, vehiclePositionUseCase, updateVehiclePositionUseCase, deviceConfig, uiScheduler, ioScheduler);
  }
}
