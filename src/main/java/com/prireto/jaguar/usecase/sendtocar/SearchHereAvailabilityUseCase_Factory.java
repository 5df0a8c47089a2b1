/*
 * Builds SearchHereAvailabilityUseCase objects from the send-to-car event provider and a
 * MapPannedUseCase. get() resolves both on each call and passes them to newInstance, so each
 * result holds the values returned at that call.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchHereAvailabilityUseCase_Factory implements Factory<SearchHereAvailabilityUseCase> {
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  // MapPannedUseCase itself needs a SendToCarEventProvider, so this use case depends on that type
  // both directly and through the map-panned use case. Whether both are the same object is up to
  // the bindings.
  private final Provider<MapPannedUseCase> mapPannedUseCaseProvider;

  public SearchHereAvailabilityUseCase_Factory(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<MapPannedUseCase> mapPannedUseCaseProvider) {
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.mapPannedUseCaseProvider = mapPannedUseCaseProvider;
  }

  @Override
  public SearchHereAvailabilityUseCase get() {
    return newInstance(sendToCarEventProvider.get(), mapPannedUseCaseProvider.get());
  }

  public static SearchHereAvailabilityUseCase_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<MapPannedUseCase> mapPannedUseCaseProvider) {
    return new SearchHereAvailabilityUseCase_Factory(sendToCarEventProvider, mapPannedUseCaseProvider);
  }

  public static SearchHereAvailabilityUseCase newInstance(
      SendToCarEventProvider sendToCarEventProvider, MapPannedUseCase mapPannedUseCase) {
    return new SearchHereAvailabilityUseCase(sendToCarEventProvider, mapPannedUseCase);
  }
}
