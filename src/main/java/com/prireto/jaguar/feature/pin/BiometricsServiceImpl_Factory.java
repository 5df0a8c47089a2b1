/*
 * Dagger factory that creates a BiometricsServiceImpl from a Context provider. Each get call
 * resolves the context and constructs a new service; keeping a single instance is left to whatever
 * wraps this factory.
 */
package com.prireto.jaguar.feature.pin;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BiometricsServiceImpl_Factory implements Factory<BiometricsServiceImpl> {
  private final Provider<Context> contextProvider;

  public BiometricsServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricsServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new BiometricsServiceImpl_Factory(contextProvider);
  }

  public static BiometricsServiceImpl newInstance(Context context) {
    return new BiometricsServiceImpl(context);
  }
}
