/*
 * Dagger factory that builds a CheckHasValidPinUseCase from a PinRepository provider, resolving
 * the repository only when get() is called.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.feature.pin.PinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckHasValidPinUseCase_Factory implements Factory<CheckHasValidPinUseCase> {
  private final Provider<PinRepository> pinRepositoryProvider;

  public CheckHasValidPinUseCase_Factory(Provider<PinRepository> pinRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
  }

  /**
   * Each call asks the provider again and returns a new use case, so any sharing of the repository
   * comes from the provider's scope.
   */
  @Override
  public CheckHasValidPinUseCase get() {
    return newInstance(pinRepositoryProvider.get());
  }

  public static CheckHasValidPinUseCase_Factory create(
      Provider<PinRepository> pinRepositoryProvider) {
    return new CheckHasValidPinUseCase_Factory(pinRepositoryProvider);
  }

  public static CheckHasValidPinUseCase newInstance(PinRepository pinRepository) {
    return new CheckHasValidPinUseCase(pinRepository);
  }
}
