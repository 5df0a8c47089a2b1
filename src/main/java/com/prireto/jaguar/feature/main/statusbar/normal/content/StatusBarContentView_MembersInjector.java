/*
 * Assigns the presenter field of a StatusBarContentView from a provider during injection.
 * injectMembers fetches one presenter per call and passes it to injectPresenter, which writes the
 * field directly.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarContentView_MembersInjector implements MembersInjector<StatusBarContentView> {
  private final Provider<StatusBarContentPresenter> presenterProvider;

  public StatusBarContentView_MembersInjector(
      Provider<StatusBarContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusBarContentView> create(
      Provider<StatusBarContentPresenter> presenterProvider) {
    return new StatusBarContentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusBarContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method fills.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView.presenter")
  public static void injectPresenter(StatusBarContentView instance,
      StatusBarContentPresenter presenter) {
    // This direct write works because the field is package-private and this class is in the same
    // package.
    instance.presenter = presenter;
  }
}
