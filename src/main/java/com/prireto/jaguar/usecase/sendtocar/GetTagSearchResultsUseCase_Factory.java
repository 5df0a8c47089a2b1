/*
 * Builds GetTagSearchResultsUseCase objects from six dependencies: a place repository, a
 * ResourceProvider, a SearchSyncEventUseCase, an ApplyUnitsUseCase, a LocaleProvider and an RxJava
 * scheduler. Unlike the other search factories here, it takes no Analytics dependency. get()
 * resolves the six providers once per call, in constructor order, and newInstance builds the use
 * case from those values.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.LocaleProvider;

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
public final class GetTagSearchResultsUseCase_Factory implements Factory<GetTagSearchResultsUseCase> {
  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  // The field name lacks the usual Provider suffix, but it holds a javax.inject Provider of
  // ResourceProvider, not a ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider;

  private final Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider;

  // Likewise a Provider wrapping the LocaleProvider, whose value is obtained anew on each get()
  // call.
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetTagSearchResultsUseCase_Factory(Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider, Provider<LocaleProvider> localeProvider,
      Provider<Scheduler> schedulerProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.searchSyncEventUseCaseProvider = searchSyncEventUseCaseProvider;
    this.applyUnitsUseCaseProvider = applyUnitsUseCaseProvider;
    this.localeProvider = localeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetTagSearchResultsUseCase get() {
    // Each call builds a new use case from the values the providers return at that moment.
    return newInstance(placeRepositoryProvider.get(), resourceProvider.get(), searchSyncEventUseCaseProvider.get(), applyUnitsUseCaseProvider.get(), localeProvider.get(), schedulerProvider.get());
  }

  public static GetTagSearchResultsUseCase_Factory create(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider, Provider<LocaleProvider> localeProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetTagSearchResultsUseCase_Factory(placeRepositoryProvider, resourceProvider, searchSyncEventUseCaseProvider, applyUnitsUseCaseProvider, localeProvider, schedulerProvider);
  }

  // Direct construction path, used by get() and open to callers that already hold all six values.
  public static GetTagSearchResultsUseCase newInstance(SendToCarPlaceRepository placeRepository,
      ResourceProvider resourceProvider, SearchSyncEventUseCase searchSyncEventUseCase,
      ApplyUnitsUseCase applyUnitsUseCase, LocaleProvider localeProvider, Scheduler scheduler) {
    return new GetTagSearchResultsUseCase(placeRepository, resourceProvider, searchSyncEventUseCase, applyUnitsUseCase, localeProvider, scheduler);
  }
}
