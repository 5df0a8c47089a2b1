/*
 * Sets the presenter field of a PrototypesMenuView. injectMembers takes a presenter from the
 * provider and delegates to the static injectPresenter, which DaggerPrototypesMenuComponent also
 * calls directly.
 */
package com.prireto.jaguar.feature.prototypes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrototypesMenuView_MembersInjector implements MembersInjector<PrototypesMenuView> {
  private final Provider<PrototypesMenuPresenter> presenterProvider;

  public PrototypesMenuView_MembersInjector(
      Provider<PrototypesMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrototypesMenuView> create(
      Provider<PrototypesMenuPresenter> presenterProvider) {
    return new PrototypesMenuView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrototypesMenuView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.prototypes.PrototypesMenuView.presenter")
  public static void injectPresenter(PrototypesMenuView instance,
      PrototypesMenuPresenter presenter) {
    // A direct field write, so the presenter field must not be private and must be reachable from
    // this package.
    instance.presenter = presenter;
  }
}
