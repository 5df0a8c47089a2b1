/*
 * Supplies SelectClimateUseCase objects to Dagger, each built over one SelectClimateRepository.
 * The factories for SetClimatePanelVisibilityUseCase, SetSelectedClimateUseCase and
 * UpdateSelectClimateUseCase also hand that same repository type to their use cases.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.remote.SelectClimateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectClimateUseCase_Factory implements Factory<SelectClimateUseCase> {
  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  public SelectClimateUseCase_Factory(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider) {
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
  }

  @Override
  public SelectClimateUseCase get() {
    // The repository is resolved on every call and wrapped in a new use case;
    // PrioritizedClimateUseCase_Factory receives this use case type through its own provider.
    return newInstance(selectClimateRepositoryProvider.get());
  }

  public static SelectClimateUseCase_Factory create(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider) {
    return new SelectClimateUseCase_Factory(selectClimateRepositoryProvider);
  }

  public static SelectClimateUseCase newInstance(
      SelectClimateRepository selectClimateRepository) {
    return new SelectClimateUseCase(selectClimateRepository);
  }
}
