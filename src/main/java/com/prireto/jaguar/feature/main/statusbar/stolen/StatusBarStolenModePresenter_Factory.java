/*
 * Builds StatusBarStolenModePresenter instances for Dagger from four providers: last-contacted
 * time, application connectivity status, manual refresh and a scheduler. get pulls one value from
 * each provider and passes them to newInstance, which calls the presenter constructor in that
 * order. The scheduler provider must supply the scheduler the presenter expects under the name ui.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarStolenModePresenter_Factory implements Factory<StatusBarStolenModePresenter> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only at get time.
   */
  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private final Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider;

  private final Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the four providers as given; nothing is resolved yet and no null checks are made.
   */
  public StatusBarStolenModePresenter_Factory(
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider,
      Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.applicationConnectivityStatusUseCaseProvider = applicationConnectivityStatusUseCaseProvider;
    this.manualRefreshUseCaseProvider = manualRefreshUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusBarStolenModePresenter get() {
    // Calls every provider afresh on each get, so whether instances are shared is decided by the
    // providers' scoping, not here.
    return newInstance(lastContactedTimeUseCaseProvider.get(), applicationConnectivityStatusUseCaseProvider.get(), manualRefreshUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Static route to the constructor with the same four providers.
   */
  public static StatusBarStolenModePresenter_Factory create(
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider,
      Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatusBarStolenModePresenter_Factory(lastContactedTimeUseCaseProvider, applicationConnectivityStatusUseCaseProvider, manualRefreshUseCaseProvider, schedulerProvider);
  }

  /**
   * Creates a presenter from ready values; the argument order must match the presenter
   * constructor, which takes the last-contacted, connectivity and refresh use cases and then the
   * scheduler.
   */
  public static StatusBarStolenModePresenter newInstance(LastContactedTimeUseCase lctuc,
      ApplicationConnectivityStatusUseCase acsuc, ManualRefreshUseCase mruc, Scheduler scheduler) {
    return new StatusBarStolenModePresenter(lctuc, acsuc, mruc, scheduler);
  }
}
