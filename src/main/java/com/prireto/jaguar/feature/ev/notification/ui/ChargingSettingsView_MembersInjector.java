/*
 * Injects a ChargingSettingsViewPresenter into the presenter field of an existing
 * ChargingSettingsView. injectMembers pulls one presenter from the stored provider and hands it to
 * the static injectPresenter, which does the assignment.
 */
package com.prireto.jaguar.feature.ev.notification.ui;

import com.prireto.jaguar.feature.ev.notification.presentation.ChargingSettingsViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargingSettingsView_MembersInjector implements MembersInjector<ChargingSettingsView> {
  private final Provider<ChargingSettingsViewPresenter> presenterProvider;

  public ChargingSettingsView_MembersInjector(
      Provider<ChargingSettingsViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargingSettingsView> create(
      Provider<ChargingSettingsViewPresenter> presenterProvider) {
    return new ChargingSettingsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargingSettingsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so ChargingSettingsView.presenter must stay visible to this
   * package; the annotation string names that field and has to follow any rename.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView.presenter")
  public static void injectPresenter(ChargingSettingsView instance,
      ChargingSettingsViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
