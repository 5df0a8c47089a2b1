/*
 * Dagger factory that builds ECommerceService from three providers: an environment repository, an
 * OkHttpClient and an RxJava Scheduler. create wraps the providers, get() resolves them, and
 * newInstance calls the constructor.
 */
package com.prireto.jaguar.api.ecom;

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
public final class ECommerceService_Factory implements Factory<ECommerceService> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ECommerceService_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Scheduler> schedulerProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ECommerceService get() {
    // The providers are resolved in the same order as the constructor parameters, and each call to
    // get() resolves them afresh.
    return newInstance(environmentRepositoryProvider.get(), okHttpClientProvider.get(), schedulerProvider.get());
  }

  public static ECommerceService_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Scheduler> schedulerProvider) {
    return new ECommerceService_Factory(environmentRepositoryProvider, okHttpClientProvider, schedulerProvider);
  }

  // This lets callers that already hold the dependencies build the service without going through
  // providers.
  public static ECommerceService newInstance(EnvironmentRepository environmentRepository,
      OkHttpClient okHttpClient, Scheduler scheduler) {
    return new ECommerceService(environmentRepository, okHttpClient, scheduler);
  }
}
