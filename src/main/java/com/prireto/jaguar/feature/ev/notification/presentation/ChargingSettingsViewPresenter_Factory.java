/*
 * Builds ChargingSettingsViewPresenter objects for Dagger. The factory holds two providers, and
 * each get() call pulls one repository and one scheduler from them. It passes both to newInstance,
 * which calls the presenter's constructor.
 */
package com.prireto.jaguar.feature.ev.notification.presentation;

import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargingSettingsViewPresenter_Factory implements Factory<ChargingSettingsViewPresenter> {
  private final Provider<EvNotificationSettingsRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ChargingSettingsViewPresenter_Factory(
      Provider<EvNotificationSettingsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChargingSettingsViewPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a repository or
    // scheduler depends on how those providers are bound, not on this class.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ChargingSettingsViewPresenter_Factory create(
      Provider<EvNotificationSettingsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ChargingSettingsViewPresenter_Factory(repositoryProvider, schedulerProvider);
  }

  public static ChargingSettingsViewPresenter newInstance(
      EvNotificationSettingsRepository repository, Scheduler scheduler) {
    return new ChargingSettingsViewPresenter(repository, scheduler);
  }
}
