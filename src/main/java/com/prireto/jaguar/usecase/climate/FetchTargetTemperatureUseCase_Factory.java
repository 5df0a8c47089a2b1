/*
 * Supplies FetchTargetTemperatureUseCase objects to Dagger from one
 * ClimateTargetTemperatureRepository provider. The static create() builds the factory, and get()
 * resolves the repository and delegates to newInstance(), the only place here where the
 * constructor is called.
 */
package com.prireto.jaguar.usecase.climate;

import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchTargetTemperatureUseCase_Factory implements Factory<FetchTargetTemperatureUseCase> {
  private final Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider;

  public FetchTargetTemperatureUseCase_Factory(
      Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider) {
    this.targetTemperatureRepositoryProvider = targetTemperatureRepositoryProvider;
  }

  @Override
  public FetchTargetTemperatureUseCase get() {
    return newInstance(targetTemperatureRepositoryProvider.get());
  }

  public static FetchTargetTemperatureUseCase_Factory create(
      Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider) {
    return new FetchTargetTemperatureUseCase_Factory(targetTemperatureRepositoryProvider);
  }

  /**
   * Takes a ready repository instead of a provider, so a caller that already holds a concrete
   * repository can build the use case without going through any provider.
   */
  public static FetchTargetTemperatureUseCase newInstance(
      ClimateTargetTemperatureRepository targetTemperatureRepository) {
    return new FetchTargetTemperatureUseCase(targetTemperatureRepository);
  }
}
