/*
 * Builds RouteOptionsPresenter instances from three providers: a route repository, a route-options
 * use case and a scheduler. get resolves each provider at call time and passes the values to
 * newInstance, which calls the presenter constructor. As a result, every get returns a new
 * presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions;

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class RouteOptionsPresenter_Factory implements Factory<RouteOptionsPresenter> {
  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<GetRouteOptionsUseCase> getRouteOptionsUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RouteOptionsPresenter_Factory(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<GetRouteOptionsUseCase> getRouteOptionsUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.getRouteOptionsUseCaseProvider = getRouteOptionsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order. Nothing is cached, so any sharing
   * depends on the providers supplied.
   */
  @Override
  public RouteOptionsPresenter get() {
    return newInstance(sendToCarRouteRepositoryProvider.get(), getRouteOptionsUseCaseProvider.get(), schedulerProvider.get());
  }

  public static RouteOptionsPresenter_Factory create(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<GetRouteOptionsUseCase> getRouteOptionsUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RouteOptionsPresenter_Factory(sendToCarRouteRepositoryProvider, getRouteOptionsUseCaseProvider, schedulerProvider);
  }

  /**
   * Builds directly from resolved values, bypassing the providers. get funnels through here, so
   * both paths construct the presenter identically.
   */
  public static RouteOptionsPresenter newInstance(
      SendToCarRouteRepository sendToCarRouteRepository,
      GetRouteOptionsUseCase getRouteOptionsUseCase, Scheduler scheduler) {
    return new RouteOptionsPresenter(sendToCarRouteRepository, getRouteOptionsUseCase, scheduler);
  }
}
