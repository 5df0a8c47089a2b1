/*
 * Supplies an InAppUpdateProvider by passing an Android Context to
 * MarketModule.providePlayCoreInAppUpdateInfoProvider, taking the Context from its provider when
 * get() runs. Creating the factory through the constructor or create() does not touch the Context
 * provider.
 */
package com.prireto.jaguar;

import android.content.Context;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory implements Factory<InAppUpdateProvider> {
  private final MarketModule module;

  private final Provider<Context> contextProvider;

  public MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory(MarketModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateProvider get() {
    // The Context is fetched on every call and not kept by this class. The instance the provider
    // returns at that moment is what the module method receives.
    return providePlayCoreInAppUpdateInfoProvider(module, contextProvider.get());
  }

  public static MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory create(
      MarketModule module, Provider<Context> contextProvider) {
    return new MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory(module, contextProvider);
  }

  public static InAppUpdateProvider providePlayCoreInAppUpdateInfoProvider(MarketModule module,
      Context context) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePlayCoreInAppUpdateInfoProvider(context));
  }
}
