/*
 * Builds VinAndNicknamePresenter for Dagger from providers of the vehicle repository and the UI
 * scheduler. create only wraps the two providers, so nothing is fetched until get() runs. get()
 * then pulls both values again and constructs a new presenter each time, and newInstance does the
 * same from values already in hand.
 */
package com.prireto.jaguar.feature.more;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class VinAndNicknamePresenter_Factory implements Factory<VinAndNicknamePresenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public VinAndNicknamePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public VinAndNicknamePresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), uiSchedulerProvider.get());
  }

  public static VinAndNicknamePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new VinAndNicknamePresenter_Factory(vehicleRepositoryProvider, uiSchedulerProvider);
  }

  public static VinAndNicknamePresenter newInstance(VehicleRepository vehicleRepository,
      Scheduler uiScheduler) {
    return new VinAndNicknamePresenter(vehicleRepository, uiScheduler);
  }
}
