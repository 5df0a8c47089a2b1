/*
 * Builds LockUnlockPresenter instances for injection from four providers. On every call, get draws
 * one value from each provider, in the constructor's argument order, and passes them to
 * newInstance, so each call creates a new presenter. create builds the factory, and newInstance
 * builds a presenter directly from values already at hand.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LockUnlockPresenter_Factory implements Factory<LockUnlockPresenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DoorLockRepository> doorLockRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // This provider is typed only as Scheduler, while the constructor marks the argument
  // @Named("ui"). Whatever wires this factory must therefore hand in the provider for that
  // particular scheduler.
  private final Provider<Scheduler> uiSchedulerProvider;

  public LockUnlockPresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DoorLockRepository> doorLockRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.doorLockRepositoryProvider = doorLockRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public LockUnlockPresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), doorLockRepositoryProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get());
  }

  public static LockUnlockPresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DoorLockRepository> doorLockRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new LockUnlockPresenter_Factory(vehicleRepositoryProvider, doorLockRepositoryProvider, analyticsProvider, uiSchedulerProvider);
  }

  public static LockUnlockPresenter newInstance(VehicleRepository vehicleRepository,
      DoorLockRepository doorLockRepository, Analytics analytics, Scheduler uiScheduler) {
    return new LockUnlockPresenter(vehicleRepository, doorLockRepository, analytics, uiScheduler);
  }
}
