/*
 * Injects a WauaTogglePresenter into the presenter field of a WauaToggleView that already exists.
 * injectMembers resolves the stored provider once per call and assigns the result through
 * injectPresenter.
 */
package com.prireto.jaguar.feature.waua;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WauaToggleView_MembersInjector implements MembersInjector<WauaToggleView> {
  private final Provider<WauaTogglePresenter> presenterProvider;

  public WauaToggleView_MembersInjector(Provider<WauaTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WauaToggleView> create(
      Provider<WauaTogglePresenter> presenterProvider) {
    return new WauaToggleView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WauaToggleView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.waua.WauaToggleView.presenter")
  public static void injectPresenter(WauaToggleView instance, WauaTogglePresenter presenter) {
    // Assigns the field directly, so it must stay non-private and visible from this package; a
    // second injectMembers call overwrites it with whatever the provider returns then.
    instance.presenter = presenter;
  }
}
