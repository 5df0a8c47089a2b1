/*
 * Produces GetWauaAnalyticsStatusUseCase objects for Dagger from a WauaRepository and a
 * WauaAvailabilityUseCase, each taken from its own stored provider. On every get() call both
 * values are fetched and passed to newInstance, which runs the use case constructor. create gives
 * the same result as the public constructor.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.waua.WauaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWauaAnalyticsStatusUseCase_Factory implements Factory<GetWauaAnalyticsStatusUseCase> {
  private final Provider<WauaRepository> wauaRepositoryProvider;

  private final Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider;

  public GetWauaAnalyticsStatusUseCase_Factory(Provider<WauaRepository> wauaRepositoryProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider) {
    this.wauaRepositoryProvider = wauaRepositoryProvider;
    this.wauaAvailabilityUseCaseProvider = wauaAvailabilityUseCaseProvider;
  }

  @Override
  public GetWauaAnalyticsStatusUseCase get() {
    // The repository is resolved before the availability use case, and nothing is cached, so each
    // call builds a fresh use case.
    return newInstance(wauaRepositoryProvider.get(), wauaAvailabilityUseCaseProvider.get());
  }

  public static GetWauaAnalyticsStatusUseCase_Factory create(
      Provider<WauaRepository> wauaRepositoryProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider) {
    return new GetWauaAnalyticsStatusUseCase_Factory(wauaRepositoryProvider, wauaAvailabilityUseCaseProvider);
  }

  /**
   * The two arguments are passed through unchanged, so their order must match the
   * GetWauaAnalyticsStatusUseCase constructor.
   */
  public static GetWauaAnalyticsStatusUseCase newInstance(WauaRepository wauaRepository,
      WauaAvailabilityUseCase wauaAvailabilityUseCase) {
    return new GetWauaAnalyticsStatusUseCase(wauaRepository, wauaAvailabilityUseCase);
  }
}
