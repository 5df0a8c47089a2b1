/*
 * Sets the presenter field of a SubscriptionNotificationPopup. injectMembers pulls a presenter
 * from the stored provider and hands it to the static injectPresenter. The popup component also
 * calls injectPresenter directly with a presenter it built itself.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNotificationPopup_MembersInjector implements MembersInjector<SubscriptionNotificationPopup> {
  private final Provider<SubscriptionNotificationPopupPresenter> presenterProvider;

  public SubscriptionNotificationPopup_MembersInjector(
      Provider<SubscriptionNotificationPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionNotificationPopup> create(
      Provider<SubscriptionNotificationPopupPresenter> presenterProvider) {
    return new SubscriptionNotificationPopup_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionNotificationPopup instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationPopup.presenter")
  public static void injectPresenter(SubscriptionNotificationPopup instance,
      SubscriptionNotificationPopupPresenter presenter) {
    // This is a direct field write, so presenter must stay non-private and visible to this
    // package. Calling it again replaces any earlier presenter without notice.
    instance.presenter = presenter;
  }
}
