/*
 * Dagger factory for AlertTriggeredUseCase that holds one provider per constructor argument: a
 * VehicleSecurityRepository and a GuardianAlertReceivedUseCase. create() only wraps the providers,
 * and get() resolves both and hands them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertTriggeredUseCase_Factory implements Factory<AlertTriggeredUseCase> {
  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<GuardianAlertReceivedUseCase> guardianAlertReceivedUseCaseProvider;

  public AlertTriggeredUseCase_Factory(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertReceivedUseCase> guardianAlertReceivedUseCaseProvider) {
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.guardianAlertReceivedUseCaseProvider = guardianAlertReceivedUseCaseProvider;
  }

  @Override
  public AlertTriggeredUseCase get() {
    // Resolves both providers on every call and returns a new use case, so any sharing of
    // dependencies depends on how those providers are bound.
    return newInstance(vehicleSecurityRepositoryProvider.get(), guardianAlertReceivedUseCaseProvider.get());
  }

  public static AlertTriggeredUseCase_Factory create(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertReceivedUseCase> guardianAlertReceivedUseCaseProvider) {
    return new AlertTriggeredUseCase_Factory(vehicleSecurityRepositoryProvider, guardianAlertReceivedUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers. The argument order must match the
   * AlertTriggeredUseCase constructor: repository first, guardian use case second.
   */
  public static AlertTriggeredUseCase newInstance(VehicleSecurityRepository vehicleSecurityRepository,
      GuardianAlertReceivedUseCase guardianAlertReceivedUseCase) {
    return new AlertTriggeredUseCase(vehicleSecurityRepository, guardianAlertReceivedUseCase);
  }
}
