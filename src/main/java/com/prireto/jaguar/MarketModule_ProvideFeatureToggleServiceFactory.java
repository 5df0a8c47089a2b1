/*
 * Supplies a FeatureToggleService that MarketModule.provideFeatureToggleService builds from a
 * Gson, a DebugLogger and a Scheduler. The constructor and create() keep the three providers
 * unresolved. get() resolves them in that order and routes through the static method, which also
 * serves callers that already hold the dependencies. A null result from the module is turned into
 * a NullPointerException.
 */
package com.prireto.jaguar;

import com.google.gson.Gson;
import com.prireto.jaguar.api.toggle.FeatureToggleService;
import com.prireto.jaguar.logger.DebugLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketModule_ProvideFeatureToggleServiceFactory implements Factory<FeatureToggleService> {
  private final MarketModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<DebugLogger> loggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MarketModule_ProvideFeatureToggleServiceFactory(MarketModule module,
      Provider<Gson> gsonProvider, Provider<DebugLogger> loggerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeatureToggleService get() {
    // Gson, logger and scheduler are resolved anew on each call. Whether those objects are shared
    // instances depends on the providers handed in, not on this class.
    return provideFeatureToggleService(module, gsonProvider.get(), loggerProvider.get(), schedulerProvider.get());
  }

  public static MarketModule_ProvideFeatureToggleServiceFactory create(MarketModule module,
      Provider<Gson> gsonProvider, Provider<DebugLogger> loggerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MarketModule_ProvideFeatureToggleServiceFactory(module, gsonProvider, loggerProvider, schedulerProvider);
  }

  public static FeatureToggleService provideFeatureToggleService(MarketModule module, Gson gson,
      DebugLogger logger, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureToggleService(gson, logger, scheduler));
  }
}
