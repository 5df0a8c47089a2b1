/*
 * Supplies RegisterDownloadListenerUseCase instances to Dagger, each built from one
 * InAppUpdateRepository. The repository provider is read on every get(), and newInstance
 * constructs a new use case each time.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterDownloadListenerUseCase_Factory implements Factory<RegisterDownloadListenerUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  public RegisterDownloadListenerUseCase_Factory(Provider<InAppUpdateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterDownloadListenerUseCase get() {
    // Nothing is cached, so two calls give two distinct use case objects even if the repository is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterDownloadListenerUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider) {
    return new RegisterDownloadListenerUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a repository and need no provider.
   */
  public static RegisterDownloadListenerUseCase newInstance(InAppUpdateRepository repository) {
    return new RegisterDownloadListenerUseCase(repository);
  }
}
