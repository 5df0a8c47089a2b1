/*
 * Dagger factory for GetCacServiceRequestWaitingStatusUseCase. It stores one CacRepository
 * provider, and get() resolves it and builds the use case through newInstance.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu;

import com.prireto.jaguar.api.remote.cac.CacRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacServiceRequestWaitingStatusUseCase_Factory implements Factory<GetCacServiceRequestWaitingStatusUseCase> {
  /**
   * Not called at construction time, only from get().
   */
  private final Provider<CacRepository> cacRepositoryProvider;

  public GetCacServiceRequestWaitingStatusUseCase_Factory(
      Provider<CacRepository> cacRepositoryProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
  }

  @Override
  public GetCacServiceRequestWaitingStatusUseCase get() {
    // Nothing is cached, so each call asks the provider again and constructs a new
    // GetCacServiceRequestWaitingStatusUseCase.
    return newInstance(cacRepositoryProvider.get());
  }

  public static GetCacServiceRequestWaitingStatusUseCase_Factory create(
      Provider<CacRepository> cacRepositoryProvider) {
    return new GetCacServiceRequestWaitingStatusUseCase_Factory(cacRepositoryProvider);
  }

  /**
   * Constructor call usable outside Dagger when a CacRepository is already in hand.
   */
  public static GetCacServiceRequestWaitingStatusUseCase newInstance(
      CacRepository cacRepository) {
    return new GetCacServiceRequestWaitingStatusUseCase(cacRepository);
  }
}
