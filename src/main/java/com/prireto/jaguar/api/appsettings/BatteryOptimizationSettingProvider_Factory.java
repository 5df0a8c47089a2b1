/*
 * Dagger factory that builds a BatteryOptimizationSettingProvider from a Context supplied by a
 * Provider.
 */
package com.prireto.jaguar.api.appsettings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BatteryOptimizationSettingProvider_Factory implements Factory<BatteryOptimizationSettingProvider> {
  private final Provider<Context> contextProvider;

  public BatteryOptimizationSettingProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryOptimizationSettingProvider get() {
    // Fetches the Context anew and constructs a fresh provider object on every call.
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that only wraps the Provider; nothing is resolved until get is called.
   */
  public static BatteryOptimizationSettingProvider_Factory create(
      Provider<Context> contextProvider) {
    return new BatteryOptimizationSettingProvider_Factory(contextProvider);
  }

  public static BatteryOptimizationSettingProvider newInstance(Context context) {
    return new BatteryOptimizationSettingProvider(context);
  }
}
