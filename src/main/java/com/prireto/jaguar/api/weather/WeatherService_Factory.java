package com.prireto.jaguar.api.weather;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class WeatherService_Factory implements Factory<WeatherService> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  public WeatherService_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
  }

  @Override
  public WeatherService get() {
    return newInstance(environmentRepositoryProvider.get(), okHttpClientProvider.get(), apiErrorResponseMapperProvider.get(), ioSchedulerProvider.get(), networkEventPublisherProvider.get());
  }

  public static WeatherService_Factory create(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    return new WeatherService_Factory(environmentRepositoryProvider, okHttpClientProvider, apiErrorResponseMapperProvider, ioSchedulerProvider, networkEventPublisherProvider);
  }

  public static WeatherService newInstance(EnvironmentRepository environmentRepository,
      OkHttpClient okHttpClient,
      ApiErrorResponseMapper apiErrorResponseMapper,
      Scheduler ioScheduler,
      NetworkEventPublisher networkEventPublisher) {
    return new WeatherService(environmentRepository, okHttpClient, apiErrorResponseMapper, ioScheduler, networkEventPublisher);
  }
}
