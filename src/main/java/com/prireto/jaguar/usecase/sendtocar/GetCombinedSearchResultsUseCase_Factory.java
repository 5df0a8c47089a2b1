/*
 * Builds GetCombinedSearchResultsUseCase from five dependencies: a location provider, the tag
 * search and search-term use cases, an event provider and a scheduler. The factory keeps only
 * Dagger providers. Each get() resolves all five in that order and passes them to newInstance,
 * which constructs a new use case per call. create is a static alternative to the constructor and,
 * like it, resolves nothing.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCombinedSearchResultsUseCase_Factory implements Factory<GetCombinedSearchResultsUseCase> {
  private final Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  // Supplies the tag-based search use case, which get() resolves second, after the location
  // provider.
  private final Provider<GetTagSearchResultsUseCase> getTagSearchResultsUseCaseProvider;

  // Supplies the search-term use case, resolved right after the tag search one.
  private final Provider<GetSearchTermResultsUseCase> getSearchTermResultsUseCaseProvider;

  // Holds a Provider despite the name; its get() yields the SendToCarEventProvider passed fourth
  // to the constructor.
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetCombinedSearchResultsUseCase_Factory(
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<GetTagSearchResultsUseCase> getTagSearchResultsUseCaseProvider,
      Provider<GetSearchTermResultsUseCase> getSearchTermResultsUseCaseProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarLocationProvider = sendToCarLocationProvider;
    this.getTagSearchResultsUseCaseProvider = getTagSearchResultsUseCaseProvider;
    this.getSearchTermResultsUseCaseProvider = getSearchTermResultsUseCaseProvider;
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCombinedSearchResultsUseCase get() {
    return newInstance(sendToCarLocationProvider.get(), getTagSearchResultsUseCaseProvider.get(), getSearchTermResultsUseCaseProvider.get(), sendToCarEventProvider.get(), schedulerProvider.get());
  }

  public static GetCombinedSearchResultsUseCase_Factory create(
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<GetTagSearchResultsUseCase> getTagSearchResultsUseCaseProvider,
      Provider<GetSearchTermResultsUseCase> getSearchTermResultsUseCaseProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetCombinedSearchResultsUseCase_Factory(sendToCarLocationProvider, getTagSearchResultsUseCaseProvider, getSearchTermResultsUseCaseProvider, sendToCarEventProvider, schedulerProvider);
  }

  // Constructs the use case directly from resolved dependencies; the scheduler comes last and
  // becomes backgroundThreadScheduler.
  public static GetCombinedSearchResultsUseCase newInstance(
      SendToCarLocationProvider sendToCarLocationProvider,
      GetTagSearchResultsUseCase getTagSearchResultsUseCase,
      GetSearchTermResultsUseCase getSearchTermResultsUseCase,
      SendToCarEventProvider sendToCarEventProvider, Scheduler backgroundThreadScheduler) {
    return new GetCombinedSearchResultsUseCase(sendToCarLocationProvider, getTagSearchResultsUseCase, getSearchTermResultsUseCase, sendToCarEventProvider, backgroundThreadScheduler);
  }
}
