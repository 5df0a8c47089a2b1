/*
 * Sets the presenter field on a CvpReauthDialog. injectMembers takes a presenter from its provider
 * and passes it to the static injectPresenter, which DaggerCvpReauthDialogComponent calls directly
 * instead.
 */
package com.prireto.jaguar.feature.reauth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CvpReauthDialog_MembersInjector implements MembersInjector<CvpReauthDialog> {
  private final Provider<CvpReauthPresenter> presenterProvider;

  public CvpReauthDialog_MembersInjector(Provider<CvpReauthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CvpReauthDialog> create(
      Provider<CvpReauthPresenter> presenterProvider) {
    return new CvpReauthDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CvpReauthDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.reauth.CvpReauthDialog.presenter")
  public static void injectPresenter(CvpReauthDialog instance, CvpReauthPresenter presenter) {
    // A direct field write, which works because the dialog's @Inject presenter field is
    // package-visible.
    instance.presenter = presenter;
  }
}
