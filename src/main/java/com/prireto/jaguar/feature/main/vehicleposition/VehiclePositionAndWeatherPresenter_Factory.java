/*
 * Builds the vehicle position presenter from ten providers, one per constructor argument, in a
 * fixed order. create and the constructor only store the providers. Each get pulls a value from
 * every provider and constructs a brand-new presenter through newInstance, so the factory itself
 * never caches. The single presenter per component comes from the DoubleCheck wrapper the
 * component puts around this factory. newInstance is the direct path for callers that already hold
 * the dependencies.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclePositionAndWeatherPresenter_Factory implements Factory<VehiclePositionAndWeatherPresenter> {
  // The two Scheduler providers share a type and are told apart only by position: the first goes
  // to the presenter's ui parameter and the second to its computation parameter. Swapping them at
  // construction would swap the schedulers with no error.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  // Stores references only; no provider is read until get.
  public VehiclePositionAndWeatherPresenter_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.localeProvider = localeProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapProvidersRepositoryProvider = mapProvidersRepositoryProvider;
  }

  // Calls every provider in declaration order on each invocation. A provider that throws, for
  // instance on a null dependency, aborts construction before any presenter exists.
  @Override
  public VehiclePositionAndWeatherPresenter get() {
    return newInstance(uiSchedulerProvider.get(), computationSchedulerProvider.get(), vehicleRepositoryProvider.get(), locationRepositoryProvider.get(), localeProvider.get(), applicationMonitorProvider.get(), weatherRepositoryProvider.get(), resourceProvider.get(), analyticsProvider.get(), mapProvidersRepositoryProvider.get());
  }

  // Static equivalent of the constructor, which the component uses when wiring the presenter
  // provider.
  public static VehiclePositionAndWeatherPresenter_Factory create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider) {
    return new VehiclePositionAndWeatherPresenter_Factory(uiSchedulerProvider, computationSchedulerProvider, vehicleRepositoryProvider, locationRepositoryProvider, localeProvider, applicationMonitorProvider, weatherRepositoryProvider, resourceProvider, analyticsProvider, mapProvidersRepositoryProvider);
  }

  // Bypasses the providers entirely; arguments go to the presenter constructor in the same order,
  // so the caller must pass the ui scheduler before the computation scheduler.
  public static VehiclePositionAndWeatherPresenter newInstance(Scheduler uiScheduler,
      Scheduler computationScheduler, VehicleRepository vehicleRepository,
      LocationRepository locationRepository, LocaleProvider localeProvider,
      ApplicationMonitor applicationMonitor, WeatherRepository weatherRepository,
      ResourceProvider resourceProvider, Analytics analytics,
      MapProvidersRepository mapProvidersRepository) {
    return new VehiclePositionAndWeatherPresenter(uiScheduler, computationScheduler, vehicleRepository, locationRepository, localeProvider, applicationMonitor, weatherRepository, resourceProvider, analytics, mapProvidersRepository);
  }
}
