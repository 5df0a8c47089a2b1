/*
 * Provides SetSelectedClimateUseCase objects to Dagger, each constructed from a
 * SelectClimateRepository and an InProgressClimateUseCase that get() resolves from the stored
 * providers at call time. create() and the constructor only capture the providers.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.remote.SelectClimateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetSelectedClimateUseCase_Factory implements Factory<SetSelectedClimateUseCase> {
  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  /**
   * This is the same dependency as in SetClimatePanelVisibilityUseCase_Factory. Whether the two
   * use cases share one in-progress instance depends on this provider's scope, not on this class.
   */
  private final Provider<InProgressClimateUseCase> inProgressClimateProvider;

  public SetSelectedClimateUseCase_Factory(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<InProgressClimateUseCase> inProgressClimateProvider) {
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.inProgressClimateProvider = inProgressClimateProvider;
  }

  @Override
  public SetSelectedClimateUseCase get() {
    // Each call queries both providers, the repository first, and constructs a fresh use case.
    return newInstance(selectClimateRepositoryProvider.get(), inProgressClimateProvider.get());
  }

  public static SetSelectedClimateUseCase_Factory create(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<InProgressClimateUseCase> inProgressClimateProvider) {
    return new SetSelectedClimateUseCase_Factory(selectClimateRepositoryProvider, inProgressClimateProvider);
  }

  public static SetSelectedClimateUseCase newInstance(
      SelectClimateRepository selectClimateRepository,
      InProgressClimateUseCase inProgressClimateUseCase) {
    return new SetSelectedClimateUseCase(selectClimateRepository, inProgressClimateUseCase);
  }
}
