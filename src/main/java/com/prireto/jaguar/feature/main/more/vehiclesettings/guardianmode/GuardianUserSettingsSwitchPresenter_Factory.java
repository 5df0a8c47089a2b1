/*
 * Creates GuardianUserSettingsSwitchPresenter from a single scheduler provider, returning a new
 * presenter on each get(); the component caches the result through DoubleCheck.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianUserSettingsSwitchPresenter_Factory implements Factory<GuardianUserSettingsSwitchPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  public GuardianUserSettingsSwitchPresenter_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GuardianUserSettingsSwitchPresenter get() {
    // Reads the scheduler again on every call, so each presenter gets whatever the provider
    // returns at that moment.
    return newInstance(schedulerProvider.get());
  }

  public static GuardianUserSettingsSwitchPresenter_Factory create(
      Provider<Scheduler> schedulerProvider) {
    return new GuardianUserSettingsSwitchPresenter_Factory(schedulerProvider);
  }

  /**
   * Lets callers that already hold a Scheduler build the presenter without going through a
   * provider.
   */
  public static GuardianUserSettingsSwitchPresenter newInstance(Scheduler scheduler) {
    return new GuardianUserSettingsSwitchPresenter(scheduler);
  }
}
