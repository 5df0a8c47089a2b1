/*
 * Supplies TriggerVehiclePersonalisationUseCase objects to Dagger from providers of a vehicle
 * repository, a PersonalisationAvailableUseCase and a VehiclePersonalisationChecker. The providers
 * are stored at construction or through create. get resolves all three at call time and hands them
 * to newInstance, which calls the use case constructor in the same argument order. Nothing is
 * cached, so each get returns a new use case, though its inputs may or may not be shared,
 * depending on how their providers are bound.
 */
package com.prireto.jaguar.feature.adts.personalisation;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TriggerVehiclePersonalisationUseCase_Factory implements Factory<TriggerVehiclePersonalisationUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PersonalisationAvailableUseCase> personalisationAvailableUseCaseProvider;

  private final Provider<VehiclePersonalisationChecker> vehiclePersonalisationCheckerProvider;

  public TriggerVehiclePersonalisationUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PersonalisationAvailableUseCase> personalisationAvailableUseCaseProvider,
      Provider<VehiclePersonalisationChecker> vehiclePersonalisationCheckerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.personalisationAvailableUseCaseProvider = personalisationAvailableUseCaseProvider;
    this.vehiclePersonalisationCheckerProvider = vehiclePersonalisationCheckerProvider;
  }

  @Override
  public TriggerVehiclePersonalisationUseCase get() {
    // The three providers are asked left to right, so a provider that throws stops the call before
    // any use case is built.
    return newInstance(vehicleRepositoryProvider.get(), personalisationAvailableUseCaseProvider.get(), vehiclePersonalisationCheckerProvider.get());
  }

  public static TriggerVehiclePersonalisationUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PersonalisationAvailableUseCase> personalisationAvailableUseCaseProvider,
      Provider<VehiclePersonalisationChecker> vehiclePersonalisationCheckerProvider) {
    return new TriggerVehiclePersonalisationUseCase_Factory(vehicleRepositoryProvider, personalisationAvailableUseCaseProvider, vehiclePersonalisationCheckerProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the use case directly, without
   * going through providers.
   */
  public static TriggerVehiclePersonalisationUseCase newInstance(
      VehicleRepository vehicleRepository, PersonalisationAvailableUseCase personalisationAvailableUseCase,
      VehiclePersonalisationChecker vehiclePersonalisationChecker) {
    return new TriggerVehiclePersonalisationUseCase(vehicleRepository, personalisationAvailableUseCase, vehiclePersonalisationChecker);
  }
}
