/*
 * Dagger factory for GetCacServiceRequestStatusUseCase with one dependency, a CacRepository. It is
 * resolved from the stored provider whenever get() runs and then passed to newInstance.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu;

import com.prireto.jaguar.api.remote.cac.CacRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacServiceRequestStatusUseCase_Factory implements Factory<GetCacServiceRequestStatusUseCase> {
  /**
   * Held unresolved; the CacRepository is only fetched inside get().
   */
  private final Provider<CacRepository> cacRepositoryProvider;

  public GetCacServiceRequestStatusUseCase_Factory(
      Provider<CacRepository> cacRepositoryProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
  }

  @Override
  public GetCacServiceRequestStatusUseCase get() {
    return newInstance(cacRepositoryProvider.get());
  }

  public static GetCacServiceRequestStatusUseCase_Factory create(
      Provider<CacRepository> cacRepositoryProvider) {
    return new GetCacServiceRequestStatusUseCase_Factory(cacRepositoryProvider);
  }

  /**
   * Static helper that calls the constructor directly, so the use case can be built from a ready
   * CacRepository without Dagger.
   */
  public static GetCacServiceRequestStatusUseCase newInstance(CacRepository cacRepository) {
    return new GetCacServiceRequestStatusUseCase(cacRepository);
  }
}
