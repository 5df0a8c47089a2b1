/*
 * Produces CacCycleStartTimeUseCase objects by resolving a GetCacStatusUseCase provider and an
 * Analytics provider on each get(). A new use case is created per call from whatever the two
 * providers return.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacCycleStartTimeUseCase_Factory implements Factory<CacCycleStartTimeUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public CacCycleStartTimeUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CacCycleStartTimeUseCase get() {
    // The status use case is resolved before analytics, per left-to-right argument evaluation.
    return newInstance(getCacStatusUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CacCycleStartTimeUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new CacCycleStartTimeUseCase_Factory(getCacStatusUseCaseProvider, analyticsProvider);
  }

  /**
   * Direct construction from ready values; parameter order follows the use case constructor.
   */
  public static CacCycleStartTimeUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase,
      Analytics analytics) {
    return new CacCycleStartTimeUseCase(getCacStatusUseCase, analytics);
  }
}
