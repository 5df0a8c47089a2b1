/*
 * Supplies ErrorMapper instances to the dependency injector by holding one provider per
 * constructor argument. create() wraps the four providers, and get() pulls a value from each
 * provider and passes them to newInstance(). newInstance() then calls the ErrorMapper constructor
 * directly, which subscribes to the environment and router streams.
 */
package com.prireto.jaguar.api;

import android.content.Context;

import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.debugLoggerProvider = debugLoggerProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  /**
   * Pulls each dependency on every call and builds a new ErrorMapper each time; this class caches
   * nothing, so any single-instance behavior must come from whoever holds the factory.
   */
  @Override
  public ErrorMapper get() {
    return newInstance(contextProvider.get(), environmentRepositoryProvider.get(), debugLoggerProvider.get(), routerRepositoryProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    return new ErrorMapper_Factory(contextProvider, environmentRepositoryProvider, debugLoggerProvider, routerRepositoryProvider);
  }

  /**
   * Argument order must match the ErrorMapper constructor: context, environment repository, debug
   * logger, router repository.
   */
  public static ErrorMapper newInstance(Context context, EnvironmentRepository environmentRepository,
      DebugLogger debugLogger, RouterRepository routerRepository) {
    return new ErrorMapper(context, environmentRepository, debugLogger, routerRepository);
  }
}
