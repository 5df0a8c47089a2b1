/*
 * Dagger factory that builds SubscriptionsService from five injected dependencies: an HTTP client,
 * an environment repository, an error mapper, a scheduler and a network event publisher. create
 * wraps the providers, get pulls one value from each and passes them on, and newInstance calls the
 * constructor directly.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class SubscriptionsService_Factory implements Factory<SubscriptionsService> {
  /**
   * Each provider is held unresolved and is only queried when get() runs.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<ApiErrorResponseMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> eventPublisherProvider;

  public SubscriptionsService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider) {
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public SubscriptionsService get() {
    // Each call queries all five providers, in constructor-argument order, and constructs a new
    // SubscriptionsService.
    return newInstance(clientProvider.get(), repositoryProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), eventPublisherProvider.get());
  }

  public static SubscriptionsService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider) {
    // Only stores the providers; no dependency is resolved here.
    return new SubscriptionsService_Factory(clientProvider, repositoryProvider, errorMapperProvider, schedulerProvider, eventPublisherProvider);
  }

  public static SubscriptionsService newInstance(OkHttpClient client,
      EnvironmentRepository repository, ApiErrorResponseMapper errorMapper, Scheduler scheduler,
      NetworkEventPublisher eventPublisher) {
    // Builds the service directly from already-resolved values, with no Provider lookup.
    return new SubscriptionsService(client, repository, errorMapper, scheduler, eventPublisher);
  }
}
