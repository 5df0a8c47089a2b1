/*
 * Sets the presenter field of a ProactiveCommunicationInfoView from a Provider. injectMembers
 * pulls one presenter and delegates to the static injectPresenter, which
 * DaggerProactiveCommunicationComponent also calls directly with its memoized presenter.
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
public final class ProactiveCommunicationInfoView_MembersInjector implements MembersInjector<ProactiveCommunicationInfoView> {
  private final Provider<ProactiveCommunicationInfoPresenter> presenterProvider;

  public ProactiveCommunicationInfoView_MembersInjector(
      Provider<ProactiveCommunicationInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProactiveCommunicationInfoView> create(
      Provider<ProactiveCommunicationInfoPresenter> presenterProvider) {
    return new ProactiveCommunicationInfoView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProactiveCommunicationInfoView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so presenter must stay non-private and visible from this package;
  // the annotation records which field is set. Any presenter already there is overwritten.
  @InjectedFieldSignature("com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView.presenter")
  public static void injectPresenter(ProactiveCommunicationInfoView instance,
      ProactiveCommunicationInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
