/*
 * Builds SetClimatePanelVisibilityUseCase objects for Dagger from a SelectClimateRepository
 * provider and an InProgressClimateUseCase provider. get() resolves both and constructs the use
 * case through newInstance(). Its dependency list matches SetSelectedClimateUseCase_Factory
 * exactly.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.remote.SelectClimateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetClimatePanelVisibilityUseCase_Factory implements Factory<SetClimatePanelVisibilityUseCase> {
  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  /**
   * InProgressClimateUseCase itself needs vehicle and climate repositories,
   * AvailablePhevClimatesUseCase and a Clock, so resolving this provider can build that whole
   * chain.
   */
  private final Provider<InProgressClimateUseCase> inProgressClimateProvider;

  public SetClimatePanelVisibilityUseCase_Factory(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<InProgressClimateUseCase> inProgressClimateProvider) {
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.inProgressClimateProvider = inProgressClimateProvider;
  }

  @Override
  public SetClimatePanelVisibilityUseCase get() {
    // The repository is requested before the in-progress use case, and each call produces a new
    // object.
    return newInstance(selectClimateRepositoryProvider.get(), inProgressClimateProvider.get());
  }

  public static SetClimatePanelVisibilityUseCase_Factory create(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<InProgressClimateUseCase> inProgressClimateProvider) {
    return new SetClimatePanelVisibilityUseCase_Factory(selectClimateRepositoryProvider, inProgressClimateProvider);
  }

  public static SetClimatePanelVisibilityUseCase newInstance(
      SelectClimateRepository selectClimateRepository,
      InProgressClimateUseCase inProgressClimateUseCase) {
    return new SetClimatePanelVisibilityUseCase(selectClimateRepository, inProgressClimateUseCase);
  }
}
