/*
 * Produces a NotificationRegistrationRepository by delegating to
 * CloudNotificationsModule.provideNotificationRepository with a NotificationRegistrationService, a
 * SecureStorage and an Analytics. The service type it needs is the same one the module's
 * registration-service factory produces, so the repository sits one step downstream of that
 * binding. The constructor and create() only hold the three providers. Resolution happens in
 * get(), which then routes through the static method.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationService;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudNotificationsModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRegistrationRepository> {
  private final CloudNotificationsModule module;

  private final Provider<NotificationRegistrationService> serviceProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<Analytics> analyticsProvider;

  public CloudNotificationsModule_ProvideNotificationRepositoryFactory(
      CloudNotificationsModule module,
      Provider<NotificationRegistrationService> serviceProvider,
      Provider<SecureStorage> storageProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationRegistrationRepository get() {
    // The providers are resolved in argument order (service, storage, analytics) on each call. If
    // one throws, the module method never runs and no repository is built.
    return provideNotificationRepository(module, serviceProvider.get(), storageProvider.get(), analyticsProvider.get());
  }

  public static CloudNotificationsModule_ProvideNotificationRepositoryFactory create(
      CloudNotificationsModule module,
      Provider<NotificationRegistrationService> serviceProvider,
      Provider<SecureStorage> storageProvider, Provider<Analytics> analyticsProvider) {
    return new CloudNotificationsModule_ProvideNotificationRepositoryFactory(module, serviceProvider, storageProvider, analyticsProvider);
  }

  public static NotificationRegistrationRepository provideNotificationRepository(
      CloudNotificationsModule module, NotificationRegistrationService service,
      SecureStorage storage, Analytics analytics) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationRepository(service, storage, analytics));
  }
}
