/*
 * Builds WauaService instances for Dagger from six providers: an HTTP client, a Gson instance, an
 * environment repository, an API error mapper, a scheduler and a network event publisher. The
 * constructor only records the providers. Each get() call reads every provider once, in parameter
 * order, and hands the values to newInstance, which calls the service constructor directly. create
 * and newInstance are static entry points for building the factory or the service by hand.
 */
package com.prireto.jaguar.api.waua;

import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class WauaService_Factory implements Factory<WauaService> {
  /**
   * Each provider maps to one WauaService constructor parameter, in the same position as in
   * newInstance.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  /**
   * No qualifier is attached to this scheduler provider, so the caller building the factory
   * chooses which Scheduler the service receives.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  public WauaService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    // Providers are kept unresolved until get() runs.
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
  }

  @Override
  public WauaService get() {
    // Each call builds a new WauaService and queries all six providers afresh.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get(), environmentRepositoryProvider.get(), apiErrorResponseMapperProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get());
  }

  public static WauaService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    // Equivalent to the public constructor, taking the providers in the same order.
    return new WauaService_Factory(okHttpClientProvider, gsonProvider, environmentRepositoryProvider, apiErrorResponseMapperProvider, schedulerProvider, networkEventPublisherProvider);
  }

  public static WauaService newInstance(OkHttpClient okHttpClient, Gson gson,
      EnvironmentRepository environmentRepository,
      ApiErrorResponseMapper apiErrorResponseMapper, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher) {
    // Values go to the WauaService constructor positionally, so this order must track that
    // constructor's parameter list.
    return new WauaService(okHttpClient, gson, environmentRepository, apiErrorResponseMapper, scheduler, networkEventPublisher);
  }
}
