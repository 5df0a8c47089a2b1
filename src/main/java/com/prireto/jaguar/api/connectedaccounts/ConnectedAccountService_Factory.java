package com.prireto.jaguar.api.connectedaccounts;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ConnectedAccountService_Factory implements Factory<ConnectedAccountService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ConnectedAccountService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ConnectedAccountService get() {
    return newInstance(okHttpClientProvider.get(), environmentRepositoryProvider.get(), apiErrorResponseMapperProvider.get(), ioSchedulerProvider.get(), networkEventPublisherProvider.get(), resourceProviderProvider.get());
  }

  public static ConnectedAccountService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ConnectedAccountService_Factory(okHttpClientProvider, environmentRepositoryProvider, apiErrorResponseMapperProvider, ioSchedulerProvider, networkEventPublisherProvider, resourceProviderProvider);
  }

  public static ConnectedAccountService newInstance(OkHttpClient okHttpClient,
      EnvironmentRepository environmentRepository,
      ApiErrorResponseMapper apiErrorResponseMapper,
      Scheduler ioScheduler,
      NetworkEventPublisher networkEventPublisher,
      ResourceProvider resourceProvider) {
    return new ConnectedAccountService(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher, resourceProvider);
  }
}
