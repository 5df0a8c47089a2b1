/*
 * Dagger factory that builds GuardianModeService from eight providers. create stores the providers
 * without resolving them. get() asks each provider for a value at that moment and passes the
 * values to newInstance, which calls the service constructor directly. Every get() constructs a
 * new service, so if a single instance is to be shared, whoever owns this factory must arrange it.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class GuardianModeService_Factory implements Factory<GuardianModeService> {
  /**
   * Each provider is read once per get() call, never when the factory is built.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<ApiErrorResponseMapper> errorMapperProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DebugLogger> loggerProvider;

  private final Provider<NetworkEventPublisher> eventPublisherProvider;

  /**
   * Stores the providers as given. A null provider is not rejected here and would only surface
   * when get() dereferences it.
   */
  public GuardianModeService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider,
      Provider<SocketService> socketServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<DebugLogger> loggerProvider, Provider<NetworkEventPublisher> eventPublisherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public GuardianModeService get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // okHttpClient, gson, repository, errorMapper, socketService, scheduler, logger,
    // eventPublisher.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get(), repositoryProvider.get(), errorMapperProvider.get(), socketServiceProvider.get(), schedulerProvider.get(), loggerProvider.get(), eventPublisherProvider.get());
  }

  public static GuardianModeService_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> errorMapperProvider,
      Provider<SocketService> socketServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<DebugLogger> loggerProvider, Provider<NetworkEventPublisher> eventPublisherProvider) {
    // Static entry point taking the providers in the same positional order as the constructor.
    // Nothing is resolved until get().
    return new GuardianModeService_Factory(okHttpClientProvider, gsonProvider, repositoryProvider, errorMapperProvider, socketServiceProvider, schedulerProvider, loggerProvider, eventPublisherProvider);
  }

  public static GuardianModeService newInstance(OkHttpClient okHttpClient, Gson gson,
      EnvironmentRepository repository, ApiErrorResponseMapper errorMapper,
      SocketService socketService, Scheduler scheduler, DebugLogger logger,
      NetworkEventPublisher eventPublisher) {
    // Lets callers that already hold resolved dependencies build the service without providers.
    // Arguments are forwarded in this exact order.
    return new GuardianModeService(okHttpClient, gson, repository, errorMapper, socketService, scheduler, logger, eventPublisher);
  }
}
