/*
 * Creates StatusBarAsleepPresenter objects for Dagger from five providers: a remote function
 * status repository, a connectivity status use case, a vehicle repository, a last-contacted-time
 * use case and a scheduler. The constructor only stores the providers. Each get() call resolves
 * all five of them and passes the results to newInstance, the one place that calls the presenter
 * constructor. create() is a static route to the same constructor and takes the same argument
 * order.
 */
package com.prireto.jaguar.feature.main.statusbar.asleep;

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
public final class StatusBarAsleepPresenter_Factory implements Factory<StatusBarAsleepPresenter> {
  private final Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  private final Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  // This is a plain Provider<Scheduler> with no qualifier. Which Scheduler the presenter receives
  // depends on the binding that supplies this provider, not on this class.
  private final Provider<Scheduler> schedulerProvider;

  public StatusBarAsleepPresenter_Factory(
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
  public StatusBarAsleepPresenter get() {
    // Every call asks each provider again, so whether the dependencies are shared or fresh depends
    // on how each provider is bound. The providers are read in constructor order, and one new
    // presenter is built per call.
    return newInstance(remoteFunctionStatusRepositoryProvider.get(), applicationConnectivityStatusUseCaseProvider.get(), vehicleRepositoryProvider.get(), lastContactedTimeUseCaseProvider.get(), schedulerProvider.get());
  }

  public static StatusBarAsleepPresenter_Factory create(
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatusBarAsleepPresenter_Factory(remoteFunctionStatusRepositoryProvider, applicationConnectivityStatusUseCaseProvider, vehicleRepositoryProvider, lastContactedTimeUseCaseProvider, schedulerProvider);
  }

  // Builds the presenter from dependencies that are already resolved. The parameter order mirrors
  // the presenter constructor, so reordering either side means changing both.
  public static StatusBarAsleepPresenter newInstance(
      RemoteFunctionStatusRepository remoteFunctionStatusRepository,
      ApplicationConnectivityStatusUseCase applicationConnectivityStatusUseCase,
      VehicleRepository vehicleRepository, LastContactedTimeUseCase lastContactedTimeUseCase,
      Scheduler scheduler) {
    return new StatusBarAsleepPresenter(remoteFunctionStatusRepository, applicationConnectivityStatusUseCase, vehicleRepository, lastContactedTimeUseCase, scheduler);
  }
}
