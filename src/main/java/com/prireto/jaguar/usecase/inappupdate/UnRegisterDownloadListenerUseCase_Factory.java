/*
 * Supplies UnRegisterDownloadListenerUseCase instances to Dagger, each built from an
 * InAppUpdateRepository. The repository is resolved lazily on each get(), and a new use case is
 * constructed per call through newInstance.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnRegisterDownloadListenerUseCase_Factory implements Factory<UnRegisterDownloadListenerUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  public UnRegisterDownloadListenerUseCase_Factory(
      Provider<InAppUpdateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnRegisterDownloadListenerUseCase get() {
    // No caching here: each call yields a distinct use case object, whatever the repository
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UnRegisterDownloadListenerUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider) {
    return new UnRegisterDownloadListenerUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static UnRegisterDownloadListenerUseCase newInstance(InAppUpdateRepository repository) {
    return new UnRegisterDownloadListenerUseCase(repository);
  }
}
