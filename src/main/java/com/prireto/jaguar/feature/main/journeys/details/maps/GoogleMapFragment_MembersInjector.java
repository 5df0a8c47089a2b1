/*
 * Dagger members injector for GoogleMapFragment: it holds a provider for GoogleMapPresenter and
 * writes one value from it into the fragment's presenter field. injectMembers asks the provider
 * and delegates to injectPresenter.
 */
package com.prireto.jaguar.feature.main.journeys.details.maps;

import com.prireto.jaguar.feature.main.journeys.map.GoogleMapPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GoogleMapFragment_MembersInjector
    implements MembersInjector<GoogleMapFragment> {
  // Asked once for each injectMembers call.
  private final Provider<GoogleMapPresenter> presenterProvider;

  public GoogleMapFragment_MembersInjector(Provider<GoogleMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoogleMapFragment> create(
      Provider<GoogleMapPresenter> presenterProvider) {
    return new GoogleMapFragment_MembersInjector(presenterProvider);
  }

  // Each call takes a new value from the provider and overwrites any presenter the fragment
  // already holds.
  @Override
  public void injectMembers(GoogleMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, which is why presenter in GoogleMapFragment is package-visible and
  // not private.
  @InjectedFieldSignature(
      "com.prireto.jaguar.feature.main.journeys.details.maps.GoogleMapFragment.presenter")
  public static void injectPresenter(GoogleMapFragment instance, GoogleMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
