/*
 * Injects a PhevClimateViewPresenter into a PhevClimateView that is already constructed, writing
 * the view's presenter field directly. The value is taken from the stored provider on every
 * injectMembers call.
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
public final class PhevClimateView_MembersInjector implements MembersInjector<PhevClimateView> {
  private final Provider<PhevClimateViewPresenter> presenterProvider;

  public PhevClimateView_MembersInjector(Provider<PhevClimateViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhevClimateView> create(
      Provider<PhevClimateViewPresenter> presenterProvider) {
    return new PhevClimateView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhevClimateView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation string names the exact field written below, so renaming or moving that field
  // requires this signature to change with it.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateView.presenter")
  public static void injectPresenter(PhevClimateView instance,
      PhevClimateViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
