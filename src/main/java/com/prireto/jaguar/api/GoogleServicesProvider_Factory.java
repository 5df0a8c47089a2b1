/*
 * Builds GoogleServicesProvider instances for the dependency injector from a context provider and
 * a GoogleApiAvailability provider. create() stores both providers, and get() reads them and hands
 * the values to newInstance().
 */
package com.prireto.jaguar.api;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoogleServicesProvider_Factory implements Factory<GoogleServicesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public GoogleServicesProvider_Factory(Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  /**
   * Reads both providers on every call and returns a new GoogleServicesProvider each time, since
   * nothing is cached here.
   */
  @Override
  public GoogleServicesProvider get() {
    return newInstance(contextProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static GoogleServicesProvider_Factory create(Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new GoogleServicesProvider_Factory(contextProvider, googleApiAvailabilityProvider);
  }

  /**
   * Lives in the same package, which lets it reach the package-private constructor.
   */
  public static GoogleServicesProvider newInstance(Context context,
      GoogleApiAvailability googleApiAvailability) {
    return new GoogleServicesProvider(context, googleApiAvailability);
  }
}
