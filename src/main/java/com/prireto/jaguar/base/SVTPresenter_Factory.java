/*
 * Dagger factory that builds SVTPresenter instances from two providers: the alert-triggered use
 * case and a scheduler. get() pulls a value from each provider on every call and hands both to
 * newInstance, which calls the presenter constructor directly. create() only wraps the providers
 * and builds nothing. This class caches no presenter, so whether instances are shared depends on
 * how the factory is bound.
 */
package com.prireto.jaguar.base;

import com.prireto.jaguar.usecase.AlertTriggeredUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SVTPresenter_Factory implements Factory<SVTPresenter> {
  private final Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SVTPresenter_Factory(Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.alertTriggeredUseCaseProvider = alertTriggeredUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SVTPresenter get() {
    return newInstance(alertTriggeredUseCaseProvider.get(), schedulerProvider.get());
  }

  public static SVTPresenter_Factory create(
      Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SVTPresenter_Factory(alertTriggeredUseCaseProvider, schedulerProvider);
  }

  public static SVTPresenter newInstance(AlertTriggeredUseCase alertTriggeredUseCase,
      Scheduler scheduler) {
    return new SVTPresenter(alertTriggeredUseCase, scheduler);
  }
}
