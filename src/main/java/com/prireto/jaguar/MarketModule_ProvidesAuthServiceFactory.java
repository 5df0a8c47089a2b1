/*
 * Builds an AuthService through MarketModule.providesAuthService from an OkHttpClient, an
 * EnvironmentRepository, an ApiErrorResponseMapper, a Scheduler and a NetworkEventPublisher. The
 * constructor and create() only store the module and the providers in a fixed order. get()
 * resolves the providers in that same order and then calls the static method. The static
 * providesAuthService also works on its own with objects already built, and both paths end in the
 * same null check.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class MarketModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final MarketModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<ApiErrorResponseMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> publisherProvider;

  /**
   * The parameter order matches create() and get(). Because each provider has a distinct type
   * argument, passing them in a different order fails to compile rather than wiring the wrong
   * dependency.
   */
  public MarketModule_ProvidesAuthServiceFactory(MarketModule module,
      Provider<OkHttpClient> clientProvider, Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> mapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> publisherProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public AuthService get() {
    return providesAuthService(module, clientProvider.get(), repositoryProvider.get(), mapperProvider.get(), schedulerProvider.get(), publisherProvider.get());
  }

  public static MarketModule_ProvidesAuthServiceFactory create(MarketModule module,
      Provider<OkHttpClient> clientProvider, Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> mapperProvider, Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> publisherProvider) {
    return new MarketModule_ProvidesAuthServiceFactory(module, clientProvider, repositoryProvider, mapperProvider, schedulerProvider, publisherProvider);
  }

  public static AuthService providesAuthService(MarketModule module, OkHttpClient client,
      EnvironmentRepository repository, ApiErrorResponseMapper mapper, Scheduler scheduler,
      NetworkEventPublisher publisher) {
    // The module's result is checked, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(module.providesAuthService(client, repository, mapper, scheduler, publisher));
  }
}
