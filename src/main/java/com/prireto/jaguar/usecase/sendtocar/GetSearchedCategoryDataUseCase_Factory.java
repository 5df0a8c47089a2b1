/*
 * Builds GetSearchedCategoryDataUseCase objects from six dependencies: a place repository, a
 * GetNextCategoryPageUseCase, a SearchSyncEventUseCase, an ApplyUnitsUseCase, analytics and an
 * RxJava scheduler. The constructor keeps the six providers. get() draws one value from each in
 * that order, and newInstance passes them unchanged to the use case constructor, producing a fresh
 * object per call.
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
public final class GetSearchedCategoryDataUseCase_Factory implements Factory<GetSearchedCategoryDataUseCase> {
  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  // Supplies the category paging use case; its own dependencies are fixed by its binding, which
  // this factory neither sees nor configures.
  private final Provider<GetNextCategoryPageUseCase> getNextCategoryPageUseCaseProvider;

  private final Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider;

  private final Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSearchedCategoryDataUseCase_Factory(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<GetNextCategoryPageUseCase> getNextCategoryPageUseCaseProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.getNextCategoryPageUseCaseProvider = getNextCategoryPageUseCaseProvider;
    this.searchSyncEventUseCaseProvider = searchSyncEventUseCaseProvider;
    this.applyUnitsUseCaseProvider = applyUnitsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSearchedCategoryDataUseCase get() {
    // The order here is place repository, category paging, sync, units, analytics, scheduler. The
    // search-term factory puts units second instead, so each factory's newInstance signature fixes
    // its own order.
    return newInstance(placeRepositoryProvider.get(), getNextCategoryPageUseCaseProvider.get(), searchSyncEventUseCaseProvider.get(), applyUnitsUseCaseProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  // Static form of the constructor. It neither resolves nor checks the providers, so failures
  // appear only when get() runs.
  public static GetSearchedCategoryDataUseCase_Factory create(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<GetNextCategoryPageUseCase> getNextCategoryPageUseCaseProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetSearchedCategoryDataUseCase_Factory(placeRepositoryProvider, getNextCategoryPageUseCaseProvider, searchSyncEventUseCaseProvider, applyUnitsUseCaseProvider, analyticsProvider, schedulerProvider);
  }

  public static GetSearchedCategoryDataUseCase newInstance(
      SendToCarPlaceRepository placeRepository,
      GetNextCategoryPageUseCase getNextCategoryPageUseCase,
      SearchSyncEventUseCase searchSyncEventUseCase, ApplyUnitsUseCase applyUnitsUseCase,
      Analytics analytics, Scheduler scheduler) {
    // Skips the providers; callers holding ready dependencies can call this directly.
    return new GetSearchedCategoryDataUseCase(placeRepository, getNextCategoryPageUseCase, searchSyncEventUseCase, applyUnitsUseCase, analytics, scheduler);
  }
}
