/*
 * Dagger factory that builds VehicleStolenService from six providers. create only stores the
 * providers. get() resolves each provider and passes the values to newInstance, which calls the
 * constructor directly. The factory does not check qualifiers, so the caller of create must pass
 * the providers matching the constructor's @Named("with_pinning") client and @Named("io")
 * scheduler.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class VehicleStolenService_Factory implements Factory<VehicleStolenService> {
  /**
   * Each provider is read once per get() call and never at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiErrorResponseMapper> errorMapperProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<VehicleStolenStatusMapper> statusMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> eventPublisherProvider;

  public VehicleStolenService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<VehicleStolenStatusMapper> statusMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public VehicleStolenService get() {
    // Every call builds a new service, and its constructor subscribes to the repository again, so
    // each instance gets its own subscription and Api. Java evaluates the arguments left to right,
    // so the providers are asked in field order.
    return newInstance(okHttpClientProvider.get(), errorMapperProvider.get(), repositoryProvider.get(), statusMapperProvider.get(), schedulerProvider.get(), eventPublisherProvider.get());
  }

  public static VehicleStolenService_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<VehicleStolenStatusMapper> statusMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider) {
    // Nothing is resolved here; a provider's value is first requested in get().
    return new VehicleStolenService_Factory(okHttpClientProvider, errorMapperProvider, repositoryProvider, statusMapperProvider, schedulerProvider, eventPublisherProvider);
  }

  public static VehicleStolenService newInstance(OkHttpClient okHttpClient,
      ApiErrorResponseMapper errorMapper, EnvironmentRepository repository,
      VehicleStolenStatusMapper statusMapper, Scheduler scheduler,
      NetworkEventPublisher eventPublisher) {
    // Lets callers that already hold the dependencies build the service without providers, passing
    // them on in the constructor's order.
    return new VehicleStolenService(okHttpClient, errorMapper, repository, statusMapper, scheduler, eventPublisher);
  }
}
