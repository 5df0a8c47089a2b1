/*
 * Writes a presenter into StatusBarNormalModeView. injectMembers asks the provider for one
 * presenter per call and stores it through injectPresenter.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusBarNormalModeView_MembersInjector implements MembersInjector<StatusBarNormalModeView> {
  private final Provider<StatusBarNormalModePresenter> presenterProvider;

  public StatusBarNormalModeView_MembersInjector(
      Provider<StatusBarNormalModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusBarNormalModeView> create(
      Provider<StatusBarNormalModePresenter> presenterProvider) {
    return new StatusBarNormalModeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusBarNormalModeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The field is assigned directly from this package, so StatusBarNormalModeView.presenter must
  // not become private. The annotation records which field is written.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView.presenter")
  public static void injectPresenter(StatusBarNormalModeView instance,
      StatusBarNormalModePresenter presenter) {
    instance.presenter = presenter;
  }
}
