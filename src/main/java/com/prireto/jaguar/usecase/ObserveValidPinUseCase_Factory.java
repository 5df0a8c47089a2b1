/*
 * Dagger factory that creates an ObserveValidPinUseCase from a PinRepository provider, resolved
 * only inside get().
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.feature.pin.PinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ObserveValidPinUseCase_Factory implements Factory<ObserveValidPinUseCase> {
  private final Provider<PinRepository> pinRepositoryProvider;

  public ObserveValidPinUseCase_Factory(Provider<PinRepository> pinRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
  }

  /**
   * Each call queries the provider again and returns a separate use case, so any sharing of the
   * repository comes from the provider's scope.
   */
  @Override
  public ObserveValidPinUseCase get() {
    return newInstance(pinRepositoryProvider.get());
  }

  public static ObserveValidPinUseCase_Factory create(
      Provider<PinRepository> pinRepositoryProvider) {
    return new ObserveValidPinUseCase_Factory(pinRepositoryProvider);
  }

  /**
   * Direct path that bypasses the provider.
   */
  public static ObserveValidPinUseCase newInstance(PinRepository pinRepository) {
    return new ObserveValidPinUseCase(pinRepository);
  }
}
