/*
 * Dagger members injector for HereMapFragment: it keeps a HereMapPresenter provider and assigns a
 * value from it to the fragment's presenter field. injectMembers fetches from the provider and
 * passes the value to injectPresenter.
 */
package com.prireto.jaguar.feature.main.journeys.details.maps;

import com.prireto.jaguar.feature.main.journeys.map.HereMapPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HereMapFragment_MembersInjector implements MembersInjector<HereMapFragment> {
  // Asked again each time injectMembers runs.
  private final Provider<HereMapPresenter> presenterProvider;

  public HereMapFragment_MembersInjector(Provider<HereMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HereMapFragment> create(
      Provider<HereMapPresenter> presenterProvider) {
    return new HereMapFragment_MembersInjector(presenterProvider);
  }

  // Overwrites whatever presenter the fragment held before with the provider's value.
  @Override
  public void injectMembers(HereMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field assignment; it relies on presenter in HereMapFragment being package-visible.
  @InjectedFieldSignature(
      "com.prireto.jaguar.feature.main.journeys.details.maps.HereMapFragment.presenter")
  public static void injectPresenter(HereMapFragment instance, HereMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
