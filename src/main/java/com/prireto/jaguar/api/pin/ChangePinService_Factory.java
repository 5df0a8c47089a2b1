/*
 * Dagger factory that builds ChangePinService from five providers: environment repository, API
 * error mapper, OkHttp client, scheduler and network event publisher. The providers are held as
 * fields and resolved together in get(). Each call constructs a new service, and that service
 * subscribes to base URL changes in its own constructor.
 */
package com.prireto.jaguar.api.pin;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ChangePinService_Factory implements Factory<ChangePinService> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  /**
   * Feeds the httpClient constructor argument, which carries the with_pinning qualifier there.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Feeds the scheduler argument, which carries the io qualifier in the service constructor;
   * changePin subscribes on it.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  public ChangePinService_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
  }

  /**
   * The argument order must match the service constructor: environment, error mapper, client,
   * scheduler, publisher.
   */
  @Override
  public ChangePinService get() {
    return newInstance(environmentRepositoryProvider.get(), apiErrorResponseMapperProvider.get(), okHttpClientProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them.
   */
  public static ChangePinService_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    return new ChangePinService_Factory(environmentRepositoryProvider, apiErrorResponseMapperProvider, okHttpClientProvider, schedulerProvider, networkEventPublisherProvider);
  }

  /**
   * Calls the constructor directly, so the new service starts its base URL subscription
   * immediately.
   */
  public static ChangePinService newInstance(EnvironmentRepository environmentRepository,
      ApiErrorResponseMapper apiErrorResponseMapper, OkHttpClient httpClient, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher) {
    return new ChangePinService(environmentRepository, apiErrorResponseMapper, httpClient, scheduler, networkEventPublisher);
  }
}
