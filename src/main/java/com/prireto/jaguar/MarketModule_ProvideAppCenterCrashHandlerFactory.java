/*
 * Provides an AppCenterCrashHandler by getting a DebugLogger from its provider and passing it to
 * MarketModule.provideAppCenterCrashHandler. The logger is requested only when get() runs, not
 * when the factory is created. The result is null-checked before it is returned.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler;
import com.prireto.jaguar.logger.DebugLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketModule_ProvideAppCenterCrashHandlerFactory implements Factory<AppCenterCrashHandler> {
  private final MarketModule module;

  private final Provider<DebugLogger> loggerProvider;

  public MarketModule_ProvideAppCenterCrashHandlerFactory(MarketModule module,
      Provider<DebugLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppCenterCrashHandler get() {
    // No handler is stored, so every call asks the logger provider again and invokes the module
    // method anew.
    return provideAppCenterCrashHandler(module, loggerProvider.get());
  }

  public static MarketModule_ProvideAppCenterCrashHandlerFactory create(MarketModule module,
      Provider<DebugLogger> loggerProvider) {
    return new MarketModule_ProvideAppCenterCrashHandlerFactory(module, loggerProvider);
  }

  public static AppCenterCrashHandler provideAppCenterCrashHandler(MarketModule module,
      DebugLogger logger) {
    return Preconditions.checkNotNullFromProvides(module.provideAppCenterCrashHandler(logger));
  }
}
