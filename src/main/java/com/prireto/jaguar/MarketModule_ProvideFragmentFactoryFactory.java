/*
 * Turns MarketModule.provideFragmentFactory into an injectable JlrFragmentFactory that needs
 * nothing but the module. No instance is held here, so each get() invokes the module method again,
 * and a null return is rejected with a NullPointerException.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.router.JlrFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MarketModule_ProvideFragmentFactoryFactory implements Factory<JlrFragmentFactory> {
  private final MarketModule module;

  public MarketModule_ProvideFragmentFactoryFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public JlrFragmentFactory get() {
    return provideFragmentFactory(module);
  }

  public static MarketModule_ProvideFragmentFactoryFactory create(MarketModule module) {
    return new MarketModule_ProvideFragmentFactoryFactory(module);
  }

  public static JlrFragmentFactory provideFragmentFactory(MarketModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentFactory());
  }
}
