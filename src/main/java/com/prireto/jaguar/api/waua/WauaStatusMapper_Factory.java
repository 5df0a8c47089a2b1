/*
 * Builds WauaStatusMapper instances for Dagger from a single Gson provider, reading it on every
 * get() call and passing the value to newInstance.
 */
package com.prireto.jaguar.api.waua;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WauaStatusMapper_Factory implements Factory<WauaStatusMapper> {
  private final Provider<Gson> gsonProvider;

  public WauaStatusMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WauaStatusMapper get() {
    // Each call yields a new mapper built from whatever Gson the provider returns at that moment.
    return newInstance(gsonProvider.get());
  }

  public static WauaStatusMapper_Factory create(Provider<Gson> gsonProvider) {
    return new WauaStatusMapper_Factory(gsonProvider);
  }

  public static WauaStatusMapper newInstance(Gson gson) {
    return new WauaStatusMapper(gson);
  }
}
