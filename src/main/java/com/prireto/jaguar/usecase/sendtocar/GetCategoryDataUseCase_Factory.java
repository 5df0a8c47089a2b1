/*
 * Assembles GetCategoryDataUseCase from seven dependencies: the place repository, the units and
 * favourites use cases, a search sync event use case, a location provider, the searched-category
 * data use case and a scheduler. All seven are held as Dagger providers, and none is resolved
 * until get() is called. get() then queries every provider once and hands the results to
 * newInstance, which calls the use case constructor, so each call returns a new use case. When the
 * units and favourites providers are ApplyUnitsUseCase_Factory and GetFavouritesUseCase_Factory,
 * one get() here also builds new instances of those use cases.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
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
public final class GetCategoryDataUseCase_Factory implements Factory<GetCategoryDataUseCase> {
  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  // When this provider is ApplyUnitsUseCase_Factory, each lookup resolves a UserInfoRepository and
  // constructs a new ApplyUnitsUseCase.
  private final Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider;

  // When backed by GetFavouritesUseCase_Factory, each lookup resolves a place repository and a
  // scheduler through that factory's own providers, not through the ones held here.
  private final Provider<GetFavouritesUseCase> getFavouritesUseCaseProvider;

  private final Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider;

  private final Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private final Provider<GetSearchedCategoryDataUseCase> getSearchedCategoryDataUseCaseProvider;

  // An unqualified Scheduler provider; its value is passed on as the constructor's
  // backgroundThreadScheduler.
  private final Provider<Scheduler> schedulerProvider;

  public GetCategoryDataUseCase_Factory(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider,
      Provider<GetFavouritesUseCase> getFavouritesUseCaseProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<GetSearchedCategoryDataUseCase> getSearchedCategoryDataUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.applyUnitsUseCaseProvider = applyUnitsUseCaseProvider;
    this.getFavouritesUseCaseProvider = getFavouritesUseCaseProvider;
    this.searchSyncEventUseCaseProvider = searchSyncEventUseCaseProvider;
    this.sendToCarLocationProvider = sendToCarLocationProvider;
    this.getSearchedCategoryDataUseCaseProvider = getSearchedCategoryDataUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // The seven lookups run left to right in the order of newInstance's parameters; if any provider
  // throws, the remaining ones are skipped and no use case is created.
  @Override
  public GetCategoryDataUseCase get() {
    return newInstance(sendToCarPlaceRepositoryProvider.get(), applyUnitsUseCaseProvider.get(), getFavouritesUseCaseProvider.get(), searchSyncEventUseCaseProvider.get(), sendToCarLocationProvider.get(), getSearchedCategoryDataUseCaseProvider.get(), schedulerProvider.get());
  }

  public static GetCategoryDataUseCase_Factory create(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<ApplyUnitsUseCase> applyUnitsUseCaseProvider,
      Provider<GetFavouritesUseCase> getFavouritesUseCaseProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<GetSearchedCategoryDataUseCase> getSearchedCategoryDataUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetCategoryDataUseCase_Factory(sendToCarPlaceRepositoryProvider, applyUnitsUseCaseProvider, getFavouritesUseCaseProvider, searchSyncEventUseCaseProvider, sendToCarLocationProvider, getSearchedCategoryDataUseCaseProvider, schedulerProvider);
  }

  // Lets callers build the use case from objects already in hand; the arguments go to the
  // GetCategoryDataUseCase constructor in this order.
  public static GetCategoryDataUseCase newInstance(
      SendToCarPlaceRepository sendToCarPlaceRepository, ApplyUnitsUseCase applyUnitsUseCase,
      GetFavouritesUseCase getFavouritesUseCase, SearchSyncEventUseCase searchSyncEventUseCase,
      SendToCarLocationProvider sendToCarLocationProvider,
      GetSearchedCategoryDataUseCase getSearchedCategoryDataUseCase,
      Scheduler backgroundThreadScheduler) {
    return new GetCategoryDataUseCase(sendToCarPlaceRepository, applyUnitsUseCase, getFavouritesUseCase, searchSyncEventUseCase, sendToCarLocationProvider, getSearchedCategoryDataUseCase, backgroundThreadScheduler);
  }
}
