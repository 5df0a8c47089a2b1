/*
 * Provides TargetTemperatureUseCase objects to Dagger, each built over a
 * ClimateTargetTemperatureRepository resolved from the single stored provider. create() and the
 * constructor only capture that provider.
 */
package com.prireto.jaguar.usecase.climate;

import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TargetTemperatureUseCase_Factory implements Factory<TargetTemperatureUseCase> {
  private final Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider;

  public TargetTemperatureUseCase_Factory(
      Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider) {
    this.targetTemperatureRepositoryProvider = targetTemperatureRepositoryProvider;
  }

  @Override
  public TargetTemperatureUseCase get() {
    // Resolution is deferred to this call, and every call constructs a new
    // TargetTemperatureUseCase through newInstance() rather than reusing an earlier one.
    return newInstance(targetTemperatureRepositoryProvider.get());
  }

  public static TargetTemperatureUseCase_Factory create(
      Provider<ClimateTargetTemperatureRepository> targetTemperatureRepositoryProvider) {
    return new TargetTemperatureUseCase_Factory(targetTemperatureRepositoryProvider);
  }

  public static TargetTemperatureUseCase newInstance(
      ClimateTargetTemperatureRepository targetTemperatureRepository) {
    return new TargetTemperatureUseCase(targetTemperatureRepository);
  }
}
