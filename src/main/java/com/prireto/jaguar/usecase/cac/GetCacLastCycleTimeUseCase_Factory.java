/*
 * Dagger factory producing GetCacLastCycleTimeUseCase. Its get() asks the stored provider for a
 * GetCacStatusUseCase and forwards it to newInstance, which calls the constructor.
 */
package com.prireto.jaguar.usecase.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacLastCycleTimeUseCase_Factory implements Factory<GetCacLastCycleTimeUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  public GetCacLastCycleTimeUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
  }

  @Override
  public GetCacLastCycleTimeUseCase get() {
    // Every call constructs a new GetCacLastCycleTimeUseCase; this factory keeps no instance
    // between calls.
    return newInstance(getCacStatusUseCaseProvider.get());
  }

  /**
   * Static creation path that only wraps the given provider in a new factory.
   */
  public static GetCacLastCycleTimeUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider) {
    return new GetCacLastCycleTimeUseCase_Factory(getCacStatusUseCaseProvider);
  }

  public static GetCacLastCycleTimeUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase) {
    return new GetCacLastCycleTimeUseCase(getCacStatusUseCase);
  }
}
