/*
 * Dagger factory that creates GetCacServiceRequestUseCase objects from a CacRepository provider,
 * resolving it on every get() call and passing the result to newInstance.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu;

import com.prireto.jaguar.api.remote.cac.CacRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacServiceRequestUseCase_Factory implements Factory<GetCacServiceRequestUseCase> {
  private final Provider<CacRepository> cacRepositoryProvider;

  public GetCacServiceRequestUseCase_Factory(Provider<CacRepository> cacRepositoryProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
  }

  @Override
  public GetCacServiceRequestUseCase get() {
    // Builds a new use case per call; the provider alone decides whether the CacRepository is
    // shared.
    return newInstance(cacRepositoryProvider.get());
  }

  /**
   * Static way to build the factory around an existing provider.
   */
  public static GetCacServiceRequestUseCase_Factory create(
      Provider<CacRepository> cacRepositoryProvider) {
    return new GetCacServiceRequestUseCase_Factory(cacRepositoryProvider);
  }

  public static GetCacServiceRequestUseCase newInstance(CacRepository cacRepository) {
    return new GetCacServiceRequestUseCase(cacRepository);
  }
}
