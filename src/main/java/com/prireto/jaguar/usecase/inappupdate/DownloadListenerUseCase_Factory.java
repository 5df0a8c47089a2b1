/*
 * Supplies DownloadListenerUseCase instances to Dagger from an InAppUpdateRepository and a
 * CheckDownloadInProgressUseCase. The providers are held unread until get(). That call resolves
 * both and constructs a new use case through newInstance. CheckDownloadInProgressUseCase is itself
 * built from a repository and an UpdateAppInfoUseCase, per its own factory.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadListenerUseCase_Factory implements Factory<DownloadListenerUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  private final Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  public DownloadListenerUseCase_Factory(Provider<InAppUpdateRepository> repositoryProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkDownloadInProgressUseCaseProvider = checkDownloadInProgressUseCaseProvider;
  }

  @Override
  public DownloadListenerUseCase get() {
    // Repository first, then the download-progress check, by Java's left-to-right evaluation.
    return newInstance(repositoryProvider.get(), checkDownloadInProgressUseCaseProvider.get());
  }

  public static DownloadListenerUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider) {
    return new DownloadListenerUseCase_Factory(repositoryProvider, checkDownloadInProgressUseCaseProvider);
  }

  /**
   * Direct construction when both dependencies are already at hand.
   */
  public static DownloadListenerUseCase newInstance(InAppUpdateRepository repository,
      CheckDownloadInProgressUseCase checkDownloadInProgressUseCase) {
    return new DownloadListenerUseCase(repository, checkDownloadInProgressUseCase);
  }
}
