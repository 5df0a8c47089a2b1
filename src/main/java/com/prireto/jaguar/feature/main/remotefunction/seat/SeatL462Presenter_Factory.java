/*
 * Builds SeatL462Presenter instances from five providers. get() asks every provider for a value on
 * each call and builds a new presenter through newInstance, which can also be called directly with
 * ready-made values. create only wraps the given providers in a factory. Both scheduler providers
 * have the type Provider<Scheduler>, so only their position tells them apart: computation comes
 * before ui, matching the constructor's @Named parameters.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatL462Presenter_Factory implements Factory<SeatL462Presenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<SeatMovementRepository> seatMovementRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public SeatL462Presenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SeatMovementRepository> seatMovementRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.seatMovementRepositoryProvider = seatMovementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public SeatL462Presenter get() {
    // The arguments must stay in constructor order. Swapping the two scheduler providers would
    // still compile, but each scheduler would then be used in the other's role.
    return newInstance(vehicleRepositoryProvider.get(), seatMovementRepositoryProvider.get(), analyticsProvider.get(), computationSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static SeatL462Presenter_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SeatMovementRepository> seatMovementRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new SeatL462Presenter_Factory(vehicleRepositoryProvider, seatMovementRepositoryProvider, analyticsProvider, computationSchedulerProvider, uiSchedulerProvider);
  }

  public static SeatL462Presenter newInstance(VehicleRepository vehicleRepository,
      SeatMovementRepository seatMovementRepository, Analytics analytics,
      Scheduler computationScheduler, Scheduler uiScheduler) {
    // Constructs the presenter directly, so any change to the constructor's parameters must be
    // made here as well.
    return new SeatL462Presenter(vehicleRepository, seatMovementRepository, analytics, computationScheduler, uiScheduler);
  }
}
