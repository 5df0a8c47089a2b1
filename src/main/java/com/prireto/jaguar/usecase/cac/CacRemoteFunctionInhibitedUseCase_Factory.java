/*
 * Wraps a CacRepository provider so that each get() builds a new CacRemoteFunctionInhibitedUseCase
 * from the repository it returns.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.remote.cac.CacRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacRemoteFunctionInhibitedUseCase_Factory implements Factory<CacRemoteFunctionInhibitedUseCase> {
  private final Provider<CacRepository> cacRepositoryProvider;

  public CacRemoteFunctionInhibitedUseCase_Factory(
      Provider<CacRepository> cacRepositoryProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
  }

  @Override
  public CacRemoteFunctionInhibitedUseCase get() {
    // No caching here; two get() calls give two use case objects, even if the provider returns the
    // same repository both times.
    return newInstance(cacRepositoryProvider.get());
  }

  public static CacRemoteFunctionInhibitedUseCase_Factory create(
      Provider<CacRepository> cacRepositoryProvider) {
    return new CacRemoteFunctionInhibitedUseCase_Factory(cacRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static CacRemoteFunctionInhibitedUseCase newInstance(CacRepository cacRepository) {
    return new CacRemoteFunctionInhibitedUseCase(cacRepository);
  }
}
