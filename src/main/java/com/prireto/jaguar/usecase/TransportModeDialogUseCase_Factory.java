/*
 * Supplies TransportModeDialogUseCase instances. The two providers kept by the constructor are
 * resolved on each get() call and passed to newInstance, which calls the use case constructor with
 * the vehicle repository first and the transport mode use case second.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TransportModeDialogUseCase_Factory implements Factory<TransportModeDialogUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<TransportModeUseCase> transportModeUseCaseProvider;

  public TransportModeDialogUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TransportModeUseCase> transportModeUseCaseProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.transportModeUseCaseProvider = transportModeUseCaseProvider;
  }

  @Override
  public TransportModeDialogUseCase get() {
    // Both providers are asked again on every call and a new use case is built, so nothing is
    // cached in this factory.
    return newInstance(vehicleRepositoryProvider.get(), transportModeUseCaseProvider.get());
  }

  public static TransportModeDialogUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TransportModeUseCase> transportModeUseCaseProvider) {
    return new TransportModeDialogUseCase_Factory(vehicleRepositoryProvider, transportModeUseCaseProvider);
  }

  public static TransportModeDialogUseCase newInstance(VehicleRepository vehicleRepository,
      TransportModeUseCase transportModeUseCase) {
    return new TransportModeDialogUseCase(vehicleRepository, transportModeUseCase);
  }
}
