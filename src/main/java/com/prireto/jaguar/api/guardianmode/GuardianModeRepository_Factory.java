/*
 * Dagger factory for GuardianModeRepository, which is built from six dependencies: the vehicle
 * repository, the guardian mode remote service, the local notification service, the auth
 * repository, secure storage and an RxJava Scheduler. Each dependency arrives as a Provider and is
 * resolved only when get() runs, then passed positionally to newInstance(), which invokes the
 * constructor. create() is the static hook the component uses to obtain the factory.
 */
package com.prireto.jaguar.api.guardianmode;

import com.prireto.jaguar.api.remote.LocalNotificationService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianModeRepository_Factory implements Factory<GuardianModeRepository> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<GuardianModeService> guardianModeServiceProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  /**
   * No qualifier appears at this level; whichever Scheduler the component supplies for this
   * parameter is the one the repository receives.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GuardianModeRepository_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<GuardianModeService> guardianModeServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Scheduler> schedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.guardianModeServiceProvider = guardianModeServiceProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GuardianModeRepository get() {
    // Every call resolves all six providers and constructs a new repository; a singleton scope, if
    // any, comes from the component wrapping this factory rather than from here.
    return newInstance(vehicleRepositoryProvider.get(), guardianModeServiceProvider.get(), localNotificationServiceProvider.get(), authRepositoryProvider.get(), secureStorageProvider.get(), schedulerProvider.get());
  }

  public static GuardianModeRepository_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<GuardianModeService> guardianModeServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Scheduler> schedulerProvider) {
    return new GuardianModeRepository_Factory(vehicleRepositoryProvider, guardianModeServiceProvider, localNotificationServiceProvider, authRepositoryProvider, secureStorageProvider, schedulerProvider);
  }

  /**
   * Argument order mirrors the constructor, and get() or any hand-written caller must pass
   * dependencies in this same sequence.
   */
  public static GuardianModeRepository newInstance(VehicleRepository vehicleRepository,
      GuardianModeService guardianModeService,
      LocalNotificationService localNotificationService, AuthRepository authRepository,
      SecureStorage secureStorage, Scheduler scheduler) {
    return new GuardianModeRepository(vehicleRepository, guardianModeService, localNotificationService, authRepository, secureStorage, scheduler);
  }
}
