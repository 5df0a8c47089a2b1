/*
 * Sets the fragment's presenter field. This happens either through injectMembers, which takes a
 * presenter from a Provider, or directly through the static injectPresenter, which the component
 * calls with a presenter it has just built. Each injectMembers call asks the provider again, so
 * whether presenters are shared depends on that provider.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GoogleMapFragment_MembersInjector implements MembersInjector<GoogleMapFragment> {
  private final Provider<GoogleMapPresenter> presenterProvider;

  public GoogleMapFragment_MembersInjector(Provider<GoogleMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoogleMapFragment> create(
      Provider<GoogleMapPresenter> presenterProvider) {
    return new GoogleMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoogleMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.parkedlocation.map.GoogleMapFragment.presenter")
  public static void injectPresenter(GoogleMapFragment instance, GoogleMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
