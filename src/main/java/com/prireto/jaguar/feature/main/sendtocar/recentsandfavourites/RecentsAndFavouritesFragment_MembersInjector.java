/*
 * Assigns a RecentsAndFavouritesFragment's presenter field in one of two ways: through
 * injectMembers, using a stored Provider, or through the static injectPresenter with a presenter
 * the caller has already built.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentsAndFavouritesFragment_MembersInjector implements MembersInjector<RecentsAndFavouritesFragment> {
  private final Provider<RecentsAndFavouritesPresenter> presenterProvider;

  public RecentsAndFavouritesFragment_MembersInjector(
      Provider<RecentsAndFavouritesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentsAndFavouritesFragment> create(
      Provider<RecentsAndFavouritesPresenter> presenterProvider) {
    return new RecentsAndFavouritesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentsAndFavouritesFragment instance) {
    // Calls presenterProvider.get() on every injection, so repeated injections share one presenter
    // only if that Provider caches its result.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites.RecentsAndFavouritesFragment.presenter")
  public static void injectPresenter(RecentsAndFavouritesFragment instance,
      RecentsAndFavouritesPresenter presenter) {
    // Writes the field directly, so the field must be visible from this package. Any earlier
    // presenter is replaced.
    instance.presenter = presenter;
  }
}
