/*
 * Dagger factory for GetCacCycleDurationWhileInactiveUseCase, whose only dependency is a
 * GetCacStatusUseCase provider; get() resolves it and delegates construction to newInstance.
 */
package com.prireto.jaguar.usecase.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacCycleDurationWhileInactiveUseCase_Factory implements Factory<GetCacCycleDurationWhileInactiveUseCase> {
  /**
   * Kept unresolved, so the GetCacStatusUseCase is fetched at get() time rather than when the
   * factory is created.
   */
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  public GetCacCycleDurationWhileInactiveUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
  }

  @Override
  public GetCacCycleDurationWhileInactiveUseCase get() {
    return newInstance(getCacStatusUseCaseProvider.get());
  }

  public static GetCacCycleDurationWhileInactiveUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider) {
    return new GetCacCycleDurationWhileInactiveUseCase_Factory(getCacStatusUseCaseProvider);
  }

  /**
   * Direct constructor call that bypasses the provider, for callers that already hold a
   * GetCacStatusUseCase.
   */
  public static GetCacCycleDurationWhileInactiveUseCase newInstance(
      GetCacStatusUseCase getCacStatusUseCase) {
    return new GetCacCycleDurationWhileInactiveUseCase(getCacStatusUseCase);
  }
}
