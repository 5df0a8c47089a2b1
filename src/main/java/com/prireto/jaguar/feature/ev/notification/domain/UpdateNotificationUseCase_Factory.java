/*
 * Supplies UpdateNotificationUseCase instances with the same two dependencies, in the same order,
 * as GetNotificationSettingsUseCase_Factory: a VehicleRepository and an
 * EvNotificationSettingsRepository. create stores the two providers, and get resolves both on each
 * call and forwards them through newInstance to the constructor, so no use case is reused between
 * calls.
 */
package com.prireto.jaguar.feature.ev.notification.domain;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateNotificationUseCase_Factory implements Factory<UpdateNotificationUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public UpdateNotificationUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public UpdateNotificationUseCase get() {
    // The two arguments differ in type, so passing them in the wrong order would not compile.
    return newInstance(vehicleRepositoryProvider.get(), notificationSettingsRepositoryProvider.get());
  }

  public static UpdateNotificationUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new UpdateNotificationUseCase_Factory(vehicleRepositoryProvider, notificationSettingsRepositoryProvider);
  }

  public static UpdateNotificationUseCase newInstance(VehicleRepository vehicleRepository,
      EvNotificationSettingsRepository notificationSettingsRepository) {
    return new UpdateNotificationUseCase(vehicleRepository, notificationSettingsRepository);
  }
}
