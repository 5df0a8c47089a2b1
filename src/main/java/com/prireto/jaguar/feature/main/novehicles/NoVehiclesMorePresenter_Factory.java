/*
 * Builds NoVehiclesMorePresenter objects from three providers: a router repository, a portal-link
 * use case and one Scheduler. create and the constructor only store the providers. get() resolves
 * all three and passes them to newInstance, which makes a new presenter on each call.
 */
package com.prireto.jaguar.feature.main.novehicles;

import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoVehiclesMorePresenter_Factory implements Factory<NoVehiclesMorePresenter> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider;

  // A single Scheduler here, unlike the home and main presenter factories, which each take two.
  private final Provider<Scheduler> schedulerProvider;

  public NoVehiclesMorePresenter_Factory(Provider<RouterRepository> routerRepositoryProvider,
      Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.resolvePortalLinkWithoutMarketUseCaseProvider = resolvePortalLinkWithoutMarketUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Resolves the three providers in field order on every call. Each result is a separate
  // presenter.
  @Override
  public NoVehiclesMorePresenter get() {
    return newInstance(routerRepositoryProvider.get(), resolvePortalLinkWithoutMarketUseCaseProvider.get(), schedulerProvider.get());
  }

  public static NoVehiclesMorePresenter_Factory create(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new NoVehiclesMorePresenter_Factory(routerRepositoryProvider, resolvePortalLinkWithoutMarketUseCaseProvider, schedulerProvider);
  }

  // Builds the presenter from ready objects, passed in the same order the constructor expects.
  public static NoVehiclesMorePresenter newInstance(RouterRepository routerRepository,
      ResolvePortalLinkWithoutMarketUseCase resolvePortalLinkWithoutMarketUseCase,
      Scheduler scheduler) {
    return new NoVehiclesMorePresenter(routerRepository, resolvePortalLinkWithoutMarketUseCase, scheduler);
  }
}
