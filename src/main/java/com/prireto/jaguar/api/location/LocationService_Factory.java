/*
 * Dagger factory for LocationService that holds six providers, one per constructor parameter.
 * create stores them, and get() resolves every provider and passes the values in the same order to
 * newInstance, which calls the constructor directly. Because the constructor subscribes to
 * environment changes, each instance made through get() sets up its own subscription and its own
 * Retrofit api.
 */
package com.prireto.jaguar.api.location;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper;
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
public final class LocationService_Factory implements Factory<LocationService> {
  // Passed as the constructor's with_pinning client; nothing here checks which client the provider
  // returns.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  // Becomes the constructor's io scheduler, which getVehiclePosition subscribes on.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<VehiclePositionMapper> vehiclePositionMapperProvider;

  private final Provider<ApiErrorResponseMapper> errorResponseMapperProvider;

  private final Provider<NetworkEventPublisher> eventPublisherProvider;

  public LocationService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<VehiclePositionMapper> vehiclePositionMapperProvider,
      Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider) {
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.vehiclePositionMapperProvider = vehiclePositionMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public LocationService get() {
    // The order matches the constructor parameters, and all six types differ, so a swap fails to
    // compile instead of silently mixing up dependencies.
    return newInstance(clientProvider.get(), repositoryProvider.get(), schedulerProvider.get(), vehiclePositionMapperProvider.get(), errorResponseMapperProvider.get(), eventPublisherProvider.get());
  }

  public static LocationService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<VehiclePositionMapper> vehiclePositionMapperProvider,
      Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider) {
    return new LocationService_Factory(clientProvider, repositoryProvider, schedulerProvider, vehiclePositionMapperProvider, errorResponseMapperProvider, eventPublisherProvider);
  }

  // Builds the service directly from ready values, bypassing the providers.
  public static LocationService newInstance(OkHttpClient okHttpClient,
      EnvironmentRepository environmentRepository, Scheduler scheduler,
      VehiclePositionMapper vehiclePositionMapper, ApiErrorResponseMapper errorResponseMapper,
      NetworkEventPublisher eventPublisher) {
    return new LocationService(okHttpClient, environmentRepository, scheduler, vehiclePositionMapper, errorResponseMapper, eventPublisher);
  }
}
