package com.prireto.jaguar.feature.signin;

import com.prireto.jaguar.usecase.SignOutUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory for SecurityEnhancementPresenter, whose only dependency is SignOutUseCase.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityEnhancementPresenter_Factory implements Factory<SecurityEnhancementPresenter> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public SecurityEnhancementPresenter_Factory(Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public SecurityEnhancementPresenter get() {
    return newInstance(signOutUseCaseProvider.get());
  }

  public static SecurityEnhancementPresenter_Factory create(
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new SecurityEnhancementPresenter_Factory(signOutUseCaseProvider);
  }

  public static SecurityEnhancementPresenter newInstance(SignOutUseCase signOutUseCase) {
    return new SecurityEnhancementPresenter(signOutUseCase);
  }
}
