/*
 * Builds GetRouteToPlaceUseCase objects from a route repository and a SendToCarLocationProvider.
 * Each get() asks both providers for a value and forwards them to newInstance, with no caching
 * between calls.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;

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
public final class GetRouteToPlaceUseCase_Factory implements Factory<GetRouteToPlaceUseCase> {
  private final Provider<SendToCarRouteRepository> routeRepositoryProvider;

  // Holds a javax.inject Provider of the location provider type, so the location source itself is
  // resolved only when get() runs, not when the factory is built.
  private final Provider<SendToCarLocationProvider> locationProvider;

  public GetRouteToPlaceUseCase_Factory(
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SendToCarLocationProvider> locationProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public GetRouteToPlaceUseCase get() {
    return newInstance(routeRepositoryProvider.get(), locationProvider.get());
  }

  public static GetRouteToPlaceUseCase_Factory create(
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SendToCarLocationProvider> locationProvider) {
    // Equivalent to the public constructor; both keep the two providers exactly as given.
    return new GetRouteToPlaceUseCase_Factory(routeRepositoryProvider, locationProvider);
  }

  public static GetRouteToPlaceUseCase newInstance(SendToCarRouteRepository routeRepository,
      SendToCarLocationProvider locationProvider) {
    return new GetRouteToPlaceUseCase(routeRepository, locationProvider);
  }
}
