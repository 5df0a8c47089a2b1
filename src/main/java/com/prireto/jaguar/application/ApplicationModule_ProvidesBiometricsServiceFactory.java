/*
 * Supplies a BiometricsService to the Dagger graph by handing the Context from its provider to
 * ApplicationModule.providesBiometricsService. It keeps no instance of its own, and each get()
 * calls the module method again.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.feature.pin.BiometricsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesBiometricsServiceFactory implements Factory<BiometricsService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesBiometricsServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsService get() {
    return providesBiometricsService(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesBiometricsServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesBiometricsServiceFactory(module, contextProvider);
  }

  public static BiometricsService providesBiometricsService(ApplicationModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException here, instead of being passed
    // to consumers such as the biometrics repository module method.
    return Preconditions.checkNotNullFromProvides(instance.providesBiometricsService(context));
  }
}
