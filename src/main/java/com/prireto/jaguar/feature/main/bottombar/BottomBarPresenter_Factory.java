/*
 * Dagger factory that builds a BottomBarPresenter from seven providers. get resolves every
 * provider on each call and passes the results to newInstance in constructor order, and
 * newInstance calls the presenter's constructor directly. create only wraps the providers. Caching
 * is left to the caller, as DaggerBottomBarComponent does by wrapping this factory in DoubleCheck.
 */
package com.prireto.jaguar.feature.main.bottombar;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomBarPresenter_Factory implements Factory<BottomBarPresenter> {
  /**
   * There is one provider per constructor parameter, and none is queried until get runs.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<AlertStatusUseCase> alertStatusUseCaseProvider;

  private final Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider;

  private final Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public BottomBarPresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<AlertStatusUseCase> alertStatusUseCaseProvider,
      Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.alertStatusUseCaseProvider = alertStatusUseCaseProvider;
    this.alertTriggeredUseCaseProvider = alertTriggeredUseCaseProvider;
    this.sendToCarCapabilityUseCaseProvider = sendToCarCapabilityUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  /**
   * Each call queries all seven providers and returns a new presenter. The scheduler is passed
   * sixth to follow the constructor's parameter order.
   */
  @Override
  public BottomBarPresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), activeServicesUseCaseProvider.get(), alertStatusUseCaseProvider.get(), alertTriggeredUseCaseProvider.get(), sendToCarCapabilityUseCaseProvider.get(), schedulerProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  /**
   * Static entry point that the component uses. It stores the providers without calling them.
   */
  public static BottomBarPresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<AlertStatusUseCase> alertStatusUseCaseProvider,
      Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new BottomBarPresenter_Factory(vehicleRepositoryProvider, activeServicesUseCaseProvider, alertStatusUseCaseProvider, alertTriggeredUseCaseProvider, sendToCarCapabilityUseCaseProvider, schedulerProvider, vehicleTypeUseCaseProvider);
  }

  /**
   * Takes instances that are already resolved and calls the constructor, so it does no provider
   * lookups of its own.
   */
  public static BottomBarPresenter newInstance(VehicleRepository vehicleRepository,
      ActiveServicesUseCase activeServicesUseCase, AlertStatusUseCase alertStatusUseCase,
      AlertTriggeredUseCase alertTriggeredUseCase,
      SendToCarCapabilityUseCase sendToCarCapabilityUseCase, Scheduler scheduler,
      VehicleTypeUseCase vehicleTypeUseCase) {
    return new BottomBarPresenter(vehicleRepository, activeServicesUseCase, alertStatusUseCase, alertTriggeredUseCase, sendToCarCapabilityUseCase, scheduler, vehicleTypeUseCase);
  }
}
