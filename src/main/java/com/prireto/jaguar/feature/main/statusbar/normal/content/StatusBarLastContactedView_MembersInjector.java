/*
 * Sets the presenter field of a StatusBarLastContactedView: injectMembers takes one presenter from
 * the stored provider and passes it to injectPresenter, which writes it straight into the field.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarLastContactedView_MembersInjector implements MembersInjector<StatusBarLastContactedView> {
  private final Provider<StatusBarLastContactedPresenter> presenterProvider;

  public StatusBarLastContactedView_MembersInjector(
      Provider<StatusBarLastContactedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusBarLastContactedView> create(
      Provider<StatusBarLastContactedPresenter> presenterProvider) {
    return new StatusBarLastContactedView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusBarLastContactedView instance) {
    // Makes one provider call per injection, so injecting the same view twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView.presenter")
  public static void injectPresenter(StatusBarLastContactedView instance,
      StatusBarLastContactedPresenter presenter) {
    // Direct assignment requires the view's presenter field to be visible from this package.
    instance.presenter = presenter;
  }
}
