/*
 * Dagger factory that assembles a CloudNotificationsUseCase from six providers: cloud
 * notifications, application monitor, notification registration repository, auth repository, push
 * notification service and analytics. The constructor and create only store the providers. Each
 * get call resolves all six and passes them to newInstance, which calls the use case constructor
 * with the arguments in the same fixed order.
 */
package com.prireto.jaguar.api.cloudnotifications;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudNotificationsUseCase_Factory implements Factory<CloudNotificationsUseCase> {
  /**
   * Providers are held instead of their values, so no dependency is resolved until get runs.
   */
  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; the parameter order matches the fields and the newInstance
   * arguments.
   */
  public CloudNotificationsUseCase_Factory(
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.notificationRegistrationRepositoryProvider = notificationRegistrationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CloudNotificationsUseCase get() {
    // Providers are resolved left to right; if any of them throws, the exception propagates and no
    // use case is built.
    return newInstance(cloudNotificationsProvider.get(), applicationMonitorProvider.get(), notificationRegistrationRepositoryProvider.get(), authRepositoryProvider.get(), pushNotificationServiceProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory around the same six providers.
   */
  public static CloudNotificationsUseCase_Factory create(
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new CloudNotificationsUseCase_Factory(cloudNotificationsProvider, applicationMonitorProvider, notificationRegistrationRepositoryProvider, authRepositoryProvider, pushNotificationServiceProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the use case directly, without going
   * through providers.
   */
  public static CloudNotificationsUseCase newInstance(CloudNotifications cloudNotifications,
      ApplicationMonitor applicationMonitor,
      NotificationRegistrationRepository notificationRegistrationRepository,
      AuthRepository authRepository, PushNotificationService pushNotificationService,
      Analytics analytics) {
    // Argument order must stay aligned with the CloudNotificationsUseCase constructor parameters.
    return new CloudNotificationsUseCase(cloudNotifications, applicationMonitor, notificationRegistrationRepository, authRepository, pushNotificationService, analytics);
  }
}
