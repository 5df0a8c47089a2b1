/*
 * Dagger factory for LicencesPresenter: it keeps providers for the auth repository, router
 * repository and scheduler, and each get() pulls one value from each and builds a new presenter
 * through newInstance.
 */
package com.prireto.jaguar.feature.more.licences;

import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class LicencesPresenter_Factory implements Factory<LicencesPresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LicencesPresenter_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * No instance is cached here, so every call builds a new presenter.
   */
  @Override
  public LicencesPresenter get() {
    return newInstance(authRepositoryProvider.get(), routerRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LicencesPresenter_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LicencesPresenter_Factory(authRepositoryProvider, routerRepositoryProvider, schedulerProvider);
  }

  /**
   * Arguments are passed in the presenter's constructor order: auth repository, router repository,
   * then scheduler.
   */
  public static LicencesPresenter newInstance(AuthRepository authRepository,
      RouterRepository routerRepository, Scheduler scheduler) {
    return new LicencesPresenter(authRepository, routerRepository, scheduler);
  }
}
