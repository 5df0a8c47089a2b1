/*
 * Dagger factory for ShakeDetectionWatcher. It keeps providers for the shake observable and the
 * two schedulers. Each get() pulls one value from every provider and constructs a new watcher
 * through newInstance.
 */
package com.prireto.jaguar.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ShakeDetectionWatcher_Factory implements Factory<ShakeDetectionWatcher> {
  private final Provider<ShakeDetectionWatcher.ShakeObservable> shakeObservableProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public ShakeDetectionWatcher_Factory(
      Provider<ShakeDetectionWatcher.ShakeObservable> shakeObservableProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.shakeObservableProvider = shakeObservableProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public ShakeDetectionWatcher get() {
    return newInstance(shakeObservableProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  /**
   * Only wraps the given providers and does not call any of them until get() runs.
   */
  public static ShakeDetectionWatcher_Factory create(
      Provider<ShakeDetectionWatcher.ShakeObservable> shakeObservableProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new ShakeDetectionWatcher_Factory(shakeObservableProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * The shake observable arrives typed as Object and is cast here, so passing anything but a
   * ShakeObservable fails with a ClassCastException.
   */
  public static ShakeDetectionWatcher newInstance(Object shakeObservable,
      Scheduler uiScheduler, Scheduler computationScheduler) {
    return new ShakeDetectionWatcher((ShakeDetectionWatcher.ShakeObservable) shakeObservable, uiScheduler, computationScheduler);
  }
}
