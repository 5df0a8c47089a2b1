/*
 * Builds EvNotificationsSettingsRepositoryImpl objects for the dependency graph from providers of
 * an AuthRepository, an EvNotificationsSettingsService and Analytics. The factory holds only the
 * three providers. get resolves them fresh on each call and hands them to newInstance, so every
 * get returns a new repository whose dependencies follow the scoping of their own bindings.
 */
package com.prireto.jaguar.feature.ev.notification.data;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EvNotificationsSettingsRepositoryImpl_Factory implements Factory<EvNotificationsSettingsRepositoryImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EvNotificationsSettingsService> serviceProvider;

  private final Provider<Analytics> analyticsProvider;

  public EvNotificationsSettingsRepositoryImpl_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EvNotificationsSettingsService> serviceProvider,
      Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EvNotificationsSettingsRepositoryImpl get() {
    // Providers are resolved left to right in constructor order; if one throws, no repository is
    // built.
    return newInstance(authRepositoryProvider.get(), serviceProvider.get(), analyticsProvider.get());
  }

  public static EvNotificationsSettingsRepositoryImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EvNotificationsSettingsService> serviceProvider,
      Provider<Analytics> analyticsProvider) {
    return new EvNotificationsSettingsRepositoryImpl_Factory(authRepositoryProvider, serviceProvider, analyticsProvider);
  }

  /**
   * Static so that code can build the repository from already resolved values without creating a
   * factory.
   */
  public static EvNotificationsSettingsRepositoryImpl newInstance(AuthRepository authRepository,
      EvNotificationsSettingsService service, Analytics analytics) {
    return new EvNotificationsSettingsRepositoryImpl(authRepository, service, analytics);
  }
}
