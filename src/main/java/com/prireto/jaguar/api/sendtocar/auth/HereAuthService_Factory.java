/*
 * Creates a HereAuthService from an EnvironmentRepository and a Scheduler. get resolves the
 * environment repository provider and then the scheduler provider when called, and newInstance
 * passes both to the constructor in that order. create only stores the providers, so no dependency
 * is touched until get, and each get yields a new service.
 */
package com.prireto.jaguar.api.sendtocar.auth;

import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HereAuthService_Factory implements Factory<HereAuthService> {
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HereAuthService_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HereAuthService get() {
    return newInstance(environmentRepositoryProvider.get(), schedulerProvider.get());
  }

  public static HereAuthService_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new HereAuthService_Factory(environmentRepositoryProvider, schedulerProvider);
  }

  // Lets callers build the service directly from an already resolved repository and scheduler.
  public static HereAuthService newInstance(EnvironmentRepository environmentRepository,
      Scheduler scheduler) {
    return new HereAuthService(environmentRepository, scheduler);
  }
}
