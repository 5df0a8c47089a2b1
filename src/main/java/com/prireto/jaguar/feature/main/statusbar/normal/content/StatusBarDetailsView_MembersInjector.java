/*
 * Assigns the presenter field of a StatusBarDetailsView from a provider during injection.
 * injectMembers fetches one presenter per call and passes it to injectPresenter, which writes the
 * field directly.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarDetailsView_MembersInjector implements MembersInjector<StatusBarDetailsView> {
  private final Provider<StatusBarDetailsPresenter> presenterProvider;

  public StatusBarDetailsView_MembersInjector(
      Provider<StatusBarDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusBarDetailsView> create(
      Provider<StatusBarDetailsPresenter> presenterProvider) {
    return new StatusBarDetailsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusBarDetailsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method fills.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsView.presenter")
  public static void injectPresenter(StatusBarDetailsView instance,
      StatusBarDetailsPresenter presenter) {
    // This direct write works because the field is package-private and this class is in the same
    // package.
    instance.presenter = presenter;
  }
}
