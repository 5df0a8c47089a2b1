/*
 * Dagger factory for VehicleViewStateChangesUseCase. It holds one Provider for each of the use
 * case's eight dependencies: the vehicle, climate, PIN, remote-warnings and guardian-mode
 * repositories, and the service-mode, remote-warnings and wake-up-status use cases. get() draws
 * one value from each provider and forwards them to newInstance, which calls the constructor.
 * create wraps eight providers in a new factory, and newInstance builds the use case from
 * instances the caller already has.
 */
package com.prireto.jaguar.usecase.remote;

import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleViewStateChangesUseCase_Factory implements Factory<VehicleViewStateChangesUseCase> {
  /**
   * Each provider is stored unchanged and queried again on every get(), so the factory keeps no
   * dependency instances of its own.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ClimateRepository> climateRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<ServiceModeUseCase> serviceModeUseCaseProvider;

  private final Provider<RemoteWarningsUseCase> remoteWarningsUseCaseProvider;

  private final Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider;

  /**
   * Providers arrive in the same order as the use case constructor's parameters, and create passes
   * them through in that order.
   */
  public VehicleViewStateChangesUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<ServiceModeUseCase> serviceModeUseCaseProvider,
      Provider<RemoteWarningsUseCase> remoteWarningsUseCaseProvider,
      Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.remoteWarningsRepositoryProvider = remoteWarningsRepositoryProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.serviceModeUseCaseProvider = serviceModeUseCaseProvider;
    this.remoteWarningsUseCaseProvider = remoteWarningsUseCaseProvider;
    this.wakeUpStatusUseCaseProvider = wakeUpStatusUseCaseProvider;
  }

  @Override
  public VehicleViewStateChangesUseCase get() {
    // Java evaluates these arguments left to right, and a provider that throws stops the call
    // before later providers are asked. Every call yields a new VehicleViewStateChangesUseCase;
    // whether its dependencies are shared depends on what each Provider returns.
    return newInstance(vehicleRepositoryProvider.get(), climateRepositoryProvider.get(), pinRepositoryProvider.get(), remoteWarningsRepositoryProvider.get(), guardianModeRepositoryProvider.get(), serviceModeUseCaseProvider.get(), remoteWarningsUseCaseProvider.get(), wakeUpStatusUseCaseProvider.get());
  }

  public static VehicleViewStateChangesUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<ServiceModeUseCase> serviceModeUseCaseProvider,
      Provider<RemoteWarningsUseCase> remoteWarningsUseCaseProvider,
      Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider) {
    return new VehicleViewStateChangesUseCase_Factory(vehicleRepositoryProvider, climateRepositoryProvider, pinRepositoryProvider, remoteWarningsRepositoryProvider, guardianModeRepositoryProvider, serviceModeUseCaseProvider, remoteWarningsUseCaseProvider, wakeUpStatusUseCaseProvider);
  }

  /**
   * The eight parameters map one to one onto the constructor. Every type is distinct, so
   * reordering them fails to compile rather than silently swapping dependencies.
   */
  public static VehicleViewStateChangesUseCase newInstance(VehicleRepository vehicleRepository,
      ClimateRepository climateRepository, PinRepository pinRepository,
      RemoteWarningsRepository remoteWarningsRepository,
      GuardianModeRepository guardianModeRepository, ServiceModeUseCase serviceModeUseCase,
      RemoteWarningsUseCase remoteWarningsUseCase, WakeUpStatusUseCase wakeUpStatusUseCase) {
    return new VehicleViewStateChangesUseCase(vehicleRepository, climateRepository, pinRepository, remoteWarningsRepository, guardianModeRepository, serviceModeUseCase, remoteWarningsUseCase, wakeUpStatusUseCase);
  }
}
