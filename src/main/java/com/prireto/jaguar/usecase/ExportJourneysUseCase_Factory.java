/*
 * Dagger factory for ExportJourneysUseCase that holds a JourneysRepository provider and resolves
 * it only when get() is called.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.feature.main.journeys.JourneysRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExportJourneysUseCase_Factory implements Factory<ExportJourneysUseCase> {
  private final Provider<JourneysRepository> journeysRepositoryProvider;

  public ExportJourneysUseCase_Factory(
      Provider<JourneysRepository> journeysRepositoryProvider) {
    this.journeysRepositoryProvider = journeysRepositoryProvider;
  }

  @Override
  public ExportJourneysUseCase get() {
    return newInstance(journeysRepositoryProvider.get());
  }

  public static ExportJourneysUseCase_Factory create(
      Provider<JourneysRepository> journeysRepositoryProvider) {
    return new ExportJourneysUseCase_Factory(journeysRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static ExportJourneysUseCase newInstance(JourneysRepository journeysRepository) {
    return new ExportJourneysUseCase(journeysRepository);
  }
}
