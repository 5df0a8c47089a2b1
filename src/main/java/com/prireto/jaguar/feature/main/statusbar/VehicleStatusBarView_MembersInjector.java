/*
 * Sets the presenter field of a VehicleStatusBarView. This is done either from a held provider
 * through injectMembers(), or directly through the static injectPresenter(), which is the path the
 * component uses.
 */
package com.prireto.jaguar.feature.main.statusbar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleStatusBarView_MembersInjector implements MembersInjector<VehicleStatusBarView> {
  private final Provider<VehicleStatusBarPresenter> presenterProvider;

  public VehicleStatusBarView_MembersInjector(Provider<VehicleStatusBarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleStatusBarView> create(
      Provider<VehicleStatusBarPresenter> presenterProvider) {
    return new VehicleStatusBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleStatusBarView instance) {
    // Calls get() on every injection, so whether repeated injections share one presenter depends
    // on the provider supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.VehicleStatusBarView.presenter")
  public static void injectPresenter(VehicleStatusBarView instance, VehicleStatusBarPresenter presenter) {
    // Direct field write, so the presenter field must stay non-private and this class must stay in
    // the view's package.
    instance.presenter = presenter;
  }
}
