/*
 * Adapts JourneysDetailsModule to the provider interface: get() calls the static provideTripId,
 * which reads the module's stored trip id and boxes the long into a Long.
 */
package com.prireto.jaguar.feature.main.journeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JourneysDetailsModule_ProvideTripIdFactory implements Factory<Long> {
  private final JourneysDetailsModule module;

  public JourneysDetailsModule_ProvideTripIdFactory(JourneysDetailsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideTripId(module);
  }

  public static JourneysDetailsModule_ProvideTripIdFactory create(JourneysDetailsModule module) {
    return new JourneysDetailsModule_ProvideTripIdFactory(module);
  }

  /**
   * Static, so that callers can get the raw long without creating a factory or boxing.
   */
  public static long provideTripId(JourneysDetailsModule instance) {
    return instance.provideTripId();
  }
}
