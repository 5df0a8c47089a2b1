/*
 * Supplies UserInfoService objects to Dagger, holding one Provider for each constructor dependency
 * and resolving all five only when get() runs. The constructor and create() just store the
 * providers, so no client, repository, mapper, scheduler or publisher is requested up front. get()
 * resolves the providers and forwards their values to newInstance, which calls the service
 * constructor directly. Code that already holds the dependencies can call newInstance itself and
 * skip the providers.
 */
package com.prireto.jaguar.api.user;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoService_Factory implements Factory<UserInfoService> {
  // Each provider field is read only inside get(). The provider passed in, not this class, decides
  // whether a call returns a shared object or a new one.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ApiErrorResponseMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> publisherProvider;

  public UserInfoService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> publisherProvider) {
    this.clientProvider = clientProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public UserInfoService get() {
    // Each call builds a new UserInfoService. The providers are resolved in the order of the
    // newInstance parameters, client first and publisher last, and that order must stay aligned
    // with the service constructor.
    return newInstance(clientProvider.get(), environmentRepositoryProvider.get(), errorMapperProvider.get(), schedulerProvider.get(), publisherProvider.get());
  }

  public static UserInfoService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> publisherProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new UserInfoService_Factory(clientProvider, environmentRepositoryProvider, errorMapperProvider, schedulerProvider, publisherProvider);
  }

  public static UserInfoService newInstance(OkHttpClient client,
      EnvironmentRepository environmentRepository, ApiErrorResponseMapper errorMapper,
      Scheduler scheduler, NetworkEventPublisher publisher) {
    return new UserInfoService(client, environmentRepository, errorMapper, scheduler, publisher);
  }
}
