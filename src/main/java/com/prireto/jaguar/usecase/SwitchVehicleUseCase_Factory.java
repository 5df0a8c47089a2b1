/*
 * Supplies SwitchVehicleUseCase instances to Dagger through the Factory interface. Ten providers
 * are stored at construction. Each call to get() asks every provider for its current value and
 * passes the ten results, in a fixed order, to newInstance, which calls the use case constructor.
 * The static create and newInstance methods let callers build the factory or the use case directly
 * without going through get().
 */
package com.prireto.jaguar.usecase;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so none of the repositories, use cases or the
 * scheduler is requested until get() runs.
 */
@DaggerGenerated
public final class SwitchVehicleUseCase_Factory implements Factory<SwitchVehicleUseCase> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private final Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private final Provider<WauaRepository> wauaRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the ten providers and calls get() on none of them, so each dependency is first
   * requested when get() is called.
   */
  public SwitchVehicleUseCase_Factory(Provider<SocketRepository> socketRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider,
      Provider<WauaRepository> wauaRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.guardianMinDataUseCaseProvider = guardianMinDataUseCaseProvider;
    this.wauaRepositoryProvider = wauaRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves all ten providers again and returns a fresh SwitchVehicleUseCase from
   * newInstance. Whether the dependencies themselves are shared between calls depends on how each
   * provider is bound.
   */
  @Override
  public SwitchVehicleUseCase get() {
    // The provider calls run left to right, socket repository first and scheduler last, so any
    // work done while resolving them happens in that order.
    return newInstance(socketRepositoryProvider.get(), vehicleRepositoryProvider.get(), alarmRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), authRepositoryProvider.get(), guardianModeRepositoryProvider.get(), guardianModeUseCaseProvider.get(), guardianMinDataUseCaseProvider.get(), wauaRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static SwitchVehicleUseCase_Factory create(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider,
      Provider<WauaRepository> wauaRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new SwitchVehicleUseCase_Factory(socketRepositoryProvider, vehicleRepositoryProvider, alarmRepositoryProvider, subscriptionsRepositoryProvider, authRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, guardianMinDataUseCaseProvider, wauaRepositoryProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers entirely and forwards the ten values unchanged, in the order the
   * SwitchVehicleUseCase constructor expects them.
   */
  public static SwitchVehicleUseCase newInstance(SocketRepository socketRepository,
      VehicleRepository vehicleRepository, AlarmRepository alarmRepository,
      SubscriptionsRepository subscriptionsRepository, AuthRepository authRepository,
      GuardianModeRepository guardianModeRepository, GuardianModeUseCase guardianModeUseCase,
      GuardianMinDataUseCase guardianMinDataUseCase, WauaRepository wauaRepository,
      Scheduler scheduler) {
    return new SwitchVehicleUseCase(socketRepository, vehicleRepository, alarmRepository, subscriptionsRepository, authRepository, guardianModeRepository, guardianModeUseCase, guardianMinDataUseCase, wauaRepository, scheduler);
  }
}
