/*
 * Dagger factory for ShakeObservable. Each get() asks the context provider for a Context and
 * builds a new observable from it, which looks up the sensor service in its constructor.
 */
package com.prireto.jaguar.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShakeDetectionWatcher_ShakeObservable_Factory implements Factory<ShakeDetectionWatcher.ShakeObservable> {
  private final Provider<Context> contextProvider;

  public ShakeDetectionWatcher_ShakeObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeDetectionWatcher.ShakeObservable get() {
    return newInstance(contextProvider.get());
  }

  public static ShakeDetectionWatcher_ShakeObservable_Factory create(
      Provider<Context> contextProvider) {
    return new ShakeDetectionWatcher_ShakeObservable_Factory(contextProvider);
  }

  public static ShakeDetectionWatcher.ShakeObservable newInstance(Context context) {
    return new ShakeDetectionWatcher.ShakeObservable(context);
  }
}
