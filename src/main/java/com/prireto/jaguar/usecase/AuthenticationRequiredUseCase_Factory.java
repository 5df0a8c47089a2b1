/*
 * Dagger factory that creates AuthenticationRequiredUseCase from a provider of
 * ApiErrorHandledUseCase. get() resolves that provider and newInstance calls the constructor.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationRequiredUseCase_Factory implements Factory<AuthenticationRequiredUseCase> {
  private final Provider<ApiErrorHandledUseCase> apiErrorHandledUseCaseProvider;

  public AuthenticationRequiredUseCase_Factory(
      Provider<ApiErrorHandledUseCase> apiErrorHandledUseCaseProvider) {
    this.apiErrorHandledUseCaseProvider = apiErrorHandledUseCaseProvider;
  }

  @Override
  public AuthenticationRequiredUseCase get() {
    // Resolves the provider on each call and returns a new use case, so the factory caches nothing
    // itself.
    return newInstance(apiErrorHandledUseCaseProvider.get());
  }

  public static AuthenticationRequiredUseCase_Factory create(
      Provider<ApiErrorHandledUseCase> apiErrorHandledUseCaseProvider) {
    return new AuthenticationRequiredUseCase_Factory(apiErrorHandledUseCaseProvider);
  }

  /**
   * Static path for callers that already hold an ApiErrorHandledUseCase and need no provider.
   */
  public static AuthenticationRequiredUseCase newInstance(
      ApiErrorHandledUseCase apiErrorHandledUseCase) {
    return new AuthenticationRequiredUseCase(apiErrorHandledUseCase);
  }
}
