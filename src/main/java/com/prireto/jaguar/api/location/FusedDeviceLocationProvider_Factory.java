/*
 * Dagger factory that builds FusedDeviceLocationProvider from a Context read through the injected
 * provider, calling the package-private constructor from the same package.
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
public final class FusedDeviceLocationProvider_Factory implements Factory<FusedDeviceLocationProvider> {
  private final Provider<Context> contextProvider;

  public FusedDeviceLocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedDeviceLocationProvider get() {
    // Calls contextProvider.get() each time and constructs a new provider, so this factory itself
    // keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static FusedDeviceLocationProvider_Factory create(Provider<Context> contextProvider) {
    return new FusedDeviceLocationProvider_Factory(contextProvider);
  }

  public static FusedDeviceLocationProvider newInstance(Context context) {
    return new FusedDeviceLocationProvider(context);
  }
}
