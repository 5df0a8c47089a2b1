/*
 * Dagger-generated factory that builds RemoteFunctionStatusRepository from thirteen providers, one
 * per constructor dependency. create wraps the providers, and get resolves each provider and
 * passes the results to newInstance. newInstance calls the constructor directly, so the
 * repository's stream subscriptions start inside get.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is created until get is called.
 */
@DaggerGenerated
public final class RemoteFunctionStatusRepository_Factory implements Factory<RemoteFunctionStatusRepository> {
  /**
   * One provider per constructor parameter, kept in constructor order.
   */
  private final Provider<DoorLockRepository> doorLockRepositoryProvider;

  private final Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider;

  private final Provider<ClimateRepository> climateRepositoryProvider;

  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<SeatMovementRepository> seatMovementRepositoryProvider;

  private final Provider<ChargeRepository> chargeRepositoryProvider;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider;

  private final Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<WauaRepository> wauaRepositoryProvider;

  /**
   * Only stores the providers; none is called here, which keeps building the object graph lazy.
   */
  public RemoteFunctionStatusRepository_Factory(Provider<DoorLockRepository> doorLockRepositoryProvider,
      Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SeatMovementRepository> seatMovementRepositoryProvider,
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<CacRepository> cacRepositoryProvider, Provider<WauaRepository> wauaRepositoryProvider) {
    this.doorLockRepositoryProvider = doorLockRepositoryProvider;
    this.beepAndFlashRepositoryProvider = beepAndFlashRepositoryProvider;
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.seatMovementRepositoryProvider = seatMovementRepositoryProvider;
    this.chargeRepositoryProvider = chargeRepositoryProvider;
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.wakeUpTimerRepositoryProvider = wakeUpTimerRepositoryProvider;
    this.departureTimersRepositoryProvider = departureTimersRepositoryProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.wauaRepositoryProvider = wauaRepositoryProvider;
  }

  /**
   * Does no caching of its own. Every call resolves all thirteen providers, left to right in
   * argument order, and constructs a new repository that immediately subscribes to all its
   * sources. Whether each dependency is new or shared is decided by its provider, and whether the
   * repository itself is shared is up to whoever holds this factory.
   */
  @Override
  public RemoteFunctionStatusRepository get() {
    return newInstance(doorLockRepositoryProvider.get(), beepAndFlashRepositoryProvider.get(), climateRepositoryProvider.get(), provisioningRepositoryProvider.get(), vehicleRepositoryProvider.get(), seatMovementRepositoryProvider.get(), chargeRepositoryProvider.get(), vehicleSecurityRepositoryProvider.get(), wakeUpTimerRepositoryProvider.get(), departureTimersRepositoryProvider.get(), tariffsRepositoryProvider.get(), cacRepositoryProvider.get(), wauaRepositoryProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor; it exists so generated code can
   * build the factory without calling new.
   */
  public static RemoteFunctionStatusRepository_Factory create(
      Provider<DoorLockRepository> doorLockRepositoryProvider,
      Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SeatMovementRepository> seatMovementRepositoryProvider,
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<CacRepository> cacRepositoryProvider, Provider<WauaRepository> wauaRepositoryProvider) {
    return new RemoteFunctionStatusRepository_Factory(doorLockRepositoryProvider, beepAndFlashRepositoryProvider, climateRepositoryProvider, provisioningRepositoryProvider, vehicleRepositoryProvider, seatMovementRepositoryProvider, chargeRepositoryProvider, vehicleSecurityRepositoryProvider, wakeUpTimerRepositoryProvider, departureTimersRepositoryProvider, tariffsRepositoryProvider, cacRepositoryProvider, wauaRepositoryProvider);
  }

  /**
   * Builds the repository from ready instances, with no providers involved. It passes the
   * arguments straight to the constructor in the same order, so it also triggers the constructor's
   * subscriptions.
   */
  public static RemoteFunctionStatusRepository newInstance(
      DoorLockRepository doorLockRepository, BeepAndFlashRepository beepAndFlashRepository,
      ClimateRepository climateRepository, ProvisioningRepository provisioningRepository,
      VehicleRepository vehicleRepository, SeatMovementRepository seatMovementRepository,
      ChargeRepository chargeRepository, VehicleSecurityRepository vehicleSecurityRepository,
      WakeUpTimerRepository wakeUpTimerRepository,
      DepartureTimersRepository departureTimersRepository, TariffsRepository tariffsRepository,
      CacRepository cacRepository, WauaRepository wauaRepository) {
    return new RemoteFunctionStatusRepository(doorLockRepository, beepAndFlashRepository, climateRepository, provisioningRepository, vehicleRepository, seatMovementRepository, chargeRepository, vehicleSecurityRepository, wakeUpTimerRepository, departureTimersRepository, tariffsRepository, cacRepository, wauaRepository);
  }
}
