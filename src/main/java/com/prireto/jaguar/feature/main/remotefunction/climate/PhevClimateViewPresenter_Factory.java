/*
 * Creates PhevClimateViewPresenter objects from three providers. get resolves them in constructor
 * order (repository, use case, then scheduler) and passes them to newInstance, which calls the
 * constructor. Each get yields a new presenter, and the providers, set once through the
 * constructor or create, are the only state.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhevClimateViewPresenter_Factory implements Factory<PhevClimateViewPresenter> {
  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private final Provider<SelectClimateUseCase> selectClimateUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PhevClimateViewPresenter_Factory(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<SelectClimateUseCase> selectClimateUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.selectClimateUseCaseProvider = selectClimateUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhevClimateViewPresenter get() {
    // An exception from any provider stops construction, and the providers after it are not asked.
    return newInstance(selectClimateRepositoryProvider.get(), selectClimateUseCaseProvider.get(), schedulerProvider.get());
  }

  public static PhevClimateViewPresenter_Factory create(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<SelectClimateUseCase> selectClimateUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PhevClimateViewPresenter_Factory(selectClimateRepositoryProvider, selectClimateUseCaseProvider, schedulerProvider);
  }

  // Skips the providers. Its parameter order must track the PhevClimateViewPresenter constructor
  // and the call in get.
  public static PhevClimateViewPresenter newInstance(
      SelectClimateRepository selectClimateRepository, SelectClimateUseCase selectClimateUseCase,
      Scheduler scheduler) {
    return new PhevClimateViewPresenter(selectClimateRepository, selectClimateUseCase, scheduler);
  }
}
