/*
 * Exposes the Gson built by MarketModule.provideGson as a binding with no input besides the
 * module. Each get() calls the module method again, and a null result throws a
 * NullPointerException instead of being returned.
 */
package com.prireto.jaguar;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MarketModule_ProvideGsonFactory implements Factory<Gson> {
  private final MarketModule module;

  public MarketModule_ProvideGsonFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static MarketModule_ProvideGsonFactory create(MarketModule module) {
    return new MarketModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(MarketModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
