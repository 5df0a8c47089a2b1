/*
 * Supplies ShowLogsPresenter instances to the dependency graph from providers of a Gson, a
 * DebugLogger and two Schedulers. get resolves all four providers on every call and passes the
 * results to newInstance, the one place here that calls the presenter's constructor, so each get
 * yields a new presenter.
 */
package com.prireto.jaguar.feature.debug.showlogs;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.DebugLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowLogsPresenter_Factory implements Factory<ShowLogsPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DebugLogger> loggerProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart. Observe
   * comes third and subscribe fourth in every signature here, and swapping them would still
   * compile.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public ShowLogsPresenter_Factory(Provider<Gson> gsonProvider,
      Provider<DebugLogger> loggerProvider, Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public ShowLogsPresenter get() {
    return newInstance(gsonProvider.get(), loggerProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static ShowLogsPresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<DebugLogger> loggerProvider, Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new ShowLogsPresenter_Factory(gsonProvider, loggerProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static ShowLogsPresenter newInstance(Gson gson, DebugLogger logger,
      Scheduler observeScheduler, Scheduler subscribeScheduler) {
    return new ShowLogsPresenter(gson, logger, observeScheduler, subscribeScheduler);
  }
}
