/*
 * Builds AuthRequiredPresenter instances, taking the sign-out use case from a provider. get()
 * resolves its dependency on every call, and newInstance skips providers when the caller already
 * has a use case.
 */
package com.prireto.jaguar.feature.main.authrequired;

import com.prireto.jaguar.usecase.SignOutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRequiredPresenter_Factory implements Factory<AuthRequiredPresenter> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public AuthRequiredPresenter_Factory(Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public AuthRequiredPresenter get() {
    // Each call constructs a new presenter, so callers that need one shared instance must cache
    // the result.
    return newInstance(signOutUseCaseProvider.get());
  }

  public static AuthRequiredPresenter_Factory create(Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new AuthRequiredPresenter_Factory(signOutUseCaseProvider);
  }

  /**
   * This is the single construction point, so a change to the presenter's constructor needs a
   * change here.
   */
  public static AuthRequiredPresenter newInstance(SignOutUseCase signOutUseCase) {
    return new AuthRequiredPresenter(signOutUseCase);
  }
}
