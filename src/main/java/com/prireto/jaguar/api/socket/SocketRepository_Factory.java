/*
 * Builds SocketRepository objects for Dagger: the factory keeps one javax.inject Provider for each
 * of the nine constructor dependencies. Each get() call asks every provider for a value and passes
 * the values in a fixed order to newInstance, which calls the SocketRepository constructor.
 * create() is the static way to wrap a set of providers. newInstance can also be called directly
 * with ready-made dependencies, skipping the providers. Whether a provider hands back a shared or
 * a fresh object is decided by that provider, not here.
 */
package com.prireto.jaguar.api.socket;

import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SocketRepository_Factory implements Factory<SocketRepository> {
  /**
   * One provider per dependency, held unchanged for the factory's lifetime; nothing is resolved
   * from them until get() is called.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * dependency creation.
   */
  public SocketRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.remoteFunctionStatusRepositoryProvider = remoteFunctionStatusRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public SocketRepository get() {
    // Resolves all nine providers on every call, in argument order; if any provider throws, no
    // SocketRepository is built and the exception reaches the caller.
    return newInstance(authRepositoryProvider.get(), vehicleRepositoryProvider.get(), remoteFunctionStatusRepositoryProvider.get(), socketServiceProvider.get(), networkConnectionWatcherProvider.get(), schedulerProvider.get(), applicationMonitorProvider.get(), apiErrorHandlerProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * the fields.
   */
  public static SocketRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> schedulerProvider, Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new SocketRepository_Factory(authRepositoryProvider, vehicleRepositoryProvider, remoteFunctionStatusRepositoryProvider, socketServiceProvider, networkConnectionWatcherProvider, schedulerProvider, applicationMonitorProvider, apiErrorHandlerProvider, featureToggleRepositoryProvider);
  }

  /**
   * The parameter order here must match the SocketRepository constructor exactly, because the
   * values are passed straight through positionally.
   */
  public static SocketRepository newInstance(AuthRepository authRepository,
      VehicleRepository vehicleRepository,
      RemoteFunctionStatusRepository remoteFunctionStatusRepository, SocketService socketService,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler scheduler,
      ApplicationMonitor applicationMonitor, ApiErrorHandler apiErrorHandler,
      FeatureToggleRepository featureToggleRepository) {
    return new SocketRepository(authRepository, vehicleRepository, remoteFunctionStatusRepository, socketService, networkConnectionWatcher, scheduler, applicationMonitor, apiErrorHandler, featureToggleRepository);
  }
}
