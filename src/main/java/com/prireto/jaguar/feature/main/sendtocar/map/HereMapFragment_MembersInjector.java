/*
 * Sets a HereMapFragment's presenter field in one of two ways: through injectMembers, using the
 * stored Provider, or directly through the static injectPresenter with a presenter the caller has
 * already built.
 */
package com.prireto.jaguar.feature.main.sendtocar.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HereMapFragment_MembersInjector implements MembersInjector<HereMapFragment> {
  private final Provider<HereMapPresenter> presenterProvider;

  public HereMapFragment_MembersInjector(Provider<HereMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HereMapFragment> create(Provider<HereMapPresenter> presenterProvider) {
    return new HereMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HereMapFragment instance) {
    // Calls get() on every injection, so each fragment gets whatever the Provider returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.map.HereMapFragment.presenter")
  public static void injectPresenter(HereMapFragment instance, HereMapPresenter presenter) {
    // Writes the field directly, so the field must be visible from this package. Any existing
    // presenter is overwritten.
    instance.presenter = presenter;
  }
}
