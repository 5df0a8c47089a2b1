/*
 * Supplies TariffsService instances for dependency injection from four providers. Each get() pulls
 * one value from every provider and constructs a new service through newInstance, and each new
 * service opens its own subscription to the base-URL stream.
 */
package com.prireto.jaguar.feature.schedules.datasource;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TariffsService_Factory implements Factory<TariffsService> {
  // The providers are stored without being queried; values are fetched only inside get(), once per
  // call.
  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<ApiErrorResponseMapper> errorResponseMapperProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  public TariffsService_Factory(Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TariffsService get() {
    // The argument order must match the service constructor: repository, mapper, client,
    // scheduler.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get(), clientProvider.get(), schedulerProvider.get());
  }

  // Static equivalent of the constructor; it returns a new factory on each call rather than a
  // shared instance.
  public static TariffsService_Factory create(Provider<EnvironmentRepository> repositoryProvider,
      Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> schedulerProvider) {
    return new TariffsService_Factory(repositoryProvider, errorResponseMapperProvider, clientProvider, schedulerProvider);
  }

  // Builds a service from ready values with no providers involved; get() goes through here.
  public static TariffsService newInstance(EnvironmentRepository repository,
      ApiErrorResponseMapper mapper, OkHttpClient client, Scheduler scheduler) {
    return new TariffsService(repository, mapper, client, scheduler);
  }
}
