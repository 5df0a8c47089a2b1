/*
 * Builds a Dagger component that supplies SelectClimatePanelView with its presenter, taking every
 * dependency from an ApplicationComponent passed in through the Builder. build() checks that the
 * application component was set, and the constructor then runs initialize(). initialize() wraps
 * each needed application getter in a small provider, builds the panel visibility use case from
 * two of them, and finishes with a presenter provider over all six presenter inputs. inject()
 * writes that presenter into a view. Because DoubleCheck wraps the presenter provider, every view
 * injected by one component instance receives the same presenter.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase;
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSelectClimateComponent implements SelectClimateComponent {
  /**
   * These provider fields are assigned once, in initialize(). They cannot be final because they
   * are set there and not directly in the constructor.
   */
  private Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private Provider<InProgressClimateUseCase> inProgressClimateUseCaseProvider;

  private Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider;

  private Provider<SelectClimateUseCase> selectClimateUseCaseProvider;

  private Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider;

  private Provider<VisibleClimatesUseCase> visibleClimatesUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<SelectClimatePanelPresenter> selectClimatePanelPresenterProvider;

  private DaggerSelectClimateComponent(ApplicationComponent applicationComponentParam) {
    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider objects it is given at that moment. The
   * repository and in-progress providers must therefore exist before the visibility factory is
   * created, and all six presenter inputs must exist before the presenter provider. Moving a line
   * below the line that uses it would pass null.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.selectClimateRepositoryProvider = new SelectClimateRepositoryProvider(applicationComponentParam);
    this.inProgressClimateUseCaseProvider = new InProgressClimateUseCaseProvider(applicationComponentParam);
    // The visibility use case is not read from the application component. It is built here through
    // its own factory from the two application providers above.
    this.setClimatePanelVisibilityUseCaseProvider = SetClimatePanelVisibilityUseCase_Factory.create(selectClimateRepositoryProvider, inProgressClimateUseCaseProvider);
    this.selectClimateUseCaseProvider = new SelectClimateUseCaseProvider(applicationComponentParam);
    this.setSelectedClimateUseCaseProvider = new SetSelectedClimateUseCaseProvider(applicationComponentParam);
    this.visibleClimatesUseCaseProvider = new VisibleClimatesUseCaseProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck memoizes the factory: the first get() builds the presenter, and later calls
    // return that same object for the life of this component. As a result, the presenter's
    // dependencies are resolved only once.
    this.selectClimatePanelPresenterProvider = DoubleCheck.provider(SelectClimatePanelPresenter_Factory.create(setClimatePanelVisibilityUseCaseProvider, selectClimateUseCaseProvider, setSelectedClimateUseCaseProvider, visibleClimatesUseCaseProvider, analyticsProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(SelectClimatePanelView selectClimatePanelView) {
    injectSelectClimatePanelView(selectClimatePanelView);
  }

  /**
   * Calling inject again on the same view reassigns the field with the same cached presenter.
   */
  private SelectClimatePanelView injectSelectClimatePanelView(
      SelectClimatePanelView instance) {
    SelectClimatePanelView_MembersInjector.injectPanelPresenter(instance, selectClimatePanelPresenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider calls one getter of the application component on every get() and keeps no
   * result. checkNotNullFromComponent throws a NullPointerException when that getter returns null,
   * so a missing binding fails at injection.
   */
  private static final class SelectClimateRepositoryProvider implements Provider<SelectClimateRepository> {
    private final ApplicationComponent applicationComponent;

    SelectClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateRepository());
    }
  }

  private static final class InProgressClimateUseCaseProvider implements Provider<InProgressClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    InProgressClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InProgressClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInProgressClimateUseCase());
    }
  }

  private static final class SelectClimateUseCaseProvider implements Provider<SelectClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    SelectClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateUseCase());
    }
  }

  private static final class SetSelectedClimateUseCaseProvider implements Provider<SetSelectedClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    SetSelectedClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetSelectedClimateUseCase get() {
      // This reads getSetSelectClimateUseCase, whose name differs from the
      // SetSelectedClimateUseCase type it provides. Renaming either side must keep the two paired.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSetSelectClimateUseCase());
    }
  }

  private static final class VisibleClimatesUseCaseProvider implements Provider<VisibleClimatesUseCase> {
    private final ApplicationComponent applicationComponent;

    VisibleClimatesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VisibleClimatesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVisibleClimatesUseCase());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws at once on null, so a null argument is reported here and not at
      // build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SelectClimateComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent() was
      // never called, because every provider in initialize() needs it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSelectClimateComponent(applicationComponent);
    }
  }
}
