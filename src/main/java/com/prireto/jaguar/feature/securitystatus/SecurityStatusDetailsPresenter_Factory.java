/*
 * Builds SecurityStatusDetailsPresenter instances from eight providers. get() pulls a value from
 * every provider and passes them, in constructor order, to newInstance, which calls the
 * presenter's constructor directly. The factory caches nothing, so each get() call creates a new
 * presenter with fresh provider values.
 */
package com.prireto.jaguar.feature.securitystatus;

import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds providers only; nothing is resolved until get() is called.
 */
@DaggerGenerated
public final class SecurityStatusDetailsPresenter_Factory implements Factory<SecurityStatusDetailsPresenter> {
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private final Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public SecurityStatusDetailsPresenter_Factory(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleSecurityStatusMapperProvider = vehicleSecurityStatusMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
    this.wauaAvailabilityUseCaseProvider = wauaAvailabilityUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Does the same as the constructor. All eight parameter types are distinct, so arguments passed
   * in the wrong order fail to compile.
   */
  public static SecurityStatusDetailsPresenter_Factory create(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SecurityStatusDetailsPresenter_Factory(networkConnectionWatcherProvider, socketRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityStatusMapperProvider, routerRepositoryProvider, guardianModeToggleVisibilityUseCaseProvider, wauaAvailabilityUseCaseProvider, schedulerProvider);
  }

  public static SecurityStatusDetailsPresenter newInstance(
      NetworkConnectionWatcher networkConnectionWatcher, SocketRepository socketRepository,
      VehicleRepository vehicleRepository, VehicleSecurityStatusMapper securityStatusMapper,
      RouterRepository routerRepository,
      GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase,
      WauaAvailabilityUseCase wauaAvailabilityUseCase, Scheduler scheduler) {
    return new SecurityStatusDetailsPresenter(networkConnectionWatcher, socketRepository, vehicleRepository, securityStatusMapper, routerRepository, guardianModeToggleVisibilityUseCase, wauaAvailabilityUseCase, scheduler);
  }

  @Override
  public SecurityStatusDetailsPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order. If one
    // throws, no presenter is built and the providers after it are never called.
    return newInstance(networkConnectionWatcherProvider.get(), socketRepositoryProvider.get(), vehicleRepositoryProvider.get(), vehicleSecurityStatusMapperProvider.get(), routerRepositoryProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get(), wauaAvailabilityUseCaseProvider.get(), schedulerProvider.get());
  }
}
