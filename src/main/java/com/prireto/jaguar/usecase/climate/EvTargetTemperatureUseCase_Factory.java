/*
 * Supplies EvTargetTemperatureUseCase objects to Dagger, each wired to a
 * ClimateTargetTemperatureRepository taken from the stored provider. create() wraps the provider,
 * get() resolves it, and newInstance() does the construction.
 */
package com.prireto.jaguar.usecase.climate;

import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EvTargetTemperatureUseCase_Factory implements Factory<EvTargetTemperatureUseCase> {
  private final Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider;

  public EvTargetTemperatureUseCase_Factory(
      Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider) {
    this.targetTemperatureRepositoryProvider = targetTemperatureRepositoryProvider;
  }

  @Override
  public EvTargetTemperatureUseCase get() {
    // The repository is resolved at call time and a new use case is built on each call; whatever
    // the provider returns is passed on without any check here.
    return newInstance(targetTemperatureRepositoryProvider.get());
  }

  public static EvTargetTemperatureUseCase_Factory create(
      Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider) {
    return new EvTargetTemperatureUseCase_Factory(targetTemperatureRepositoryProvider);
  }

  public static EvTargetTemperatureUseCase newInstance(
      ClimateTargetTemperatureRepository targetTemperatureRepository) {
    return new EvTargetTemperatureUseCase(targetTemperatureRepository);
  }
}
