/*
 * Fills HereMapFragment's injected presenter field for Dagger. injectMembers pulls a presenter
 * from the provider on each call and hands it to injectPresenter, which writes it straight into
 * the field. This works because the field is not private and sits in the same package.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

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

  public static MembersInjector<HereMapFragment> create(
      Provider<HereMapPresenter> presenterProvider) {
    return new HereMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HereMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.parkedlocation.map.HereMapFragment.presenter")
  public static void injectPresenter(HereMapFragment instance, HereMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
