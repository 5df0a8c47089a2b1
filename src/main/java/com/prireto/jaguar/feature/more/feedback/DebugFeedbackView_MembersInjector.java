/*
 * Sets the presenter field of a DebugFeedbackView from a Provider. injectMembers fetches one
 * presenter per call and delegates to the static injectPresenter, which writes the field directly,
 * so that field must stay non-private and keep its name for this code to compile.
 */
package com.prireto.jaguar.feature.more.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugFeedbackView_MembersInjector implements MembersInjector<DebugFeedbackView> {
  private final Provider<DebugFeedbackViewPresenter> presenterProvider;

  public DebugFeedbackView_MembersInjector(
      Provider<DebugFeedbackViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DebugFeedbackView> create(
      Provider<DebugFeedbackViewPresenter> presenterProvider) {
    return new DebugFeedbackView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DebugFeedbackView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.more.feedback.DebugFeedbackView.presenter")
  public static void injectPresenter(DebugFeedbackView instance,
      DebugFeedbackViewPresenter presenter) {
    // This is a plain assignment, so a second injection replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
