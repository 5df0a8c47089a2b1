/*
 * Builds FeatureToggleServiceImpl objects for Dagger injection. It stores providers for Gson, the
 * debug logger and an RxJava scheduler, and resolves them only when get() runs.
 */
package com.prireto.jaguar.api.toggle;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.DebugLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureToggleServiceImpl_Factory implements Factory<FeatureToggleServiceImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FeatureToggleServiceImpl_Factory(Provider<Gson> gsonProvider,
      Provider<DebugLogger> debugLoggerProvider, Provider<Scheduler> schedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.debugLoggerProvider = debugLoggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeatureToggleServiceImpl get() {
    // Resolves all three providers on each call, so each call returns a new
    // FeatureToggleServiceImpl. The order must match the constructor: Gson, then logger, then
    // scheduler.
    return newInstance(gsonProvider.get(), debugLoggerProvider.get(), schedulerProvider.get());
  }

  public static FeatureToggleServiceImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<DebugLogger> debugLoggerProvider, Provider<Scheduler> schedulerProvider) {
    return new FeatureToggleServiceImpl_Factory(gsonProvider, debugLoggerProvider, schedulerProvider);
  }

  // Builds directly from instances the caller already holds, without any providers.
  public static FeatureToggleServiceImpl newInstance(Gson gson, DebugLogger debugLogger,
      Scheduler scheduler) {
    return new FeatureToggleServiceImpl(gson, debugLogger, scheduler);
  }
}
