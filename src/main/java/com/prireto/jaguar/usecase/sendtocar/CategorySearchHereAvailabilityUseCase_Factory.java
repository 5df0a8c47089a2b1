/*
 * Builds CategorySearchHereAvailabilityUseCase objects from an event provider and a map-panned use
 * case, both looked up through Dagger providers each time get() runs. create and the constructor
 * only keep the providers, and newInstance calls the use case constructor, so repeated get() calls
 * give separate instances.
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
    "KotlinInternalInJava"
})
public final class CategorySearchHereAvailabilityUseCase_Factory implements Factory<CategorySearchHereAvailabilityUseCase> {
  // Named without the usual Provider suffix, but it still holds a Provider whose get() yields the
  // SendToCarEventProvider dependency.
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<MapPannedUseCase> mapPannedUseCaseProvider;

  public CategorySearchHereAvailabilityUseCase_Factory(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<MapPannedUseCase> mapPannedUseCaseProvider) {
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.mapPannedUseCaseProvider = mapPannedUseCaseProvider;
  }

  @Override
  public CategorySearchHereAvailabilityUseCase get() {
    return newInstance(sendToCarEventProvider.get(), mapPannedUseCaseProvider.get());
  }

  public static CategorySearchHereAvailabilityUseCase_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<MapPannedUseCase> mapPannedUseCaseProvider) {
    return new CategorySearchHereAvailabilityUseCase_Factory(sendToCarEventProvider, mapPannedUseCaseProvider);
  }

  // Lets code that already has both dependencies build the use case directly, skipping provider
  // lookups.
  public static CategorySearchHereAvailabilityUseCase newInstance(
      SendToCarEventProvider sendToCarEventProvider, MapPannedUseCase mapPannedUseCase) {
    return new CategorySearchHereAvailabilityUseCase(sendToCarEventProvider, mapPannedUseCase);
  }
}
