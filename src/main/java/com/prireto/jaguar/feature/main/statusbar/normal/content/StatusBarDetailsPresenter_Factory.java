/*
 * Builds StatusBarDetailsPresenter instances for dependency injection from seven providers, one
 * per constructor parameter. The constructor and create only store the providers; nothing is
 * fetched until get is called. Each get asks every provider for one value and hands them all to
 * newInstance, which calls the presenter constructor.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsStatusBarMapper;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.SecurityStatusUseCase;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarDetailsPresenter_Factory implements Factory<StatusBarDetailsPresenter> {
  /**
   * Providers are stored instead of values, so each get receives whatever the providers supply at
   * that moment.
   */
  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private final Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider;

  private final Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider;

  private final Provider<SecurityStatusUseCase> securityStatusUseCaseProvider;

  private final Provider<VehicleDrivenUseCase> vehicleDrivenUseCaseProvider;

  /**
   * The ui qualifier is on the presenter's constructor parameter; this provider carries whichever
   * scheduler the component binds for it.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RangeDetailsStatusBarMapper> rangeDetailsMapperProvider;

  public StatusBarDetailsPresenter_Factory(
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider,
      Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider,
      Provider<SecurityStatusUseCase> securityStatusUseCaseProvider,
      Provider<VehicleDrivenUseCase> vehicleDrivenUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RangeDetailsStatusBarMapper> rangeDetailsMapperProvider) {
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.manualRefreshUseCaseProvider = manualRefreshUseCaseProvider;
    this.rangeDetailsUseCaseProvider = rangeDetailsUseCaseProvider;
    this.securityStatusUseCaseProvider = securityStatusUseCaseProvider;
    this.vehicleDrivenUseCaseProvider = vehicleDrivenUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.rangeDetailsMapperProvider = rangeDetailsMapperProvider;
  }

  @Override
  public StatusBarDetailsPresenter get() {
    // Arguments follow the presenter's constructor order, with the scheduler sixth and the mapper
    // last. All seven types differ, so a misordered call fails to compile instead of mixing up
    // dependencies.
    return newInstance(lastContactedTimeUseCaseProvider.get(), manualRefreshUseCaseProvider.get(), rangeDetailsUseCaseProvider.get(), securityStatusUseCaseProvider.get(), vehicleDrivenUseCaseProvider.get(), schedulerProvider.get(), rangeDetailsMapperProvider.get());
  }

  /**
   * A static form of the constructor that returns a factory bound to the same seven providers.
   */
  public static StatusBarDetailsPresenter_Factory create(
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider,
      Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider,
      Provider<SecurityStatusUseCase> securityStatusUseCaseProvider,
      Provider<VehicleDrivenUseCase> vehicleDrivenUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RangeDetailsStatusBarMapper> rangeDetailsMapperProvider) {
    return new StatusBarDetailsPresenter_Factory(lastContactedTimeUseCaseProvider, manualRefreshUseCaseProvider, rangeDetailsUseCaseProvider, securityStatusUseCaseProvider, vehicleDrivenUseCaseProvider, schedulerProvider, rangeDetailsMapperProvider);
  }

  /**
   * Builds a presenter from values already at hand, without using the providers.
   */
  public static StatusBarDetailsPresenter newInstance(LastContactedTimeUseCase lastContactedTimeUseCase,
      ManualRefreshUseCase manualRefreshUseCase, RangeDetailsUseCase rangeDetailsUseCase,
      SecurityStatusUseCase securityStatusUseCase, VehicleDrivenUseCase vehicleDrivenUseCase,
      Scheduler scheduler, RangeDetailsStatusBarMapper rangeDetailsMapper) {
    return new StatusBarDetailsPresenter(lastContactedTimeUseCase, manualRefreshUseCase, rangeDetailsUseCase, securityStatusUseCase, vehicleDrivenUseCase, scheduler, rangeDetailsMapper);
  }
}
