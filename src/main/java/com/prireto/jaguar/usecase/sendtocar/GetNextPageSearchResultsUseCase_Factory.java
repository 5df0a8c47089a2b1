/*
 * Builds GetNextPageSearchResultsUseCase objects from four dependencies: a place repository, a
 * send-to-car event provider, analytics and an RxJava scheduler. The providers are fixed at
 * construction. Each get() pulls one value from every provider in parameter order and passes them
 * to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;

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
public final class GetNextPageSearchResultsUseCase_Factory implements Factory<GetNextPageSearchResultsUseCase> {
  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetNextPageSearchResultsUseCase_Factory(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    // Providers are stored without null checks, so a null one fails with a NullPointerException
    // only on the first get(), not when the factory is built.
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetNextPageSearchResultsUseCase get() {
    // Nothing is cached: every call builds a new use case from what the providers return this
    // time. If one provider throws, the ones after it are not asked and no object is built.
    return newInstance(placeRepositoryProvider.get(), sendToCarEventProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static GetNextPageSearchResultsUseCase_Factory create(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    // Gives the same result as calling the public constructor directly.
    return new GetNextPageSearchResultsUseCase_Factory(placeRepositoryProvider, sendToCarEventProvider, analyticsProvider, schedulerProvider);
  }

  public static GetNextPageSearchResultsUseCase newInstance(
      SendToCarPlaceRepository placeRepository, SendToCarEventProvider sendToCarEventProvider,
      Analytics analytics, Scheduler scheduler) {
    return new GetNextPageSearchResultsUseCase(placeRepository, sendToCarEventProvider, analytics, scheduler);
  }
}
