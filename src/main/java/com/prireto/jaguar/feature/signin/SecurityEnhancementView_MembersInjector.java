package com.prireto.jaguar.feature.signin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Dagger MembersInjector for SecurityEnhancementView. A view, so only its presenter is injected.
 */
@DaggerGenerated
public final class SecurityEnhancementView_MembersInjector implements MembersInjector<SecurityEnhancementView> {
  private final Provider<SecurityEnhancementPresenter> presenterProvider;

  public SecurityEnhancementView_MembersInjector(
      Provider<SecurityEnhancementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SecurityEnhancementView> create(
      Provider<SecurityEnhancementPresenter> presenterProvider) {
    return new SecurityEnhancementView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SecurityEnhancementView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.signin.SecurityEnhancementView.presenter")
  public static void injectPresenter(SecurityEnhancementView instance,
      SecurityEnhancementPresenter presenter) {
    instance.presenter = presenter;
  }
}
