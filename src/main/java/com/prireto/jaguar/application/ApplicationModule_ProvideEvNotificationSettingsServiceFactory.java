/*
 * Dagger factory that supplies an EvNotificationsSettingsService through
 * ApplicationModule.provideEvNotificationSettingsService. It holds providers for an environment
 * repository, an OkHttpClient and an RxJava Scheduler, and fetches them only when get() is called.
 * The module method receives all three, so the service gets its HTTP client and scheduler from the
 * dependency graph rather than creating its own. The result passes through a null check before it
 * is returned.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvideEvNotificationSettingsServiceFactory
    implements Factory<EvNotificationsSettingsService> {
  private final ApplicationModule module;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * RxJava scheduler handed to the module method together with the HTTP client.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvideEvNotificationSettingsServiceFactory(
      ApplicationModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EvNotificationsSettingsService get() {
    // Fetches the environment repository, HTTP client and scheduler in that order on each call; no
    // result is kept between calls.
    return provideEvNotificationSettingsService(
        module,
        environmentRepositoryProvider.get(),
        okHttpClientProvider.get(),
        schedulerProvider.get());
  }

  public static ApplicationModule_ProvideEvNotificationSettingsServiceFactory create(
      ApplicationModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvideEvNotificationSettingsServiceFactory(
        module, environmentRepositoryProvider, okHttpClientProvider, schedulerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * consumers never receive a null service.
   */
  public static EvNotificationsSettingsService provideEvNotificationSettingsService(
      ApplicationModule instance,
      EnvironmentRepository environmentRepository,
      OkHttpClient okHttpClient,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEvNotificationSettingsService(
            environmentRepository, okHttpClient, scheduler));
  }
}
