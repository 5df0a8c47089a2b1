/*
 * Builds GetSearchTermResultsUseCase objects from six dependencies, three of them other use cases:
 * ApplyUnitsUseCase, SearchSyncEventUseCase and GetNextPageSearchResultsUseCase. The other three
 * are a place repository, analytics and an RxJava scheduler. Every get() resolves all six
 * providers in constructor order and passes the values to newInstance. Building one therefore also
 * requires a next-page use case, which itself needs four more dependencies.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetSearchTermResultsUseCase_Factory implements Factory<GetSearchTermResultsUseCase> {
  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  private final Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider;

  private final Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider;

  // The next-page use case needs the place repository, event provider, analytics and scheduler.
  // Whether it shares the instances given to this factory depends on the bindings, not on this
  // class.
  private final Provider<GetNextPageSearchResultsUseCase> getNextPageSearchResultsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSearchTermResultsUseCase_Factory(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<GetNextPageSearchResultsUseCase> getNextPageSearchResultsUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.applyUnitsUseCaseProvider = applyUnitsUseCaseProvider;
    this.searchSyncEventUseCaseProvider = searchSyncEventUseCaseProvider;
    this.getNextPageSearchResultsUseCaseProvider = getNextPageSearchResultsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSearchTermResultsUseCase get() {
    // Resolution order follows the argument list, so the three nested use cases are obtained
    // between the place repository and analytics. Each call repeats the whole chain, since nothing
    // is cached here.
    return newInstance(placeRepositoryProvider.get(), applyUnitsUseCaseProvider.get(), searchSyncEventUseCaseProvider.get(), getNextPageSearchResultsUseCaseProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static GetSearchTermResultsUseCase_Factory create(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<GetNextPageSearchResultsUseCase> getNextPageSearchResultsUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    return new GetSearchTermResultsUseCase_Factory(placeRepositoryProvider, applyUnitsUseCaseProvider, searchSyncEventUseCaseProvider, getNextPageSearchResultsUseCaseProvider, analyticsProvider, schedulerProvider);
  }

  // Accepts already built dependencies, so a caller can supply its own next-page use case without
  // going through any provider.
  public static GetSearchTermResultsUseCase newInstance(
      SendToCarPlaceRepository placeRepository, ApplyUnitsUseCase applyUnitsUseCase,
      SearchSyncEventUseCase searchSyncEventUseCase,
      GetNextPageSearchResultsUseCase getNextPageSearchResultsUseCase, Analytics analytics,
      Scheduler scheduler) {
    return new GetSearchTermResultsUseCase(placeRepository, applyUnitsUseCase, searchSyncEventUseCase, getNextPageSearchResultsUseCase, analytics, scheduler);
  }
}
