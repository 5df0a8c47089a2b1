/*
 * Supplies TargetTemperatureFormatter objects built from a single ResourceProvider. get resolves
 * the provider and passes the result to newInstance, so every call yields a new formatter.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TargetTemperatureFormatter_Factory implements Factory<TargetTemperatureFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public TargetTemperatureFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TargetTemperatureFormatter get() {
    // A null provider fails here with a NullPointerException, because the constructor stores it
    // without any check.
    return newInstance(resourceProvider.get());
  }

  public static TargetTemperatureFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TargetTemperatureFormatter_Factory(resourceProvider);
  }

  public static TargetTemperatureFormatter newInstance(ResourceProvider resourceProvider) {
    return new TargetTemperatureFormatter(resourceProvider);
  }
}
