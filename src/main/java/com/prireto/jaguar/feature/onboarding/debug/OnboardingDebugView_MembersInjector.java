/*
 * Fills the presenter field of OnboardingDebugView, either through an instance bound to a Provider
 * or through the static injectPresenter(), which other components call directly.
 */
package com.prireto.jaguar.feature.onboarding.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingDebugView_MembersInjector implements MembersInjector<OnboardingDebugView> {
  private final Provider<OnboardingDebugPresenter> presenterProvider;

  public OnboardingDebugView_MembersInjector(
      Provider<OnboardingDebugPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingDebugView> create(
      Provider<OnboardingDebugPresenter> presenterProvider) {
    return new OnboardingDebugView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingDebugView instance) {
    // Takes one presenter from the provider per call, so injecting the same view twice replaces
    // its presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so OnboardingDebugView.presenter cannot be private. The annotation
   * names the field this setter fills.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.onboarding.debug.OnboardingDebugView.presenter")
  public static void injectPresenter(OnboardingDebugView instance,
      OnboardingDebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
