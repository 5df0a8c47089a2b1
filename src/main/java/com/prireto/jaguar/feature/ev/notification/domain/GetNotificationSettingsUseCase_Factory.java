/*
 * Supplies GetNotificationSettingsUseCase instances from a VehicleRepository provider and an
 * EvNotificationSettingsRepository provider. get resolves both on every call and passes them,
 * vehicle repository first, to newInstance, so each call yields a new use case. The settings
 * repository is requested by its interface type, so the concrete class comes from the graph's
 * binding rather than from this factory.
 */
package com.prireto.jaguar.feature.ev.notification.domain;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNotificationSettingsUseCase_Factory implements Factory<GetNotificationSettingsUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public GetNotificationSettingsUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public GetNotificationSettingsUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), notificationSettingsRepositoryProvider.get());
  }

  public static GetNotificationSettingsUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new GetNotificationSettingsUseCase_Factory(vehicleRepositoryProvider, notificationSettingsRepositoryProvider);
  }

  /**
   * Static path for building the use case from values already in hand, bypassing the providers.
   */
  public static GetNotificationSettingsUseCase newInstance(VehicleRepository vehicleRepository,
      EvNotificationSettingsRepository notificationSettingsRepository) {
    return new GetNotificationSettingsUseCase(vehicleRepository, notificationSettingsRepository);
  }
}
