/*
 * Supplies StateNotificationUseCase instances, each built around one
 * EvNotificationSettingsRepository taken from a single provider. get resolves that provider on
 * every call, so each use case is new while the repository it receives follows that binding's
 * scope.
 */
package com.prireto.jaguar.feature.ev.notification.domain;

import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StateNotificationUseCase_Factory implements Factory<StateNotificationUseCase> {
  private final Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public StateNotificationUseCase_Factory(
      Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public StateNotificationUseCase get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }

  public static StateNotificationUseCase_Factory create(
      Provider<EvNotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new StateNotificationUseCase_Factory(notificationSettingsRepositoryProvider);
  }

  /**
   * Takes the repository as an interface, so any implementation the caller holds can be passed in
   * directly.
   */
  public static StateNotificationUseCase newInstance(
      EvNotificationSettingsRepository notificationSettingsRepository) {
    return new StateNotificationUseCase(notificationSettingsRepository);
  }
}
