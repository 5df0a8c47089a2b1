/*
 * Creates ForceUpdatePrivacyPolicyPresenter objects for Dagger from three providers: a
 * RouterRepository, a PrivacyPolicyInteractor and a Scheduler. create wraps the providers in a
 * factory. get resolves all three and delegates to newInstance, which calls the constructor
 * directly, so code that already holds the dependencies can skip the providers.
 */
package com.prireto.jaguar.feature.privacypolicy;

import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceUpdatePrivacyPolicyPresenter_Factory implements Factory<ForceUpdatePrivacyPolicyPresenter> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ForceUpdatePrivacyPolicyPresenter_Factory(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.privacyPolicyInteractorProvider = privacyPolicyInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ForceUpdatePrivacyPolicyPresenter get() {
    // Nothing is cached here. Each call fetches values from the three providers in constructor
    // order and builds a new presenter, so any sharing has to come from a wrapper such as
    // DoubleCheck.
    return newInstance(routerRepositoryProvider.get(), privacyPolicyInteractorProvider.get(), schedulerProvider.get());
  }

  public static ForceUpdatePrivacyPolicyPresenter_Factory create(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ForceUpdatePrivacyPolicyPresenter_Factory(routerRepositoryProvider, privacyPolicyInteractorProvider, schedulerProvider);
  }

  // The argument order matches the constructor exactly; the three parameters have distinct types,
  // so a swap would not compile.
  public static ForceUpdatePrivacyPolicyPresenter newInstance(RouterRepository routerRepository,
      PrivacyPolicyInteractor privacyPolicyInteractor, Scheduler scheduler) {
    return new ForceUpdatePrivacyPolicyPresenter(routerRepository, privacyPolicyInteractor, scheduler);
  }
}
