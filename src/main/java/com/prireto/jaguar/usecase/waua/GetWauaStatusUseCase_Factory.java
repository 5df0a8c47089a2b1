/*
 * Supplies GetWauaStatusUseCase objects to Dagger by wrapping a single WauaRepository provider. On
 * every get() call the factory fetches the provider's value and passes it to newInstance for
 * construction.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.waua.WauaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWauaStatusUseCase_Factory implements Factory<GetWauaStatusUseCase> {
  private final Provider<WauaRepository> wauaRepositoryProvider;

  public GetWauaStatusUseCase_Factory(Provider<WauaRepository> wauaRepositoryProvider) {
    this.wauaRepositoryProvider = wauaRepositoryProvider;
  }

  @Override
  public GetWauaStatusUseCase get() {
    // Because the provider is read on each call, the use case is built anew every time rather than
    // shared by this factory.
    return newInstance(wauaRepositoryProvider.get());
  }

  public static GetWauaStatusUseCase_Factory create(
      Provider<WauaRepository> wauaRepositoryProvider) {
    return new GetWauaStatusUseCase_Factory(wauaRepositoryProvider);
  }

  public static GetWauaStatusUseCase newInstance(WauaRepository wauaRepository) {
    return new GetWauaStatusUseCase(wauaRepository);
  }
}
