/*
 * Dagger factory that supplies a BatteryOptimizationProvider by passing a Context from its
 * provider to ApplicationModule.provideBatteryOptimizationProvider. Construction only stores the
 * module and provider; the context is fetched on each get() call.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideBatteryOptimizationProviderFactory
    implements Factory<BatteryOptimizationProvider> {
  private final ApplicationModule module;

  /**
   * Fetched anew on every get() call rather than captured once at construction.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBatteryOptimizationProviderFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryOptimizationProvider get() {
    // Keeps no result, so each call runs the module method again with a freshly fetched context.
    return provideBatteryOptimizationProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideBatteryOptimizationProviderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBatteryOptimizationProviderFactory(
        module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static BatteryOptimizationProvider provideBatteryOptimizationProvider(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBatteryOptimizationProvider(context));
  }
}
