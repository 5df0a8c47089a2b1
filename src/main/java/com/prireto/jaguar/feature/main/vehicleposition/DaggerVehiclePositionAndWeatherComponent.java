/*
 * Builds the dependency graph for the vehicle position and weather screen from an
 * application-level component, then injects a presenter into that screen's view. Builder takes the
 * application component and checks that it was set. The private constructor then runs initialize,
 * which wraps ten application-component getters in small Provider classes and hands all ten to the
 * presenter factory. The presenter provider is wrapped in DoubleCheck, so one component instance
 * builds a single presenter on the first injection and returns that same instance on every later
 * inject call. Each dependency is read from the application component only when the presenter is
 * first built, not when the component is built.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVehiclePositionAndWeatherComponent implements VehiclePositionAndWeatherComponent {
  // This field and the next nine each forward to one application-component getter; they are
  // assigned once in initialize and passed straight into the presenter factory.
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<ApplicationMonitor> applicationMonitorProvider;

  private Provider<WeatherRepository> weatherRepositoryProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  // Memoizing provider: the first get builds the presenter through its factory and later gets
  // return that same object, so every view injected by this component shares one presenter.
  private Provider<VehiclePositionAndWeatherPresenter> presenterProvider;

  // Private, so Builder.build is the only way in, and build has already rejected a missing
  // application component.
  private DaggerVehiclePositionAndWeatherComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The ten dependency providers must be assigned before the factory is created, because the
  // factory keeps the references it is given; a field still unset at that point would be passed as
  // null.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.locationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.localeProvider = new LocaleProviderProvider(applicationComponentParam);
    this.applicationMonitorProvider = new ApplicationMonitorProvider(applicationComponentParam);
    this.weatherRepositoryProvider = new WeatherRepositoryProvider(applicationComponentParam);
    this.resourceProvider = new ResourceProviderProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.mapProvidersRepositoryProvider = new MapProvidersProvider(applicationComponentParam);
    this.presenterProvider = DoubleCheck.provider(VehiclePositionAndWeatherPresenter_Factory.create(uiSchedulerProvider, computationSchedulerProvider, vehicleRepositoryProvider, locationRepositoryProvider, localeProvider, applicationMonitorProvider, weatherRepositoryProvider, resourceProvider, analyticsProvider, mapProvidersRepositoryProvider));
  }

  // Each call injects the shared presenter, so injecting a second view gives it the same presenter
  // instance as the first.
  @Override
  public void inject(VehiclePositionAndWeatherView view) {
    injectVehiclePositionAndWeatherView(view);
  }

  // Sets the view's presenter field through its members injector; the first call here triggers
  // building the presenter and reading every dependency from the application component.
  private VehiclePositionAndWeatherView injectVehiclePositionAndWeatherView(VehiclePositionAndWeatherView instance) {
    VehiclePositionAndWeatherView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Reads analytics from the application component on every get, with no caching of its own; a
  // null from the getter throws a NullPointerException instead of being injected. The other nested
  // providers follow the same pattern for their own getter.
  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class ApplicationMonitorProvider implements Provider<ApplicationMonitor> {
    private final ApplicationComponent applicationComponent;

    ApplicationMonitorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationMonitor get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationMonitor());
    }
  }

  // Supplies the scheduler bound to the presenter's computation parameter; it calls a different
  // getter from UiSchedulerProvider, which keeps the two Scheduler bindings apart even though they
  // share a type.
  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocationRepository());
    }
  }

  private static final class MapProvidersProvider implements Provider<MapProvidersRepository> {
    private final ApplicationComponent applicationComponent;

    MapProvidersProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MapProvidersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMapProvidersRepository());
    }
  }

  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository());
    }
  }

  private static final class WeatherRepositoryProvider implements Provider<WeatherRepository> {
    private final ApplicationComponent applicationComponent;

    WeatherRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WeatherRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWeatherRepository());
    }
  }

  // Collects the single required dependency; applicationComponent may be called more than once,
  // and the last non-null value wins.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null fails here at once with a NullPointerException, rather than later at build
     * time.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never called; each build creates a
     * new, independent component with its own presenter.
     */
    public VehiclePositionAndWeatherComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVehiclePositionAndWeatherComponent(applicationComponent);
    }
  }
}
