/*
 * Dagger factory that supplies GuardianModeNotifications by passing a LocalNotificationService to
 * ApplicationModule.provideGMScheduleNotificationsProvider. The service is held as a provider and
 * fetched only inside get(), then the module's result is checked for null.
 */
package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications;
import com.prireto.jaguar.api.remote.LocalNotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideGMScheduleNotificationsProviderFactory
    implements Factory<GuardianModeNotifications> {
  private final ApplicationModule module;

  /**
   * Stored unresolved; the notification service is fetched once per get() call, not at
   * construction.
   */
  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  public ApplicationModule_ProvideGMScheduleNotificationsProviderFactory(
      ApplicationModule module,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    this.module = module;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
  }

  @Override
  public GuardianModeNotifications get() {
    // Keeps no result between calls, so every call fetches the service and runs the module method
    // again.
    return provideGMScheduleNotificationsProvider(
        module, localNotificationServiceProvider.get());
  }

  public static ApplicationModule_ProvideGMScheduleNotificationsProviderFactory create(
      ApplicationModule module,
      Provider<LocalNotificationService> localNotificationServiceProvider) {
    return new ApplicationModule_ProvideGMScheduleNotificationsProviderFactory(
        module, localNotificationServiceProvider);
  }

  /**
   * Static form callable with a ready service; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static GuardianModeNotifications provideGMScheduleNotificationsProvider(
      ApplicationModule instance, LocalNotificationService localNotificationService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGMScheduleNotificationsProvider(localNotificationService));
  }
}
