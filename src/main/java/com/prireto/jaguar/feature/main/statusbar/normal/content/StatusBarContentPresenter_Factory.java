/*
 * Builds StatusBarContentPresenter instances for dependency injection from a router provider and a
 * scheduler provider. Each call to get asks both providers for a value and passes them to the
 * presenter constructor in parameter order.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarContentPresenter_Factory implements Factory<StatusBarContentPresenter> {
  private final Provider<RouterRepository> routerProvider;

  /**
   * The ui qualifier sits on the presenter's constructor parameter, not here; whichever scheduler
   * this provider supplies is what the presenter gets.
   */
  private final Provider<Scheduler> schedulerProvider;

  public StatusBarContentPresenter_Factory(Provider<RouterRepository> routerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusBarContentPresenter get() {
    return newInstance(routerProvider.get(), schedulerProvider.get());
  }

  public static StatusBarContentPresenter_Factory create(Provider<RouterRepository> routerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatusBarContentPresenter_Factory(routerProvider, schedulerProvider);
  }

  /**
   * Builds a presenter directly from ready values, without using any providers.
   */
  public static StatusBarContentPresenter newInstance(RouterRepository router, Scheduler scheduler) {
    return new StatusBarContentPresenter(router, scheduler);
  }
}
