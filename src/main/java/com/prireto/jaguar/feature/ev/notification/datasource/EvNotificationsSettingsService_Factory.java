/*
 * Builds EvNotificationsSettingsService objects for the dependency graph from five providers: an
 * EnvironmentRepository, an OkHttpClient, a two-way mapper, a response mapper and a Scheduler.
 * create only stores the providers, while get resolves every provider on each call and forwards
 * the values through newInstance to the service constructor. Each get thus returns a new service.
 * Whether the client or the mappers are shared is decided by their own bindings.
 */
package com.prireto.jaguar.feature.ev.notification.datasource;

import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingTwoWayMapper;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class EvNotificationsSettingsService_Factory implements Factory<EvNotificationsSettingsService> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EvNotificationSettingTwoWayMapper> twoWayMapperProvider;

  /**
   * EvNotificationsSettingsResponseMapper_Factory in this package produces objects of this type,
   * one new mapper per get.
   */
  private final Provider<EvNotificationsSettingsResponseMapper> responseMapperProvider;

  /**
   * A single Scheduler is injected here, unlike the pair in ShowLogsPresenter_Factory; which
   * scheduler it is depends on the graph's binding for this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  public EvNotificationsSettingsService_Factory(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EvNotificationSettingTwoWayMapper> twoWayMapperProvider,
      Provider<EvNotificationsSettingsResponseMapper> responseMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.twoWayMapperProvider = twoWayMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EvNotificationsSettingsService get() {
    // All five providers are resolved before the constructor runs, so a failure in any of them
    // leaves no partly built service.
    return newInstance(environmentRepositoryProvider.get(), okHttpClientProvider.get(), twoWayMapperProvider.get(), responseMapperProvider.get(), schedulerProvider.get());
  }

  public static EvNotificationsSettingsService_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EvNotificationSettingTwoWayMapper> twoWayMapperProvider,
      Provider<EvNotificationsSettingsResponseMapper> responseMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new EvNotificationsSettingsService_Factory(environmentRepositoryProvider, okHttpClientProvider, twoWayMapperProvider, responseMapperProvider, schedulerProvider);
  }

  public static EvNotificationsSettingsService newInstance(
      EnvironmentRepository environmentRepository, OkHttpClient okHttpClient,
      EvNotificationSettingTwoWayMapper twoWayMapper,
      EvNotificationsSettingsResponseMapper responseMapper, Scheduler scheduler) {
    return new EvNotificationsSettingsService(environmentRepository, okHttpClient, twoWayMapper, responseMapper, scheduler);
  }
}
