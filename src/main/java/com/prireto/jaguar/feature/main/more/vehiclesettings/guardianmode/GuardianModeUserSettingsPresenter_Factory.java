/*
 * Creates GuardianModeUserSettingsPresenter from six providers: two repositories, two use cases,
 * analytics and a scheduler. get() resolves every provider and builds a new presenter on each
 * call. Any reuse comes from the caller, and the component wraps this factory in DoubleCheck for
 * that purpose. newInstance lets callers that already hold concrete values build the presenter
 * without providers.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianModeUserSettingsPresenter_Factory implements Factory<GuardianModeUserSettingsPresenter> {
  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is the only scheduler input; the component passes its UI scheduler provider here.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; none is called until this factory's get() runs.
   */
  public GuardianModeUserSettingsPresenter_Factory(
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GuardianModeUserSettingsPresenter get() {
    return newInstance(guardianModeRepositoryProvider.get(), vehicleRepositoryProvider.get(), guardianModeUseCaseProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the component uses this method to build the factory.
   */
  public static GuardianModeUserSettingsPresenter_Factory create(
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    return new GuardianModeUserSettingsPresenter_Factory(guardianModeRepositoryProvider, vehicleRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider, analyticsProvider, schedulerProvider);
  }

  /**
   * Calls the presenter constructor directly with arguments in the same order as the providers, so
   * the two paths always build the presenter the same way.
   */
  public static GuardianModeUserSettingsPresenter newInstance(
      GuardianModeRepository guardianModeRepository, VehicleRepository vehicleRepository,
      GuardianModeUseCase guardianModeUseCase,
      GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase, Analytics analytics,
      Scheduler scheduler) {
    return new GuardianModeUserSettingsPresenter(guardianModeRepository, vehicleRepository, guardianModeUseCase, guardianModeToggleVisibilityUseCase, analytics, scheduler);
  }
}
