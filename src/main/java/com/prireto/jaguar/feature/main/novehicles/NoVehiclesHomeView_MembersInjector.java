/*
 * Sets the presenter field of a NoVehiclesHomeView from one Provider of NoVehiclesHomePresenter.
 * injectMembers fetches a presenter per call and hands it to the static injectPresenter, which
 * callers can also use directly to place a presenter of their choosing.
 */
package com.prireto.jaguar.feature.main.novehicles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoVehiclesHomeView_MembersInjector implements MembersInjector<NoVehiclesHomeView> {
  private final Provider<NoVehiclesHomePresenter> presenterProvider;

  public NoVehiclesHomeView_MembersInjector(Provider<NoVehiclesHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoVehiclesHomeView> create(
      Provider<NoVehiclesHomePresenter> presenterProvider) {
    return new NoVehiclesHomeView_MembersInjector(presenterProvider);
  }

  // Injecting the same view again overwrites the field with whatever the provider returns next.
  @Override
  public void injectMembers(NoVehiclesHomeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.novehicles.NoVehiclesHomeView.presenter")
  public static void injectPresenter(NoVehiclesHomeView instance,
      NoVehiclesHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
