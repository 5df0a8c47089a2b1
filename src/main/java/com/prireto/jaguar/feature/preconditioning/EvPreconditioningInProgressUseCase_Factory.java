/*
 * Creates EvPreconditioningInProgressUseCase objects from a VehicleRepository provider. get()
 * pulls a repository and builds a new use case on every call, with no caching. newInstance()
 * builds one from a repository already in hand, and create() only wraps the provider.
 */
package com.prireto.jaguar.feature.preconditioning;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvPreconditioningInProgressUseCase_Factory implements Factory<EvPreconditioningInProgressUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public EvPreconditioningInProgressUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public EvPreconditioningInProgressUseCase get() {
    // Any scoping comes from whoever wraps this factory, for example DoubleCheck.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static EvPreconditioningInProgressUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new EvPreconditioningInProgressUseCase_Factory(vehicleRepositoryProvider);
  }

  // Lets callers that already hold a repository construct the use case without going through a
  // provider.
  public static EvPreconditioningInProgressUseCase newInstance(
      VehicleRepository vehicleRepository) {
    return new EvPreconditioningInProgressUseCase(vehicleRepository);
  }
}
