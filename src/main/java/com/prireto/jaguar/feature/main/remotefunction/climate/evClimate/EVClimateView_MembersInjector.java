/*
 * Sets the evClimatePresenter field of an EVClimateView after other code has created the view.
 * injectMembers takes one presenter from the stored provider per call and passes it to
 * injectEvClimatePresenter, which writes the field directly, so the field must not be private. The
 * static method can also be called with a presenter obtained elsewhere.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.evClimate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EVClimateView_MembersInjector implements MembersInjector<EVClimateView> {
  private final Provider<EVClimatePresenter> evClimatePresenterProvider;

  public EVClimateView_MembersInjector(Provider<EVClimatePresenter> evClimatePresenterProvider) {
    this.evClimatePresenterProvider = evClimatePresenterProvider;
  }

  public static MembersInjector<EVClimateView> create(
      Provider<EVClimatePresenter> evClimatePresenterProvider) {
    return new EVClimateView_MembersInjector(evClimatePresenterProvider);
  }

  @Override
  public void injectMembers(EVClimateView instance) {
    injectEvClimatePresenter(instance, evClimatePresenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView.evClimatePresenter")
  public static void injectEvClimatePresenter(EVClimateView instance,
      EVClimatePresenter evClimatePresenter) {
    instance.evClimatePresenter = evClimatePresenter;
  }
}
