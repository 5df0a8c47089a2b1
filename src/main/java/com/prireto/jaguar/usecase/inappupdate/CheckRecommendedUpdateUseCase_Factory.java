/*
 * Supplies CheckRecommendedUpdateUseCase instances to Dagger from an InAppUpdateRepository and an
 * AppUpdateTypeUseCase. Both providers are stored at construction and resolved only when get()
 * runs. That call passes their values to newInstance, so each call yields a new use case that
 * shares whatever objects the providers return.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckRecommendedUpdateUseCase_Factory implements Factory<CheckRecommendedUpdateUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  private final Provider<AppUpdateTypeUseCase> appUpdateTypeUseCaseProvider;

  public CheckRecommendedUpdateUseCase_Factory(Provider<InAppUpdateRepository> repositoryProvider,
      Provider<AppUpdateTypeUseCase> appUpdateTypeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appUpdateTypeUseCaseProvider = appUpdateTypeUseCaseProvider;
  }

  @Override
  public CheckRecommendedUpdateUseCase get() {
    // The repository is fetched before the AppUpdateTypeUseCase; a null provider fails here rather
    // than at construction.
    return newInstance(repositoryProvider.get(), appUpdateTypeUseCaseProvider.get());
  }

  public static CheckRecommendedUpdateUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider,
      Provider<AppUpdateTypeUseCase> appUpdateTypeUseCaseProvider) {
    return new CheckRecommendedUpdateUseCase_Factory(repositoryProvider, appUpdateTypeUseCaseProvider);
  }

  /**
   * Skips the providers for callers that already have both dependencies.
   */
  public static CheckRecommendedUpdateUseCase newInstance(InAppUpdateRepository repository,
      AppUpdateTypeUseCase appUpdateTypeUseCase) {
    return new CheckRecommendedUpdateUseCase(repository, appUpdateTypeUseCase);
  }
}
