/*
 * Dagger factory that supplies an EvNotificationSettingsRepository through
 * ApplicationModule.provideEvNotificationSettingsRepository. It stores providers for an auth
 * repository, the notification settings service and analytics, and resolves none of them until
 * get() runs. get() fetches all three in that order and passes them with the module to the static
 * method, which null-checks the result. The settings service handed in here is itself supplied by
 * a provider, so its construction happens when that provider is asked.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideEvNotificationSettingsRepositoryFactory
    implements Factory<EvNotificationSettingsRepository> {
  private final ApplicationModule module;

  /**
   * Each of the three providers is queried once per get() call, never at construction.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EvNotificationsSettingsService> settingsServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public ApplicationModule_ProvideEvNotificationSettingsRepositoryFactory(
      ApplicationModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EvNotificationsSettingsService> settingsServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EvNotificationSettingsRepository get() {
    // Keeps no result between calls, so every call runs the module method again with freshly
    // fetched dependencies.
    return provideEvNotificationSettingsRepository(
        module,
        authRepositoryProvider.get(),
        settingsServiceProvider.get(),
        analyticsProvider.get());
  }

  public static ApplicationModule_ProvideEvNotificationSettingsRepositoryFactory create(
      ApplicationModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EvNotificationsSettingsService> settingsServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new ApplicationModule_ProvideEvNotificationSettingsRepositoryFactory(
        module, authRepositoryProvider, settingsServiceProvider, analyticsProvider);
  }

  /**
   * Static form callable with ready instances; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static EvNotificationSettingsRepository provideEvNotificationSettingsRepository(
      ApplicationModule instance,
      AuthRepository authRepository,
      EvNotificationsSettingsService settingsService,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEvNotificationSettingsRepository(
            authRepository, settingsService, analytics));
  }
}
