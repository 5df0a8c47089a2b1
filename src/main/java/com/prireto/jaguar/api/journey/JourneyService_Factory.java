/*
 * Dagger factory for JourneyService, holding providers for its five dependencies: an OkHttpClient,
 * the environment repository, a Scheduler, the error mapper and the network event publisher. get()
 * resolves each provider and calls newInstance(), which runs the JourneyService constructor, and
 * create() builds the factory for the component.
 */
package com.prireto.jaguar.api.journey;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class JourneyService_Factory implements Factory<JourneyService> {
  /**
   * The pinned-client and io qualifiers appear only on the JourneyService constructor; these
   * providers carry no qualifier, and the component decides which bindings feed them.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  public JourneyService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
  }

  @Override
  public JourneyService get() {
    // Every call builds a new JourneyService, and each constructor run opens its own environment
    // subscription; singleton reuse relies on the component's scoping around this factory.
    return newInstance(okHttpClientProvider.get(), environmentRepositoryProvider.get(), schedulerProvider.get(), apiErrorResponseMapperProvider.get(), networkEventPublisherProvider.get());
  }

  public static JourneyService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider) {
    return new JourneyService_Factory(okHttpClientProvider, environmentRepositoryProvider, schedulerProvider, apiErrorResponseMapperProvider, networkEventPublisherProvider);
  }

  /**
   * Argument order must match the JourneyService constructor, because get() passes the values
   * positionally.
   */
  public static JourneyService newInstance(OkHttpClient okHttpClient,
      EnvironmentRepository environmentRepository, Scheduler scheduler,
      ApiErrorResponseMapper apiErrorResponseMapper,
      NetworkEventPublisher networkEventPublisher) {
    return new JourneyService(okHttpClient, environmentRepository, scheduler, apiErrorResponseMapper, networkEventPublisher);
  }
}
