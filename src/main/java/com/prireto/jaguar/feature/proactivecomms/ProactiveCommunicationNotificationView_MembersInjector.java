/*
 * Fills the presenter field of a ProactiveCommunicationNotificationView with a
 * ProactiveCommunicationPresenter. injectMembers queries the provider once per call. The static
 * injectPresenter is the shared write path, which DaggerProactiveCommunicationComponent also uses.
 */
package com.prireto.jaguar.feature.proactivecomms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProactiveCommunicationNotificationView_MembersInjector implements MembersInjector<ProactiveCommunicationNotificationView> {
  private final Provider<ProactiveCommunicationPresenter> presenterProvider;

  public ProactiveCommunicationNotificationView_MembersInjector(
      Provider<ProactiveCommunicationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProactiveCommunicationNotificationView> create(
      Provider<ProactiveCommunicationPresenter> presenterProvider) {
    return new ProactiveCommunicationNotificationView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProactiveCommunicationNotificationView instance) {
    // Does a fresh get on each call, so whether views share a presenter depends on the provider
    // handed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  // A plain field assignment, so the view's presenter field must be reachable from this package,
  // and a second call replaces the first value.
  @InjectedFieldSignature("com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView.presenter")
  public static void injectPresenter(ProactiveCommunicationNotificationView instance,
      ProactiveCommunicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
