/*
 * Supplies RemoteService instances to Dagger by holding one Provider per constructor argument and
 * resolving them only when an instance is requested. get() reads a value from each provider in
 * constructor order and calls newInstance. Each call therefore builds a new RemoteService and,
 * through its constructor, a new base-URL subscription; the factory itself caches nothing. The
 * static create and newInstance methods let callers build the factory or an instance directly.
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
public final class RemoteService_Factory implements Factory<RemoteService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiErrorResponseMapper> errorMapperProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> publisherProvider;

  public RemoteService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider,
      Provider<EnvironmentRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> publisherProvider) {
    this.clientProvider = clientProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.publisherProvider = publisherProvider;
  }

  /**
   * Providers are read on every call rather than in the constructor, so a provider that hands out
   * fresh objects gives each RemoteService its own.
   */
  @Override
  public RemoteService get() {
    return newInstance(clientProvider.get(), errorMapperProvider.get(), repositoryProvider.get(), schedulerProvider.get(), publisherProvider.get());
  }

  public static RemoteService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider,
      Provider<EnvironmentRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> publisherProvider) {
    return new RemoteService_Factory(clientProvider, errorMapperProvider, repositoryProvider, schedulerProvider, publisherProvider);
  }

  /**
   * Argument order must match the RemoteService constructor: client, error mapper, environment
   * repository, scheduler, publisher.
   */
  public static RemoteService newInstance(OkHttpClient client,
      ApiErrorResponseMapper errorMapper, EnvironmentRepository repository, Scheduler scheduler,
      NetworkEventPublisher eventPublisher) {
    return new RemoteService(client, errorMapper, repository, scheduler, eventPublisher);
  }
}
