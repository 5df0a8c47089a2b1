/*
 * Builds AnalyticsPresenter objects for Dagger. The factory holds three Providers, and get() takes
 * one SecureStorage, one VehicleRepository and one Analytics from them and passes them to the
 * presenter's constructor through newInstance. create only wraps the providers it is given, while
 * newInstance builds a presenter straight from values that are already made.
 */
package com.prireto.jaguar.feature.more.analytics;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsPresenter_Factory implements Factory<AnalyticsPresenter> {
  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsPresenter_Factory(Provider<SecureStorage> secureStorageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsPresenter get() {
    // Each call asks every provider once, in constructor order, and builds a fresh presenter; any
    // reuse has to come from a caching wrapper around this factory, not from here.
    return newInstance(secureStorageProvider.get(), vehicleRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsPresenter_Factory create(
      Provider<SecureStorage> secureStorageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsPresenter_Factory(secureStorageProvider, vehicleRepositoryProvider, analyticsProvider);
  }

  /**
   * Static, so a presenter can be built from ready dependencies without any providers; no null
   * checks are made.
   */
  public static AnalyticsPresenter newInstance(SecureStorage secureStorage,
      VehicleRepository vehicleRepository, Analytics analytics) {
    return new AnalyticsPresenter(secureStorage, vehicleRepository, analytics);
  }
}
