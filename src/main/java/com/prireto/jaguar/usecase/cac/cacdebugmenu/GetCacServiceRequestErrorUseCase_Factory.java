/*
 * Dagger factory for GetCacServiceRequestErrorUseCase in the cacdebugmenu package. Its single
 * dependency, CacRepository, is taken from the stored provider on each get() and handed to
 * newInstance.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu;

import com.prireto.jaguar.api.remote.cac.CacRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacServiceRequestErrorUseCase_Factory implements Factory<GetCacServiceRequestErrorUseCase> {
  private final Provider<CacRepository> cacRepositoryProvider;

  public GetCacServiceRequestErrorUseCase_Factory(
      Provider<CacRepository> cacRepositoryProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
  }

  @Override
  public GetCacServiceRequestErrorUseCase get() {
    // Returns a new GetCacServiceRequestErrorUseCase per call; this factory holds no state besides
    // the provider.
    return newInstance(cacRepositoryProvider.get());
  }

  public static GetCacServiceRequestErrorUseCase_Factory create(
      Provider<CacRepository> cacRepositoryProvider) {
    return new GetCacServiceRequestErrorUseCase_Factory(cacRepositoryProvider);
  }

  /**
   * Direct constructor call, callable without a provider.
   */
  public static GetCacServiceRequestErrorUseCase newInstance(CacRepository cacRepository) {
    return new GetCacServiceRequestErrorUseCase(cacRepository);
  }
}
