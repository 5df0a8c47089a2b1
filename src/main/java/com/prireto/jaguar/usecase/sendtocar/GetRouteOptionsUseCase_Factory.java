/*
 * Builds GetRouteOptionsUseCase objects from a route repository and a SearchSyncEventUseCase.
 * get() resolves both providers on each call and passes the values to newInstance, so every call
 * yields a separate use case object.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRouteOptionsUseCase_Factory implements Factory<GetRouteOptionsUseCase> {
  private final Provider<SendToCarRouteRepository> routeRepositoryProvider;

  // Depends on another use case, SearchSyncEventUseCase, whose constructor needs a
  // SendToCarSyncRepository, so that repository must be obtainable as well.
  private final Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider;

  public GetRouteOptionsUseCase_Factory(
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.searchSyncEventUseCaseProvider = searchSyncEventUseCaseProvider;
  }

  @Override
  public GetRouteOptionsUseCase get() {
    return newInstance(routeRepositoryProvider.get(), searchSyncEventUseCaseProvider.get());
  }

  public static GetRouteOptionsUseCase_Factory create(
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SearchSyncEventUseCase> searchSyncEventUseCaseProvider) {
    return new GetRouteOptionsUseCase_Factory(routeRepositoryProvider, searchSyncEventUseCaseProvider);
  }

  // Lets callers that already hold both dependencies skip the providers entirely.
  public static GetRouteOptionsUseCase newInstance(SendToCarRouteRepository routeRepository,
      SearchSyncEventUseCase searchSyncEventUseCase) {
    return new GetRouteOptionsUseCase(routeRepository, searchSyncEventUseCase);
  }
}
