/*
 * Dagger factory that builds RegisterService from five providers: an HTTP client, an environment
 * repository, an error response mapper, a scheduler and a network event publisher. Providers are
 * stored at construction and resolved only in get(), which creates a new RegisterService on each
 * call through newInstance.
 */
package com.prireto.jaguar.api;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RegisterService_Factory implements Factory<RegisterService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  public RegisterService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
  }

  @Override
  public RegisterService get() {
    // Calls each provider's get() once per call, in constructor argument order; no instance is
    // cached here.
    return newInstance(okHttpClientProvider.get(), environmentRepositoryProvider.get(), apiErrorResponseMapperProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get());
  }

  public static RegisterService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    return new RegisterService_Factory(okHttpClientProvider, environmentRepositoryProvider, apiErrorResponseMapperProvider, schedulerProvider, networkEventPublisherProvider);
  }

  public static RegisterService newInstance(OkHttpClient okHttpClient,
      EnvironmentRepository environmentRepository,
      ApiErrorResponseMapper apiErrorResponseMapper, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher) {
    // Passes the five instances straight to the RegisterService constructor in parameter order.
    return new RegisterService(okHttpClient, environmentRepository, apiErrorResponseMapper, scheduler, networkEventPublisher);
  }
}
