/*
 * Each get() builds a new CacFailureAnalyticsUseCase from the CAC repository and the Analytics
 * object its two providers return at that moment.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.cac.CacRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacFailureAnalyticsUseCase_Factory implements Factory<CacFailureAnalyticsUseCase> {
  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CacFailureAnalyticsUseCase_Factory(Provider<CacRepository> cacRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CacFailureAnalyticsUseCase get() {
    // Both providers are asked on every call, the repository first; nothing is cached between
    // calls.
    return newInstance(cacRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CacFailureAnalyticsUseCase_Factory create(
      Provider<CacRepository> cacRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new CacFailureAnalyticsUseCase_Factory(cacRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the use case directly when the repository and analytics object are already resolved.
   */
  public static CacFailureAnalyticsUseCase newInstance(CacRepository cacRepository,
      Analytics analytics) {
    return new CacFailureAnalyticsUseCase(cacRepository, analytics);
  }
}
