/*
 * Dagger factory that builds a ProactiveCommunicationPresenter from a single
 * LoadProactiveMessageUseCase provider. get resolves the use case and calls newInstance, which
 * invokes the constructor, so each get yields a new presenter.
 */
package com.prireto.jaguar.feature.proactivecomms;

import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProactiveCommunicationPresenter_Factory implements Factory<ProactiveCommunicationPresenter> {
  private final Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider;

  public ProactiveCommunicationPresenter_Factory(
      Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider) {
    this.loadProactiveMessageUseCaseProvider = loadProactiveMessageUseCaseProvider;
  }

  @Override
  public ProactiveCommunicationPresenter get() {
    // The use case is fetched at get time rather than in the constructor, so the provider is not
    // touched until a presenter is actually requested.
    return newInstance(loadProactiveMessageUseCaseProvider.get());
  }

  public static ProactiveCommunicationPresenter_Factory create(
      Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider) {
    return new ProactiveCommunicationPresenter_Factory(loadProactiveMessageUseCaseProvider);
  }

  // Lets callers that already hold a use case build a presenter without a Provider.
  public static ProactiveCommunicationPresenter newInstance(
      LoadProactiveMessageUseCase loadProactiveMessageUseCase) {
    return new ProactiveCommunicationPresenter(loadProactiveMessageUseCase);
  }
}
