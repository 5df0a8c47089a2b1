/*
 * Dagger factory that builds OnboardingConfigurationMapper from a Gson provider and an Analytics
 * provider, resolving both on each get() call.
 */
package com.prireto.jaguar.api.onboarding;

import com.google.gson.Gson;
import com.prireto.jaguar.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingConfigurationMapper_Factory implements Factory<OnboardingConfigurationMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingConfigurationMapper_Factory(Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new mapper on every call; whether the Gson and Analytics instances are shared depends
   * on their providers.
   */
  @Override
  public OnboardingConfigurationMapper get() {
    return newInstance(gsonProvider.get(), analyticsProvider.get());
  }

  public static OnboardingConfigurationMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingConfigurationMapper_Factory(gsonProvider, analyticsProvider);
  }

  /**
   * Static entry point that skips the providers and calls the constructor directly.
   */
  public static OnboardingConfigurationMapper newInstance(Gson gson, Analytics analytics) {
    return new OnboardingConfigurationMapper(gson, analytics);
  }
}
