/*
 * Supplies a NotificationRegistrationService by passing an OkHttpClient and an
 * EnvironmentRepository to CloudNotificationsModule.provideNotificationRegistrationService. Each
 * dependency is fetched from its provider only when get() runs. create() and the constructor just
 * store the module and the providers, so building the factory touches neither dependency. The
 * static method can be called directly with concrete arguments, bypassing the providers.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.api.registration.NotificationRegistrationService;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory implements Factory<NotificationRegistrationService> {
  private final CloudNotificationsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  public CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory(
      CloudNotificationsModule module, Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationRegistrationService get() {
    // Both providers are queried on every call and nothing is kept. Two get() calls therefore
    // return two distinct services whenever the module method builds a new one each time.
    return provideNotificationRegistrationService(module, clientProvider.get(), repositoryProvider.get());
  }

  public static CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory create(
      CloudNotificationsModule module, Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider) {
    return new CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory(module, clientProvider, repositoryProvider);
  }

  public static NotificationRegistrationService provideNotificationRegistrationService(
      CloudNotificationsModule module, OkHttpClient client, EnvironmentRepository repository) {
    // A null from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationRegistrationService(client, repository));
  }
}
