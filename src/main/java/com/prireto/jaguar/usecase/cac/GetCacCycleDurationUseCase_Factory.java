/*
 * Dagger factory that builds a GetCacCycleDurationUseCase from a single GetCacStatusUseCase,
 * fetched from the stored provider on each get() and passed to newInstance.
 */
package com.prireto.jaguar.usecase.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacCycleDurationUseCase_Factory implements Factory<GetCacCycleDurationUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  public GetCacCycleDurationUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
  }

  @Override
  public GetCacCycleDurationUseCase get() {
    // A new GetCacCycleDurationUseCase is built per call; only the provider decides whether the
    // GetCacStatusUseCase inside it is shared.
    return newInstance(getCacStatusUseCaseProvider.get());
  }

  public static GetCacCycleDurationUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider) {
    return new GetCacCycleDurationUseCase_Factory(getCacStatusUseCaseProvider);
  }

  /**
   * Plain constructor call, usable without Dagger.
   */
  public static GetCacCycleDurationUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase) {
    return new GetCacCycleDurationUseCase(getCacStatusUseCase);
  }
}
