/*
 * Creates a VehicleStatusBarPresenter from a UI scheduler provider and a StatusBarUseCase
 * provider. get() resolves both and calls newInstance(), which invokes the presenter constructor.
 */
package com.prireto.jaguar.feature.main.statusbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleStatusBarPresenter_Factory implements Factory<VehicleStatusBarPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<StatusBarUseCase> statusBarUseCaseProvider;

  public VehicleStatusBarPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<StatusBarUseCase> statusBarUseCaseProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.statusBarUseCaseProvider = statusBarUseCaseProvider;
  }

  @Override
  public VehicleStatusBarPresenter get() {
    // Builds a new presenter on every call. The component wraps this factory in DoubleCheck so
    // that it keeps a single presenter.
    return newInstance(uiSchedulerProvider.get(), statusBarUseCaseProvider.get());
  }

  public static VehicleStatusBarPresenter_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<StatusBarUseCase> statusBarUseCaseProvider) {
    return new VehicleStatusBarPresenter_Factory(uiSchedulerProvider, statusBarUseCaseProvider);
  }

  /**
   * Arguments follow the presenter constructor's order: the scheduler first, then the use case.
   */
  public static VehicleStatusBarPresenter newInstance(Scheduler uiScheduler,
      StatusBarUseCase statusBarUseCase) {
    return new VehicleStatusBarPresenter(uiScheduler, statusBarUseCase);
  }
}
