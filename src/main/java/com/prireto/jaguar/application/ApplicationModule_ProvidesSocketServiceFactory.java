/*
 * Builds the SocketService for the Dagger graph from eight inputs: an OkHttpClient, a Gson, the
 * environment repository, a StompSocketFactory, subscribe and observe schedulers, secure storage
 * and analytics. get() resolves every provider in that order, passes the values to
 * ApplicationModule.providesSocketService, then null-checks the result. The factory keeps only the
 * module and the providers, so every get() repeats all eight lookups and the module call.
 */
package com.prireto.jaguar.application;

import com.google.gson.Gson;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvidesSocketServiceFactory implements Factory<SocketService> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<StompSocketFactory> stompSocketFactoryProvider;

  /**
   * This has the same type as the observe scheduler below, so only the argument position keeps
   * them apart. It must stay fifth, directly before the observe scheduler, in get(), create and
   * the static method.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Swapping this with the subscribe scheduler in any argument list would still compile, but it
   * would give each scheduler the other's role in providesSocketService.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public ApplicationModule_ProvidesSocketServiceFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<StompSocketFactory> stompSocketFactoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.stompSocketFactoryProvider = stompSocketFactoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocketService get() {
    // Arguments are evaluated left to right, so the OkHttpClient is requested first and analytics
    // last. If a provider throws, the later ones are never asked and no service is built.
    return providesSocketService(module, okHttpClientProvider.get(), gsonProvider.get(), environmentRepositoryProvider.get(), stompSocketFactoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), secureStorageProvider.get(), analyticsProvider.get());
  }

  public static ApplicationModule_ProvidesSocketServiceFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<StompSocketFactory> stompSocketFactoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Analytics> analyticsProvider) {
    return new ApplicationModule_ProvidesSocketServiceFactory(module, okHttpClientProvider, gsonProvider, environmentRepositoryProvider, stompSocketFactoryProvider, subscribeSchedulerProvider, observeSchedulerProvider, secureStorageProvider, analyticsProvider);
  }

  public static SocketService providesSocketService(ApplicationModule instance,
      OkHttpClient okHttpClient, Gson gson, EnvironmentRepository environmentRepository,
      StompSocketFactory stompSocketFactory, Scheduler subscribeScheduler,
      Scheduler observeScheduler, SecureStorage secureStorage, Analytics analytics) {
    // Static path for resolved instances. A null from the module method becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSocketService(okHttpClient, gson, environmentRepository, stompSocketFactory, subscribeScheduler, observeScheduler, secureStorage, analytics));
  }
}
