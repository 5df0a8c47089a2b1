/*
 * Builds the dependency graph for the search screen and gives a SearchFragment its presenter. The
 * Builder takes an ApplicationComponent, and the private constructor runs initialize once.
 * initialize wires six small adapters into a SearchPresenter factory, and each adapter fetches one
 * dependency from the application component. The presenter provider is wrapped in DoubleCheck, so
 * every inject call on the same component instance receives the same presenter. The adapters, by
 * contrast, ask the application component again each time get is called.
 */
package com.prireto.jaguar.feature.main.sendtocar.search;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetCombinedSearchResultsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SendToCarEventProvider> sendToCarEventProvider;

  private Provider<GetAutoSuggestionsUseCase> autoSuggestionsUseCaseProvider;

  private Provider<GetCombinedSearchResultsUseCase> combinedSearchResultsUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<SearchPresenter> searchPresenter;

  /**
   * Order matters here. Every adapter field must be assigned before the presenter factory is
   * created, because SearchPresenter_Factory.create stores the current field values. A field that
   * is still null at that point would be stored as null and would fail only when the presenter is
   * first requested.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.sendToCarEventProvider = new SendToCarEventProviderSource(applicationComponentParam);
    this.autoSuggestionsUseCaseProvider = new AutoSuggestionsUseCaseProvider(applicationComponentParam);
    this.combinedSearchResultsUseCaseProvider = new CombinedSearchResultsUseCaseProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    // DoubleCheck keeps the first SearchPresenter built and returns it on later gets, so there is
    // one presenter per component. Without the wrapper, each injection would build a fresh
    // presenter and call every adapter again.
    this.searchPresenter = DoubleCheck.provider(SearchPresenter_Factory.create(sendToCarEventProvider, autoSuggestionsUseCaseProvider, combinedSearchResultsUseCaseProvider, analyticsProvider, uiSchedulerProvider, computationSchedulerProvider));
  }

  /**
   * The presenter is written straight into the fragment's field. searchPresenter.get() builds the
   * presenter only on the first injection and returns the cached one afterwards.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter.get());
    return instance;
  }

  /**
   * The constructor is private, so a component can only be made through Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchFragment target) {
    injectSearchFragment(target);
  }

  /**
   * Runs the wiring once. The component keeps no reference of its own to the application
   * component; only the adapters hold it.
   */
  private DaggerSearchComponent(ApplicationComponent applicationComponentParam) {
    initialize(applicationComponentParam);
  }

  /**
   * Defers to the application component on every get, without caching. checkNotNullFromComponent
   * throws NullPointerException if the component returns null, so a missing value surfaces when
   * the presenter is first built.
   */
  private static final class SendToCarEventProviderSource implements Provider<SendToCarEventProvider> {
    private final ApplicationComponent applicationComponent;

    SendToCarEventProviderSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarEventProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider());
    }
  }

  private static final class AutoSuggestionsUseCaseProvider implements Provider<GetAutoSuggestionsUseCase> {
    private final ApplicationComponent applicationComponent;

    AutoSuggestionsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetAutoSuggestionsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetAutoSuggestionsUseCase());
    }
  }

  private static final class CombinedSearchResultsUseCaseProvider implements Provider<GetCombinedSearchResultsUseCase> {
    private final ApplicationComponent applicationComponent;

    CombinedSearchResultsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetCombinedSearchResultsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetCombinedSearchResultsUseCase());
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

  /**
   * This adapter and ComputationSchedulerProvider both supply a Scheduler and differ only in the
   * getter they call. Swapping them would hand the presenter the other scheduler without any
   * compile error.
   */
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

  /**
   * Reads the computation scheduler. The factory takes it as the last argument, after the ui
   * scheduler.
   */
  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. If this is called twice, the last value
     * is kept.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SearchComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent was never
      // called. In that case no component is built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSearchComponent(applicationComponent);
    }
  }
}
