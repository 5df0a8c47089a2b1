/*
 * Supplies CheckDownloadInProgressUseCase instances to Dagger from an InAppUpdateRepository and an
 * UpdateAppInfoUseCase. Its dependencies are the same as AppUpdateTypeUseCase_Factory's. The
 * providers are kept unread until get(), which resolves both and constructs a fresh use case
 * through newInstance on every call.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckDownloadInProgressUseCase_Factory implements Factory<CheckDownloadInProgressUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  private final Provider<UpdateAppInfoUseCase> updateAppInfoUseCaseProvider;

  public CheckDownloadInProgressUseCase_Factory(
      Provider<InAppUpdateRepository> repositoryProvider,
      Provider<UpdateAppInfoUseCase> updateAppInfoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.updateAppInfoUseCaseProvider = updateAppInfoUseCaseProvider;
  }

  @Override
  public CheckDownloadInProgressUseCase get() {
    // The repository provider is queried first, then the UpdateAppInfoUseCase provider, following
    // Java's left-to-right argument order.
    return newInstance(repositoryProvider.get(), updateAppInfoUseCaseProvider.get());
  }

  /**
   * Same result as the constructor; no provider is read at this point.
   */
  public static CheckDownloadInProgressUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider,
      Provider<UpdateAppInfoUseCase> updateAppInfoUseCaseProvider) {
    return new CheckDownloadInProgressUseCase_Factory(repositoryProvider, updateAppInfoUseCaseProvider);
  }

  public static CheckDownloadInProgressUseCase newInstance(InAppUpdateRepository repository,
      UpdateAppInfoUseCase updateAppInfoUseCase) {
    return new CheckDownloadInProgressUseCase(repository, updateAppInfoUseCase);
  }
}
