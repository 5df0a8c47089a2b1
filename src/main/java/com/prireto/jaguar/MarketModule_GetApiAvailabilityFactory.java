/*
 * Exposes the GoogleApiAvailability returned by MarketModule.getApiAvailability as an injectable
 * dependency that needs no input besides the module. Each get() calls the module method again and
 * throws a NullPointerException if it returns null.
 */
package com.prireto.jaguar;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MarketModule_GetApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private final MarketModule module;

  public MarketModule_GetApiAvailabilityFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    return getApiAvailability(module);
  }

  public static MarketModule_GetApiAvailabilityFactory create(MarketModule module) {
    return new MarketModule_GetApiAvailabilityFactory(module);
  }

  public static GoogleApiAvailability getApiAvailability(MarketModule module) {
    return Preconditions.checkNotNullFromProvides(module.getApiAvailability());
  }
}
