/*
 * Produces FingerprintToggleVisibilityUseCase objects from a BiometricsRepository provider and a
 * VehicleRepository provider. Each get() resolves the biometrics repository first, then the
 * vehicle repository, and passes both to newInstance. Nothing besides the two final provider
 * fields is stored.
 */
package com.prireto.jaguar.usecase.biometrics;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.BiometricsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FingerprintToggleVisibilityUseCase_Factory implements Factory<FingerprintToggleVisibilityUseCase> {
  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public FingerprintToggleVisibilityUseCase_Factory(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public FingerprintToggleVisibilityUseCase get() {
    // Both providers are queried on every call, so any scoping of the repositories is decided by
    // the providers passed in, not here.
    return newInstance(biometricsRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static FingerprintToggleVisibilityUseCase_Factory create(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new FingerprintToggleVisibilityUseCase_Factory(biometricsRepositoryProvider, vehicleRepositoryProvider);
  }

  /**
   * Constructs the use case from already resolved repositories; order matches the use case
   * constructor.
   */
  public static FingerprintToggleVisibilityUseCase newInstance(
      BiometricsRepository biometricsRepository, VehicleRepository vehicleRepository) {
    return new FingerprintToggleVisibilityUseCase(biometricsRepository, vehicleRepository);
  }
}
