/*
 * Dagger factory for ClimateTargetTemperatureService. Its dependencies are a scheduler, the
 * environment repository, the network event publisher, an API error mapper and an OkHttpClient.
 * The constructor stores the providers, and they are resolved only in get. get hands the five
 * values, in that order, to newInstance and returns a new service each time.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ClimateTargetTemperatureService_Factory implements Factory<ClimateTargetTemperatureService> {
  /**
   * Comes first here, unlike the repositories in this package, where the scheduler sits near the
   * end; get, create and newInstance all follow this order.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  /**
   * OkHttp client passed to the service as its last constructor argument; whether it is shared
   * depends on the provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ClimateTargetTemperatureService_Factory(Provider<Scheduler> schedulerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No caching: every call asks all five providers again and constructs a new service.
   */
  @Override
  public ClimateTargetTemperatureService get() {
    return newInstance(schedulerProvider.get(), environmentRepositoryProvider.get(), networkEventPublisherProvider.get(), apiErrorResponseMapperProvider.get(), okHttpClientProvider.get());
  }

  public static ClimateTargetTemperatureService_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ClimateTargetTemperatureService_Factory(schedulerProvider, environmentRepositoryProvider, networkEventPublisherProvider, apiErrorResponseMapperProvider, okHttpClientProvider);
  }

  /**
   * Direct construction from values, in the same order get uses.
   */
  public static ClimateTargetTemperatureService newInstance(Scheduler scheduler,
      EnvironmentRepository environmentRepository,
      NetworkEventPublisher networkEventPublisher,
      ApiErrorResponseMapper apiErrorResponseMapper, OkHttpClient okHttpClient) {
    return new ClimateTargetTemperatureService(scheduler, environmentRepository, networkEventPublisher, apiErrorResponseMapper, okHttpClient);
  }
}
