/*
 * Puts a LocationDetailsPresenter into a fragment's presenter field. injectMembers pulls a
 * presenter from the stored Provider on each call, while the static injectPresenter takes a
 * presenter that is already resolved, which is how the component uses it.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDetailsFragment_MembersInjector implements MembersInjector<LocationDetailsFragment> {
  private final Provider<LocationDetailsPresenter> presenterProvider;

  public LocationDetailsFragment_MembersInjector(
      Provider<LocationDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationDetailsFragment> create(
      Provider<LocationDetailsPresenter> presenterProvider) {
    return new LocationDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    // Calls the Provider again for each fragment, so whether fragments share a presenter depends
    // on that Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.locationdetails.LocationDetailsFragment.presenter")
  public static void injectPresenter(LocationDetailsFragment instance,
      LocationDetailsPresenter presenter) {
    // A plain field write, so the presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
