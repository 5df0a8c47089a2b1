/*
 * Builds ClimateTabViewPresenter objects from five providers. The constructor or create captures
 * them, get resolves each one and passes the results to newInstance, and newInstance calls the
 * presenter constructor. A fresh presenter is built on every get call, and the only state is the
 * provider references held in final fields.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateTabViewPresenter_Factory implements Factory<ClimateTabViewPresenter> {
  private final Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCaseProvider;

  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private final Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider;

  private final Provider<InProgressClimateUseCase> inProgressClimateUseCaseProvider;

  // Only one Scheduler provider exists here, so the presenter receives a single scheduler, unlike
  // ClimatePresenter, which is given separate observe and subscribe schedulers.
  private final Provider<Scheduler> schedulerProvider;

  public ClimateTabViewPresenter_Factory(
      Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCaseProvider,
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider,
      Provider<InProgressClimateUseCase> inProgressClimateUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    // Nothing is validated, so a null provider surfaces as a NullPointerException on the first get
    // call rather than here.
    this.visiblePhevClimatesUseCaseProvider = visiblePhevClimatesUseCaseProvider;
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.setClimatePanelVisibilityUseCaseProvider = setClimatePanelVisibilityUseCaseProvider;
    this.inProgressClimateUseCaseProvider = inProgressClimateUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClimateTabViewPresenter get() {
    // Providers are invoked left to right in constructor order, with the use cases and repository
    // before the scheduler. If one throws, no presenter is created and the providers after it are
    // not consulted.
    return newInstance(visiblePhevClimatesUseCaseProvider.get(), selectClimateRepositoryProvider.get(), setClimatePanelVisibilityUseCaseProvider.get(), inProgressClimateUseCaseProvider.get(), schedulerProvider.get());
  }

  public static ClimateTabViewPresenter_Factory create(
      Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCaseProvider,
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider,
      Provider<InProgressClimateUseCase> inProgressClimateUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ClimateTabViewPresenter_Factory(visiblePhevClimatesUseCaseProvider, selectClimateRepositoryProvider, setClimatePanelVisibilityUseCaseProvider, inProgressClimateUseCaseProvider, schedulerProvider);
  }

  // Direct construction path that skips the providers. Its parameter order must match the
  // ClimateTabViewPresenter constructor as well as the call in get.
  public static ClimateTabViewPresenter newInstance(VisiblePhevClimatesUseCase visiblePhevClimatesUseCase,
      SelectClimateRepository selectClimateRepository,
      SetClimatePanelVisibilityUseCase setClimatePanelVisibilityUseCase,
      InProgressClimateUseCase inProgressClimateUseCase, Scheduler scheduler) {
    return new ClimateTabViewPresenter(visiblePhevClimatesUseCase, selectClimateRepository, setClimatePanelVisibilityUseCase, inProgressClimateUseCase, scheduler);
  }
}
