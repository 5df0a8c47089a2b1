/*
 * Dagger factory for ClimateTargetTemperatureRepository, taking five providers: auth, the
 * temperature service, secure storage, vehicles and a scheduler. get resolves all five on each
 * call and constructs a new repository through newInstance, passing them in that order. create and
 * newInstance offer the same steps statically.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ClimateTargetTemperatureRepository_Factory implements Factory<ClimateTargetTemperatureRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The service type here is the one ClimateTargetTemperatureService_Factory builds.
   */
  private final Provider<ClimateTargetTemperatureService> climateTargetTemperatureServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Unqualified on this field; the supplied provider decides which scheduler the repository gets.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ClimateTargetTemperatureRepository_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClimateTargetTemperatureService> climateTargetTemperatureServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.climateTargetTemperatureServiceProvider = climateTargetTemperatureServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call returns a new repository built from freshly requested dependencies; nothing is
   * cached here.
   */
  @Override
  public ClimateTargetTemperatureRepository get() {
    return newInstance(authRepositoryProvider.get(), climateTargetTemperatureServiceProvider.get(), secureStorageProvider.get(), vehicleRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ClimateTargetTemperatureRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClimateTargetTemperatureService> climateTargetTemperatureServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ClimateTargetTemperatureRepository_Factory(authRepositoryProvider, climateTargetTemperatureServiceProvider, secureStorageProvider, vehicleRepositoryProvider, schedulerProvider);
  }

  /**
   * Skips providers; argument order matches get and the constructor call below.
   */
  public static ClimateTargetTemperatureRepository newInstance(AuthRepository authRepository,
      ClimateTargetTemperatureService climateTargetTemperatureService,
      SecureStorage secureStorage, VehicleRepository vehicleRepository, Scheduler scheduler) {
    return new ClimateTargetTemperatureRepository(authRepository, climateTargetTemperatureService, secureStorage, vehicleRepository, scheduler);
  }
}
