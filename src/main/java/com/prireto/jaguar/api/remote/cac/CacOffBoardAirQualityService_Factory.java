/*
 * Dagger factory that assembles CacOffBoardAirQualityService from two OkHttpClient instances, an
 * environment repository, a scheduler, an error-response mapper and a network event publisher. The
 * providers are stored at construction and resolved only inside get(). get() forwards the results
 * to newInstance() and from there to the service constructor. No state is shared between calls
 * beyond the provider references.
 */
package com.prireto.jaguar.api.remote.cac;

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
public final class CacOffBoardAirQualityService_Factory implements Factory<CacOffBoardAirQualityService> {
  // The two OkHttpClient providers have the same type, so only their position tells them apart;
  // the constructor, create(), get() and newInstance() all keep primary before secondary, and
  // swapping them would still compile while silently swapping the clients.
  private final Provider<OkHttpClient> primaryClient;

  private final Provider<OkHttpClient> secondaryClient;

  private final Provider<EnvironmentRepository> environmentRepository;

  private final Provider<Scheduler> scheduler;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapper;

  private final Provider<NetworkEventPublisher> networkEventPublisher;

  public CacOffBoardAirQualityService_Factory(Provider<OkHttpClient> primaryClientProvider,
      Provider<OkHttpClient> secondaryClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    this.primaryClient = primaryClientProvider;
    this.secondaryClient = secondaryClientProvider;
    this.environmentRepository = environmentRepositoryProvider;
    this.scheduler = schedulerProvider;
    this.apiErrorResponseMapper = apiErrorResponseMapperProvider;
    this.networkEventPublisher = networkEventPublisherProvider;
  }

  @Override
  public CacOffBoardAirQualityService get() {
    // Each provider is called once per get(), left to right in field order, so a scoped binding
    // may hand back a shared object while an unscoped one gives a fresh one.
    return newInstance(primaryClient.get(), secondaryClient.get(), environmentRepository.get(), scheduler.get(), apiErrorResponseMapper.get(), networkEventPublisher.get());
  }

  public static CacOffBoardAirQualityService_Factory create(
      Provider<OkHttpClient> primaryClientProvider, Provider<OkHttpClient> secondaryClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    // Returns a separate factory on each call; the two clients must be passed in
    // primary-then-secondary order.
    return new CacOffBoardAirQualityService_Factory(primaryClientProvider, secondaryClientProvider, environmentRepositoryProvider, schedulerProvider, apiErrorResponseMapperProvider, networkEventPublisherProvider);
  }

  // Direct construction path in which the first two arguments become the service's primary and
  // secondary clients, in that order.
  public static CacOffBoardAirQualityService newInstance(OkHttpClient primaryClient,
      OkHttpClient secondaryClient, EnvironmentRepository environmentRepository,
      Scheduler scheduler, ApiErrorResponseMapper apiErrorResponseMapper,
      NetworkEventPublisher networkEventPublisher) {
    return new CacOffBoardAirQualityService(primaryClient, secondaryClient, environmentRepository, scheduler, apiErrorResponseMapper, networkEventPublisher);
  }
}
