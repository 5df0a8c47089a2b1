/*
 * Supplies AppUpdateTypeUseCase instances to Dagger, built from an InAppUpdateRepository and an
 * UpdateAppInfoUseCase. The constructor only stores the two providers. Each get() asks both
 * providers for a value and passes the results to newInstance, so dependencies are resolved lazily
 * and every call constructs a new use case object.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateTypeUseCase_Factory implements Factory<AppUpdateTypeUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  private final Provider<UpdateAppInfoUseCase> updateAppInfoUseCaseProvider;

  public AppUpdateTypeUseCase_Factory(Provider<InAppUpdateRepository> repositoryProvider,
      Provider<UpdateAppInfoUseCase> updateAppInfoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.updateAppInfoUseCaseProvider = updateAppInfoUseCaseProvider;
  }

  @Override
  public AppUpdateTypeUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the
    // UpdateAppInfoUseCase; a null provider stored earlier only fails here, with a
    // NullPointerException.
    return newInstance(repositoryProvider.get(), updateAppInfoUseCaseProvider.get());
  }

  public static AppUpdateTypeUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider,
      Provider<UpdateAppInfoUseCase> updateAppInfoUseCaseProvider) {
    return new AppUpdateTypeUseCase_Factory(repositoryProvider, updateAppInfoUseCaseProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static AppUpdateTypeUseCase newInstance(InAppUpdateRepository repository,
      UpdateAppInfoUseCase updateAppInfoUseCase) {
    return new AppUpdateTypeUseCase(repository, updateAppInfoUseCase);
  }
}
