/*
 * Assigns a ClimatePresenter to an existing ClimateView. injectMembers pulls one from the
 * provider, and injectPresenter writes it straight into the view's presenter field, which must
 * therefore be accessible from this package.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateView_MembersInjector implements MembersInjector<ClimateView> {
  private final Provider<ClimatePresenter> presenterProvider;

  public ClimateView_MembersInjector(Provider<ClimatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClimateView> create(Provider<ClimatePresenter> presenterProvider) {
    return new ClimateView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClimateView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.ClimateView.presenter")
  public static void injectPresenter(ClimateView instance, ClimatePresenter presenter) {
    // Neither argument is checked: a null instance throws a NullPointerException, and a null
    // presenter is stored as is.
    instance.presenter = presenter;
  }
}
