/*
 * Builds MapPannedUseCase objects around a single SendToCarEventProvider, obtained from the stored
 * provider each time get() runs and passed to newInstance.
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
public final class MapPannedUseCase_Factory implements Factory<MapPannedUseCase> {
  // The type built here is itself a dependency of SearchHereAvailabilityUseCase, so anything that
  // builds that use case also needs a SendToCarEventProvider for this one.
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  public MapPannedUseCase_Factory(Provider<SendToCarEventProvider> sendToCarEventProvider) {
    this.sendToCarEventProvider = sendToCarEventProvider;
  }

  @Override
  public MapPannedUseCase get() {
    return newInstance(sendToCarEventProvider.get());
  }

  public static MapPannedUseCase_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider) {
    return new MapPannedUseCase_Factory(sendToCarEventProvider);
  }

  public static MapPannedUseCase newInstance(SendToCarEventProvider sendToCarEventProvider) {
    return new MapPannedUseCase(sendToCarEventProvider);
  }
}
