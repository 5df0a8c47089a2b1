/*
 * Supplies ObserveWauaStatusUseCase objects to Dagger by wrapping one WauaRepository provider.
 * get() fetches the provider's value and passes it to newInstance, which calls the use case
 * constructor; create is the static form of the factory constructor.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.waua.WauaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ObserveWauaStatusUseCase_Factory implements Factory<ObserveWauaStatusUseCase> {
  private final Provider<WauaRepository> wauaRepositoryProvider;

  public ObserveWauaStatusUseCase_Factory(Provider<WauaRepository> wauaRepositoryProvider) {
    this.wauaRepositoryProvider = wauaRepositoryProvider;
  }

  @Override
  public ObserveWauaStatusUseCase get() {
    // A new use case is created on every call; any sharing of the repository depends on the
    // provider, not on this factory.
    return newInstance(wauaRepositoryProvider.get());
  }

  public static ObserveWauaStatusUseCase_Factory create(
      Provider<WauaRepository> wauaRepositoryProvider) {
    return new ObserveWauaStatusUseCase_Factory(wauaRepositoryProvider);
  }

  public static ObserveWauaStatusUseCase newInstance(WauaRepository wauaRepository) {
    return new ObserveWauaStatusUseCase(wauaRepository);
  }
}
