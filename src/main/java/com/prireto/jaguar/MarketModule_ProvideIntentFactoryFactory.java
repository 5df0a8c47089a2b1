/*
 * Makes the JlrIntentFactory returned by MarketModule.provideIntentFactory injectable, needing
 * only the module. Nothing is cached here, so repeated get() calls repeat the module call, and a
 * null return fails with a NullPointerException instead of being handed out.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.router.JlrIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MarketModule_ProvideIntentFactoryFactory implements Factory<JlrIntentFactory> {
  private final MarketModule module;

  public MarketModule_ProvideIntentFactoryFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public JlrIntentFactory get() {
    return provideIntentFactory(module);
  }

  public static MarketModule_ProvideIntentFactoryFactory create(MarketModule module) {
    return new MarketModule_ProvideIntentFactoryFactory(module);
  }

  public static JlrIntentFactory provideIntentFactory(MarketModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIntentFactory());
  }
}
