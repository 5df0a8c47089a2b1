/*
 * Dagger factory that constructs ClearMinDataIfHasInternetUseCase from a MinDataRepository, a
 * NetworkConnectionWatcher and a FeatureToggleRepository. Each get() call resolves all three
 * providers afresh and passes the results, in that order, to newInstance, which invokes the use
 * case's constructor. No instance is cached here, and create is the static entry point that wraps
 * three providers in a new factory.
 */
package com.prireto.jaguar.usecase.mindata;

import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearMinDataIfHasInternetUseCase_Factory implements Factory<ClearMinDataIfHasInternetUseCase> {
  private final Provider<MinDataRepository> minDataRepositoryProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public ClearMinDataIfHasInternetUseCase_Factory(
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.minDataRepositoryProvider = minDataRepositoryProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public ClearMinDataIfHasInternetUseCase get() {
    // The providers are called in declaration order, and one that throws stops construction before
    // the constructor runs.
    return newInstance(minDataRepositoryProvider.get(), networkConnectionWatcherProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static ClearMinDataIfHasInternetUseCase_Factory create(
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ClearMinDataIfHasInternetUseCase_Factory(minDataRepositoryProvider, networkConnectionWatcherProvider, featureToggleRepositoryProvider);
  }

  /**
   * Lets code that already has the three dependencies build the use case without going through
   * providers.
   */
  public static ClearMinDataIfHasInternetUseCase newInstance(
      MinDataRepository minDataRepository, NetworkConnectionWatcher networkConnectionWatcher,
      FeatureToggleRepository featureToggleRepository) {
    return new ClearMinDataIfHasInternetUseCase(minDataRepository, networkConnectionWatcher, featureToggleRepository);
  }
}
