/*
 * Builds SendToCarSettingsPresenter instances from eight dependency providers. The constructor or
 * create stores the providers. get pulls one value from each provider at call time, in
 * constructor-parameter order, and hands them to newInstance, which calls the presenter
 * constructor. Nothing is cached here, so every get call yields a new presenter and asks every
 * provider again. Any sharing of the dependencies depends on how the providers were built.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.sendtocar.ApplyRouteSettingsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SendToCarSettingsPresenter_Factory implements Factory<SendToCarSettingsPresenter> {
  /**
   * Providers are held rather than their values, so the repositories, use cases and scheduler are
   * resolved only when get runs, not when the factory is built.
   */
  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<HereMapRepository> hereMapRepositoryProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  private final Provider<ApplyRouteSettingsUseCase> applyRouteSettingsUseCaseProvider;

  private final Provider<GetRouteOptionsUseCase> getRouteOptionsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * A single Scheduler provider; the Scheduler type alone does not say which scheduler it is, so
   * that is decided by whoever builds this factory.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SendToCarSettingsPresenter_Factory(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<ApplyRouteSettingsUseCase> applyRouteSettingsUseCaseProvider,
      Provider<GetRouteOptionsUseCase> getRouteOptionsUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.hereMapRepositoryProvider = hereMapRepositoryProvider;
    this.permissionProviderProvider = permissionProviderProvider;
    this.applyRouteSettingsUseCaseProvider = applyRouteSettingsUseCaseProvider;
    this.getRouteOptionsUseCaseProvider = getRouteOptionsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves all eight providers afresh. If any provider throws, no presenter is built
   * and the exception passes through to the caller.
   */
  @Override
  public SendToCarSettingsPresenter get() {
    return newInstance(sendToCarRouteRepositoryProvider.get(), hereMapRepositoryProvider.get(), permissionProviderProvider.get(), applyRouteSettingsUseCaseProvider.get(), getRouteOptionsUseCaseProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It checks nothing, so a null provider only shows up as
   * a NullPointerException on the first get call.
   */
  public static SendToCarSettingsPresenter_Factory create(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<ApplyRouteSettingsUseCase> applyRouteSettingsUseCaseProvider,
      Provider<GetRouteOptionsUseCase> getRouteOptionsUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SendToCarSettingsPresenter_Factory(sendToCarRouteRepositoryProvider, hereMapRepositoryProvider, permissionProviderProvider, applyRouteSettingsUseCaseProvider, getRouteOptionsUseCaseProvider, analyticsProvider, routerRepositoryProvider, schedulerProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, so code that has the dependencies in
   * hand can skip the providers. get funnels through here, so both paths construct the presenter
   * the same way.
   */
  public static SendToCarSettingsPresenter newInstance(
      SendToCarRouteRepository sendToCarRouteRepository, HereMapRepository hereMapRepository,
      PermissionProvider permissionProvider, ApplyRouteSettingsUseCase applyRouteSettingsUseCase,
      GetRouteOptionsUseCase getRouteOptionsUseCase, Analytics analytics,
      RouterRepository router, Scheduler scheduler) {
    return new SendToCarSettingsPresenter(sendToCarRouteRepository, hereMapRepository, permissionProvider, applyRouteSettingsUseCase, getRouteOptionsUseCase, analytics, router, scheduler);
  }
}
