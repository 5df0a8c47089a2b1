/*
 * Dagger factory for CacStopInhibitedUseCase that holds two providers. Each get() obtains a
 * GetCacStatusUseCase and a CacRemoteFunctionInhibitedUseCase and passes them to the use case
 * constructor through newInstance.
 */
package com.prireto.jaguar.usecase.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacStopInhibitedUseCase_Factory implements Factory<CacStopInhibitedUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  /**
   * Not called at construction; its get() runs only when this factory's get() does.
   */
  private final Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCaseProvider;

  public CacStopInhibitedUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCaseProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.cacRemoteFunctionInhibitedUseCaseProvider = cacRemoteFunctionInhibitedUseCaseProvider;
  }

  @Override
  public CacStopInhibitedUseCase get() {
    // Nothing is cached here, so two calls to get() call both providers twice and construct two
    // CacStopInhibitedUseCase objects.
    return newInstance(getCacStatusUseCaseProvider.get(), cacRemoteFunctionInhibitedUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory, with no checks added.
   */
  public static CacStopInhibitedUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCaseProvider) {
    return new CacStopInhibitedUseCase_Factory(getCacStatusUseCaseProvider, cacRemoteFunctionInhibitedUseCaseProvider);
  }

  public static CacStopInhibitedUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase,
      CacRemoteFunctionInhibitedUseCase cacRemoteFunctionInhibitedUseCase) {
    return new CacStopInhibitedUseCase(getCacStatusUseCase, cacRemoteFunctionInhibitedUseCase);
  }
}
