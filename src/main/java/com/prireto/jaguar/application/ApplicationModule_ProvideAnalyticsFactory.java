/*
 * Dagger factory that supplies Analytics by delegating to ApplicationModule.provideAnalytics. The
 * constructor and the static create method only store the module and four providers, so nothing is
 * resolved when the factory is built. Each get() call fetches an analytics data source, secure
 * storage, a router repository and a debug logger from those providers. It hands them with the
 * module to the static provideAnalytics, which rejects a null result.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.AnalyticsDataSource;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  /**
   * Module whose provideAnalytics method does the actual construction; it is reused on every get()
   * call.
   */
  private final ApplicationModule module;

  /**
   * Dependencies are held as providers, not instances, so each one is fetched only when get()
   * runs.
   */
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public ApplicationModule_ProvideAnalyticsFactory(ApplicationModule module,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<DebugLogger> debugLoggerProvider) {
    this.module = module;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static ApplicationModule_ProvideAnalyticsFactory create(ApplicationModule module,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new ApplicationModule_ProvideAnalyticsFactory(module, analyticsDataSourceProvider, secureStorageProvider, routerRepositoryProvider, debugLoggerProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module method returns null.
   */
  public static Analytics provideAnalytics(ApplicationModule instance,
      AnalyticsDataSource analyticsDataSource, SecureStorage secureStorage,
      RouterRepository routerRepository, DebugLogger debugLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsDataSource, secureStorage, routerRepository, debugLogger));
  }

  @Override
  public Analytics get() {
    // Resolves the four providers in argument order on every call and keeps no result, so each
    // call runs the module method again.
    return provideAnalytics(module, analyticsDataSourceProvider.get(), secureStorageProvider.get(), routerRepositoryProvider.get(), debugLoggerProvider.get());
  }
}
