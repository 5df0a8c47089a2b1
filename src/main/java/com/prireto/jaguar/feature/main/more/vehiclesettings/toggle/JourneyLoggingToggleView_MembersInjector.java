/*
 * Sets the presenter field of a JourneyLoggingToggleView. injectMembers fetches one presenter from
 * the provider per call and passes it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLoggingToggleView_MembersInjector implements MembersInjector<JourneyLoggingToggleView> {
  private final Provider<JourneyLoggingTogglePresenter> presenterProvider;

  public JourneyLoggingToggleView_MembersInjector(
      Provider<JourneyLoggingTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JourneyLoggingToggleView> create(
      Provider<JourneyLoggingTogglePresenter> presenterProvider) {
    return new JourneyLoggingToggleView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JourneyLoggingToggleView instance) {
    // Each call asks the provider again, so injecting the same view twice replaces its presenter
    // with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingToggleView.presenter")
  public static void injectPresenter(JourneyLoggingToggleView instance,
      JourneyLoggingTogglePresenter presenter) {
    instance.presenter = presenter;
  }
}
