/*
 * Creates AutoSyncUseCase instances for Dagger from a sync use case, a network connection watcher
 * and analytics. Each of these comes from its own provider at the moment get() is called. The
 * constructor and create only store the providers, and newInstance does the actual construction,
 * so every get() returns a new use case.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoSyncUseCase_Factory implements Factory<AutoSyncUseCase> {
  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  public AutoSyncUseCase_Factory(Provider<SyncUseCase> syncUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Resolution order is the sync use case, then the network watcher, then analytics, following
  // Java's left-to-right argument evaluation; an exception in an earlier lookup skips the later
  // ones.
  @Override
  public AutoSyncUseCase get() {
    return newInstance(syncUseCaseProvider.get(), networkConnectionWatcherProvider.get(), analyticsProvider.get());
  }

  public static AutoSyncUseCase_Factory create(Provider<SyncUseCase> syncUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider) {
    return new AutoSyncUseCase_Factory(syncUseCaseProvider, networkConnectionWatcherProvider, analyticsProvider);
  }

  // Usable without providers when the three dependencies are already at hand; the arguments go to
  // the constructor in this order.
  public static AutoSyncUseCase newInstance(SyncUseCase syncUseCase,
      NetworkConnectionWatcher networkConnectionWatcher, Analytics analytics) {
    return new AutoSyncUseCase(syncUseCase, networkConnectionWatcher, analytics);
  }
}
