/*
 * Dagger factory for AlertStatusUseCase that holds one provider per constructor argument: a
 * VehicleSecurityRepository and a GuardianAlertTriggeredUseCase. create() only wraps the
 * providers, and get() resolves both and hands them to newInstance, which calls the constructor in
 * the same argument order.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertStatusUseCase_Factory implements Factory<AlertStatusUseCase> {
  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider;

  public AlertStatusUseCase_Factory(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider) {
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.guardianAlertTriggeredUseCaseProvider = guardianAlertTriggeredUseCaseProvider;
  }

  @Override
  public AlertStatusUseCase get() {
    // Resolves both providers on every call and returns a new use case, so any sharing of
    // dependencies depends on how those providers are bound.
    return newInstance(vehicleSecurityRepositoryProvider.get(), guardianAlertTriggeredUseCaseProvider.get());
  }

  public static AlertStatusUseCase_Factory create(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider) {
    return new AlertStatusUseCase_Factory(vehicleSecurityRepositoryProvider, guardianAlertTriggeredUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers. The argument order must match the
   * AlertStatusUseCase constructor: repository first, guardian use case second.
   */
  public static AlertStatusUseCase newInstance(VehicleSecurityRepository vehicleSecurityRepository,
      GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase) {
    return new AlertStatusUseCase(vehicleSecurityRepository, guardianAlertTriggeredUseCase);
  }
}
