/*
 * Creates SearchPresenter instances from six providers. create only stores the providers. Each get
 * call then pulls a value from every provider and hands them, in constructor order, to
 * newInstance, which calls the constructor directly. Nothing is cached here; DaggerSearchComponent
 * wraps this factory in DoubleCheck to keep a single presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.search;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetCombinedSearchResultsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<GetAutoSuggestionsUseCase> autoSuggestionsUseCaseProvider;

  private final Provider<GetCombinedSearchResultsUseCase> combinedSearchResultsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * The ui and computation providers share the type Scheduler, so they are matched only by
   * position. Their order must follow the SearchPresenter constructor.
   */
  public SearchPresenter_Factory(Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<GetAutoSuggestionsUseCase> autoSuggestionsUseCaseProvider,
      Provider<GetCombinedSearchResultsUseCase> combinedSearchResultsUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.autoSuggestionsUseCaseProvider = autoSuggestionsUseCaseProvider;
    this.combinedSearchResultsUseCaseProvider = combinedSearchResultsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Every call builds a new presenter and calls get on all six providers from left to right. If
    // any provider throws, construction stops and the remaining providers are not called.
    return newInstance(sendToCarEventProvider.get(), autoSuggestionsUseCaseProvider.get(), combinedSearchResultsUseCaseProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<GetAutoSuggestionsUseCase> autoSuggestionsUseCaseProvider,
      Provider<GetCombinedSearchResultsUseCase> combinedSearchResultsUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    // Equivalent to the constructor. No provider is called until get runs.
    return new SearchPresenter_Factory(sendToCarEventProvider, autoSuggestionsUseCaseProvider, combinedSearchResultsUseCaseProvider, analyticsProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a presenter without providers. It
   * adds no checks of its own.
   */
  public static SearchPresenter newInstance(SendToCarEventProvider sendToCarEventProvider,
      GetAutoSuggestionsUseCase autoSuggestionsUseCase,
      GetCombinedSearchResultsUseCase combinedSearchResultsUseCase, Analytics analytics,
      Scheduler uiScheduler, Scheduler computationScheduler) {
    return new SearchPresenter(sendToCarEventProvider, autoSuggestionsUseCase, combinedSearchResultsUseCase, analytics, uiScheduler, computationScheduler);
  }
}
