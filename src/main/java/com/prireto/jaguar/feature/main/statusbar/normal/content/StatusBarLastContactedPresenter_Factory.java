/*
 * Builds StatusBarLastContactedPresenter instances for Dagger from six providers: the
 * last-contacted time and manual refresh use cases, guardian-mode availability, the guardian-mode
 * and vehicle repositories, and a scheduler. The constructor or create stores the providers. Each
 * get call pulls one value from every provider and hands them to newInstance, which calls the
 * presenter constructor with them in the same order.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarLastContactedPresenter_Factory implements Factory<StatusBarLastContactedPresenter> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get
   * runs, and again on every later call.
   */
  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private final Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider;

  private final Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the six providers as given, with no null checks; a null provider only fails later, when
   * get dereferences it.
   */
  public StatusBarLastContactedPresenter_Factory(
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider,
      Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.manualRefreshUseCaseProvider = manualRefreshUseCaseProvider;
    this.guardianModeAvailabilityUseCaseProvider = guardianModeAvailabilityUseCaseProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusBarLastContactedPresenter get() {
    // Every call asks all six providers afresh, so whether two presenters share a use case or
    // repository depends on how each provider is scoped, not on this factory.
    return newInstance(lastContactedTimeUseCaseProvider.get(), manualRefreshUseCaseProvider.get(), guardianModeAvailabilityUseCaseProvider.get(), guardianModeRepositoryProvider.get(), vehicleRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that keeps the providers as passed.
   */
  public static StatusBarLastContactedPresenter_Factory create(
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider,
      Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatusBarLastContactedPresenter_Factory(lastContactedTimeUseCaseProvider, manualRefreshUseCaseProvider, guardianModeAvailabilityUseCaseProvider, guardianModeRepositoryProvider, vehicleRepositoryProvider, schedulerProvider);
  }

  /**
   * Builds a presenter straight from ready values without any providers; the argument order here
   * must stay in step with the presenter constructor.
   */
  public static StatusBarLastContactedPresenter newInstance(LastContactedTimeUseCase lctuc,
      ManualRefreshUseCase mruc, GuardianModeAvailabilityUseCase gmauc,
      GuardianModeRepository guardianModeRepository, VehicleRepository vehicleRepository,
      Scheduler scheduler) {
    return new StatusBarLastContactedPresenter(lctuc, mruc, gmauc, guardianModeRepository, vehicleRepository, scheduler);
  }
}
