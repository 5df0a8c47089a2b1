/*
 * Dagger factory that creates a LocationServicesStatusProviderImpl from a Context obtained through
 * the injected provider.
 */
package com.prireto.jaguar.api.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationServicesStatusProviderImpl_Factory implements Factory<LocationServicesStatusProviderImpl> {
  private final Provider<Context> contextProvider;

  public LocationServicesStatusProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServicesStatusProviderImpl get() {
    // Reads the Context provider again on each call and returns a fresh instance every time; no
    // instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static LocationServicesStatusProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new LocationServicesStatusProviderImpl_Factory(contextProvider);
  }

  // Static path for when a Context is already at hand, skipping the provider.
  public static LocationServicesStatusProviderImpl newInstance(Context context) {
    return new LocationServicesStatusProviderImpl(context);
  }
}
