/*
 * Dagger factory that supplies GuardianModeAnalytics by passing the app's Analytics to
 * ApplicationModule.provideGMScheduleAnalyticsProvider. The analytics dependency is held as a
 * provider and fetched on each get() call.
 */
package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics;
import com.prireto.jaguar.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideGMScheduleAnalyticsProviderFactory
    implements Factory<GuardianModeAnalytics> {
  private final ApplicationModule module;

  private final Provider<Analytics> analyticsProvider;

  public ApplicationModule_ProvideGMScheduleAnalyticsProviderFactory(
      ApplicationModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GuardianModeAnalytics get() {
    // Fetches Analytics anew on every call; this class keeps no result, so the module method runs
    // each time.
    return provideGMScheduleAnalyticsProvider(module, analyticsProvider.get());
  }

  public static ApplicationModule_ProvideGMScheduleAnalyticsProviderFactory create(
      ApplicationModule module, Provider<Analytics> analyticsProvider) {
    return new ApplicationModule_ProvideGMScheduleAnalyticsProviderFactory(
        module, analyticsProvider);
  }

  /**
   * Static form callable with a ready Analytics; a null result from the module throws
   * NullPointerException.
   */
  public static GuardianModeAnalytics provideGMScheduleAnalyticsProvider(
      ApplicationModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGMScheduleAnalyticsProvider(analytics));
  }
}
