/*
 * Injects a SendToCarDebugPresenter into the presenter field of a SendToCarDebugView, either from
 * the stored provider through injectMembers or from a given instance through the static
 * injectPresenter.
 */
package com.prireto.jaguar.feature.debug.sendtocar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendToCarDebugView_MembersInjector implements MembersInjector<SendToCarDebugView> {
  private final Provider<SendToCarDebugPresenter> presenterProvider;

  public SendToCarDebugView_MembersInjector(
      Provider<SendToCarDebugPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendToCarDebugView> create(
      Provider<SendToCarDebugPresenter> presenterProvider) {
    return new SendToCarDebugView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendToCarDebugView instance) {
    // Asks the provider on each call, so injecting the same view twice may assign a different
    // presenter each time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.debug.sendtocar.SendToCarDebugView.presenter")
  public static void injectPresenter(SendToCarDebugView instance,
      SendToCarDebugPresenter presenter) {
    // A plain field assignment that overwrites any presenter already set; the field must be
    // visible from this package.
    instance.presenter = presenter;
  }
}
