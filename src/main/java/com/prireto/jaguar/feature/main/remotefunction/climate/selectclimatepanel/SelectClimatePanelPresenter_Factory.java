/*
 * Creates SelectClimatePanelPresenter objects for Dagger from six providers, one for each
 * presenter constructor argument: the panel visibility, select, set-selected and visible-climates
 * use cases, analytics and the UI scheduler. The constructor and create() only store the
 * providers. get() resolves each provider once, in that order, and hands the results to
 * newInstance, which calls the presenter constructor, so every get() yields a new presenter.
 * Limiting this to one presenter per component is done by DaggerSelectClimateComponent, which
 * wraps this factory in DoubleCheck.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectClimatePanelPresenter_Factory implements Factory<SelectClimatePanelPresenter> {
  private final Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider;

  private final Provider<SelectClimateUseCase> selectClimateUseCaseProvider;

  private final Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider;

  private final Provider<VisibleClimatesUseCase> visibleClimatesUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is the only Scheduler-typed input, so whatever Scheduler the caller supplies here becomes
   * the presenter's uiScheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public SelectClimatePanelPresenter_Factory(
      Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider,
      Provider<SelectClimateUseCase> selectClimateUseCaseProvider,
      Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider,
      Provider<VisibleClimatesUseCase> visibleClimatesUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider) {
    // Each assignment only stores its provider. No dependency is fetched until get() runs.
    this.setClimatePanelVisibilityUseCaseProvider = setClimatePanelVisibilityUseCaseProvider;
    this.selectClimateUseCaseProvider = selectClimateUseCaseProvider;
    this.setSelectedClimateUseCaseProvider = setSelectedClimateUseCaseProvider;
    this.visibleClimatesUseCaseProvider = visibleClimatesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public SelectClimatePanelPresenter get() {
    // If one provider throws, the presenter constructor never runs and the providers after it are
    // not called. In DaggerSelectClimateComponent, five of these six inputs throw a
    // NullPointerException when the application component returns null for them.
    return newInstance(setClimatePanelVisibilityUseCaseProvider.get(), selectClimateUseCaseProvider.get(), setSelectedClimateUseCaseProvider.get(), visibleClimatesUseCaseProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Only forwards to the constructor, keeping the same argument order as newInstance and the
   * presenter constructor.
   */
  public static SelectClimatePanelPresenter_Factory create(
      Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider,
      Provider<SelectClimateUseCase> selectClimateUseCaseProvider,
      Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider,
      Provider<VisibleClimatesUseCase> visibleClimatesUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new SelectClimatePanelPresenter_Factory(setClimatePanelVisibilityUseCaseProvider, selectClimateUseCaseProvider, setSelectedClimateUseCaseProvider, visibleClimatesUseCaseProvider, analyticsProvider, uiSchedulerProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a presenter without providers. The
   * arguments are passed to the presenter constructor in exactly this order.
   */
  public static SelectClimatePanelPresenter newInstance(
      SetClimatePanelVisibilityUseCase setClimatePanelVisibilityUseCase,
      SelectClimateUseCase selectClimateUseCase,
      SetSelectedClimateUseCase setSelectedClimateUseCase,
      VisibleClimatesUseCase visibleClimatesUseCase, Analytics analytics, Scheduler uiScheduler) {
    return new SelectClimatePanelPresenter(setClimatePanelVisibilityUseCase, selectClimateUseCase, setSelectedClimateUseCase, visibleClimatesUseCase, analytics, uiScheduler);
  }
}
