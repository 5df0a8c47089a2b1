/*
 * Creates DisableWauaUseCase objects for Dagger from five providers: the vehicle, user info, pin,
 * Waua and notification repositories. The constructor only stores the providers, so no repository
 * is obtained until get() runs. get() then resolves all five in field order and forwards them to
 * newInstance, the single place the use case constructor is called. create mirrors the constructor
 * as a static method.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.pin.PinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisableWauaUseCase_Factory implements Factory<DisableWauaUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<WauaRepository> wauaRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * All five providers must be non-null, because get() dereferences each one without a check and
   * would throw NullPointerException at the first missing one.
   */
  public DisableWauaUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.wauaRepositoryProvider = wauaRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DisableWauaUseCase get() {
    // Java evaluates the arguments left to right, so the vehicle provider is asked first and the
    // notification provider last. If one provider throws, the ones after it are never asked and no
    // use case is created.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), pinRepositoryProvider.get(), wauaRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static DisableWauaUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new DisableWauaUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, pinRepositoryProvider, wauaRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Parameter order is vehicle, user info, pin, Waua, notification. Callers passing dependencies
   * directly must keep that order, because the values are forwarded unchanged to the constructor.
   */
  public static DisableWauaUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, PinRepository pinRepository,
      WauaRepository wauaRepository, NotificationRepository notificationRepository) {
    return new DisableWauaUseCase(vehicleRepository, userInfoRepository, pinRepository, wauaRepository, notificationRepository);
  }
}
