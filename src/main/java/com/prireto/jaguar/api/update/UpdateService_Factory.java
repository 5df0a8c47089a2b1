/*
 * Dagger factory for UpdateService that keeps one provider per constructor argument. create only
 * stores the providers; get asks each provider for a value at call time and passes them to the
 * constructor, so every get builds a new service, which at once subscribes to portal URL changes.
 */
package com.prireto.jaguar.api.update;

import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class UpdateService_Factory implements Factory<UpdateService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<EnvironmentRepository> repositoryProvider;

  private final Provider<AppUpdateStatusMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<AppUpdateStatusMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateService get() {
    // Each provider is asked once per call, in constructor order: client, repository, mapper,
    // scheduler.
    return newInstance(clientProvider.get(), repositoryProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  public static UpdateService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<EnvironmentRepository> repositoryProvider,
      Provider<AppUpdateStatusMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    return new UpdateService_Factory(clientProvider, repositoryProvider, mapperProvider, schedulerProvider);
  }

  /**
   * Builds a service from values already in hand, without any provider; get delegates here.
   */
  public static UpdateService newInstance(OkHttpClient client,
      EnvironmentRepository environmentRepository, AppUpdateStatusMapper mapper,
      Scheduler scheduler) {
    return new UpdateService(client, environmentRepository, mapper, scheduler);
  }
}
