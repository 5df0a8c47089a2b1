/*
 * Builds StatusBarUseCase objects from four providers: a vehicle security repository, a
 * guardian-alert-triggered use case, a last-contacted-time use case and a wake-up status use case.
 * The constructor or create() stores the providers. get() resolves each one and passes the results
 * to newInstance(), which calls the StatusBarUseCase constructor.
 */
package com.prireto.jaguar.feature.main.statusbar;

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarUseCase_Factory implements Factory<StatusBarUseCase> {
  /**
   * Holds providers rather than values, so resolving each dependency is deferred until get() runs.
   */
  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider;

  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private final Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider;

  public StatusBarUseCase_Factory(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider) {
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.guardianAlertTriggeredUseCaseProvider = guardianAlertTriggeredUseCaseProvider;
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.wakeUpStatusUseCaseProvider = wakeUpStatusUseCaseProvider;
  }

  @Override
  public StatusBarUseCase get() {
    // Nothing is cached here. Each call resolves all four providers and constructs a fresh
    // StatusBarUseCase, and an exception from any provider propagates out of get().
    return newInstance(vehicleSecurityRepositoryProvider.get(), guardianAlertTriggeredUseCaseProvider.get(), lastContactedTimeUseCaseProvider.get(), wakeUpStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same four providers in the same order.
   */
  public static StatusBarUseCase_Factory create(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider) {
    return new StatusBarUseCase_Factory(vehicleSecurityRepositoryProvider, guardianAlertTriggeredUseCaseProvider, lastContactedTimeUseCaseProvider, wakeUpStatusUseCaseProvider);
  }

  /**
   * Bypasses providers entirely. A caller already holding the four objects can build a use case
   * directly, passing arguments in the constructor's order.
   */
  public static StatusBarUseCase newInstance(VehicleSecurityRepository vehicleSecurityRepository,
      GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase,
      LastContactedTimeUseCase lastContactedTimeUseCase, WakeUpStatusUseCase wakeUpStatusUseCase) {
    return new StatusBarUseCase(vehicleSecurityRepository, guardianAlertTriggeredUseCase, lastContactedTimeUseCase, wakeUpStatusUseCase);
  }
}
