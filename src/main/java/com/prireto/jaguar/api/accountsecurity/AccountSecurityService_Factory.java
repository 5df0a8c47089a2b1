/*
 * Supplies AccountSecurityService instances for Dagger from five Providers: the environment
 * repository, the error mapper, the event publisher, the pinned OkHttpClient and the io scheduler.
 * The service's own constructor carries the with_pinning and io qualifiers that select the last
 * two.
 */
package com.prireto.jaguar.api.accountsecurity;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AccountSecurityService_Factory implements Factory<AccountSecurityService> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ApiErrorResponseMapper> errorResponseMapperProvider;

  private final Provider<NetworkEventPublisher> eventPublisherProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AccountSecurityService_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> schedulerProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves all five providers on every call and constructs a new service. The service's
   * constructor subscribes to the environment URL stream, so each call here opens one more such
   * subscription. How often this runs depends on the scoping around it.
   */
  @Override
  public AccountSecurityService get() {
    return newInstance(environmentRepositoryProvider.get(), errorResponseMapperProvider.get(), eventPublisherProvider.get(), clientProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() is called.
   */
  public static AccountSecurityService_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountSecurityService_Factory(environmentRepositoryProvider, errorResponseMapperProvider, eventPublisherProvider, clientProvider, schedulerProvider);
  }

  /**
   * Constructs the service directly from resolved values. Its constructor subscribes to the
   * environment's URL stream straight away, so the Api is built as soon as a URL is emitted.
   */
  public static AccountSecurityService newInstance(EnvironmentRepository environmentRepository,
      ApiErrorResponseMapper errorResponseMapper, NetworkEventPublisher eventPublisher,
      OkHttpClient client, Scheduler scheduler) {
    return new AccountSecurityService(environmentRepository, errorResponseMapper, eventPublisher, client, scheduler);
  }
}
