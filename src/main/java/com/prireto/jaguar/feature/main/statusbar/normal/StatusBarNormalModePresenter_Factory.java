/*
 * Supplies StatusBarNormalModePresenter objects to Dagger from five providers. The constructor
 * stores the providers unchanged. get() resolves all of them on every call and forwards them to
 * newInstance, which builds exactly one presenter. create() offers the same construction as a
 * static call with identical argument order.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusBarNormalModePresenter_Factory implements Factory<StatusBarNormalModePresenter> {
  private final Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  private final Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  // The presenter constructor marks its scheduler @Named("ui"), but this field carries no
  // qualifier. The ui binding is chosen by whoever passes this provider in.
  private final Provider<Scheduler> schedulerProvider;

  public StatusBarNormalModePresenter_Factory(
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.remoteFunctionStatusRepositoryProvider = remoteFunctionStatusRepositoryProvider;
    this.applicationConnectivityStatusUseCaseProvider = applicationConnectivityStatusUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusBarNormalModePresenter get() {
    // Each provider is queried again on every call, in constructor order. Sharing of dependencies
    // or presenters across calls comes only from how those providers are bound.
    return newInstance(remoteFunctionStatusRepositoryProvider.get(), applicationConnectivityStatusUseCaseProvider.get(), vehicleRepositoryProvider.get(), lastContactedTimeUseCaseProvider.get(), schedulerProvider.get());
  }

  public static StatusBarNormalModePresenter_Factory create(
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatusBarNormalModePresenter_Factory(remoteFunctionStatusRepositoryProvider, applicationConnectivityStatusUseCaseProvider, vehicleRepositoryProvider, lastContactedTimeUseCaseProvider, schedulerProvider);
  }

  // Direct construction from already-resolved dependencies. The argument order must match the
  // presenter constructor exactly; two arguments of the same type are not present, so a mismatch
  // fails at compile time.
  public static StatusBarNormalModePresenter newInstance(
      RemoteFunctionStatusRepository remoteFunctionStatusRepository,
      ApplicationConnectivityStatusUseCase applicationConnectivityStatusUseCase,
      VehicleRepository vehicleRepository, LastContactedTimeUseCase lastContactedTimeUseCase,
      Scheduler scheduler) {
    return new StatusBarNormalModePresenter(remoteFunctionStatusRepository, applicationConnectivityStatusUseCase, vehicleRepository, lastContactedTimeUseCase, scheduler);
  }
}
