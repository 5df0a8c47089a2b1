/*
 * Sets the presenter field of a WakeUpTimerToggleView. injectMembers takes a value from the
 * provider on each call and passes it to injectPresenter. create is a static factory that does the
 * same as the constructor.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WakeUpTimerToggleView_MembersInjector implements MembersInjector<WakeUpTimerToggleView> {
  private final Provider<WakeUpTimerTogglePresenter> presenterProvider;

  public WakeUpTimerToggleView_MembersInjector(Provider<WakeUpTimerTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WakeUpTimerToggleView> create(
      Provider<WakeUpTimerTogglePresenter> presenterProvider) {
    return new WakeUpTimerToggleView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WakeUpTimerToggleView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerToggleView.presenter")
  public static void injectPresenter(WakeUpTimerToggleView instance,
      WakeUpTimerTogglePresenter presenter) {
    // A direct field write, which works because the presenter field is package-private and in the
    // same package.
    instance.presenter = presenter;
  }
}
