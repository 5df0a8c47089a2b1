/*
 * Dagger factory for CheckAuthTypeStatusUseCase that holds providers for a CheckSignInUseCase and
 * a SignInActionUseCase. create() only stores them, and get() resolves both and passes them to
 * newInstance, which calls the constructor in the same order.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.usecase.remote.CheckSignInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckAuthTypeStatusUseCase_Factory implements Factory<CheckAuthTypeStatusUseCase> {
  private final Provider<CheckSignInUseCase> checkSignInUseCaseProvider;

  private final Provider<SignInActionUseCase> signInActionUseCaseProvider;

  public CheckAuthTypeStatusUseCase_Factory(
      Provider<CheckSignInUseCase> checkSignInUseCaseProvider,
      Provider<SignInActionUseCase> signInActionUseCaseProvider) {
    this.checkSignInUseCaseProvider = checkSignInUseCaseProvider;
    this.signInActionUseCaseProvider = signInActionUseCaseProvider;
  }

  @Override
  public CheckAuthTypeStatusUseCase get() {
    // Both providers are resolved on every call, so each result is a new use case object.
    return newInstance(checkSignInUseCaseProvider.get(), signInActionUseCaseProvider.get());
  }

  public static CheckAuthTypeStatusUseCase_Factory create(
      Provider<CheckSignInUseCase> checkSignInUseCaseProvider,
      Provider<SignInActionUseCase> signInActionUseCaseProvider) {
    return new CheckAuthTypeStatusUseCase_Factory(checkSignInUseCaseProvider, signInActionUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both use cases: sign-in check first, sign-in action
   * second.
   */
  public static CheckAuthTypeStatusUseCase newInstance(CheckSignInUseCase checkSignInUseCase,
      SignInActionUseCase signInActionUseCase) {
    return new CheckAuthTypeStatusUseCase(checkSignInUseCase, signInActionUseCase);
  }
}
