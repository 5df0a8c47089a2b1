/*
 * Dagger factory that supplies a DebugLogger built by ApplicationModule.provideDebugLogger from a
 * Context and a Clock. Both are held as providers and fetched only inside get().
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.logger.DebugLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideDebugLoggerFactory implements Factory<DebugLogger> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public ApplicationModule_ProvideDebugLoggerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DebugLogger get() {
    // Fetches the context, then the clock, on every call and keeps no result, so each call runs
    // the module method again.
    return provideDebugLogger(module, contextProvider.get(), clockProvider.get());
  }

  public static ApplicationModule_ProvideDebugLoggerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new ApplicationModule_ProvideDebugLoggerFactory(module, contextProvider, clockProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns a null logger.
   */
  public static DebugLogger provideDebugLogger(ApplicationModule instance, Context context,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugLogger(context, clock));
  }
}
