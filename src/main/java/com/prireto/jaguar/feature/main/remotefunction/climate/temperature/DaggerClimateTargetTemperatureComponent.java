/*
 * Connects a ClimateTargetTemperatureView to its presenter using dependencies exported by an
 * ApplicationComponent. Builder requires an application component, and build passes it to the
 * private constructor, which runs initialize once. initialize creates nine small adapters that
 * each call one ApplicationComponent getter and reject null, plus a formatter provider built on
 * the resource adapter. It also creates a presenter provider wrapped in DoubleCheck. Nothing is
 * fetched from the application component until the presenter is first requested, during inject.
 * Every view injected through the same component instance therefore gets the same presenter, and a
 * new component builds a new one.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter;
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter_Factory;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;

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
public final class DaggerClimateTargetTemperatureComponent implements ClimateTargetTemperatureComponent {
  // These provider fields are not final because they are assigned in initialize rather than in the
  // constructor; each is set exactly once there.
  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider;

  private Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider;

  private Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCaseProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<SelectClimateUseCase> selectClimateUseCaseProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider;

  private Provider<ClimateTargetTemperaturePresenter> presenterProvider;

  // Only reachable through Builder.build, which has already checked that the application component
  // is non-null.
  private DaggerClimateTargetTemperatureComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);

  }
  
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: TargetTemperatureFormatter_Factory.create and
  // ClimateTargetTemperaturePresenter_Factory.create read the fields at the moment they run.
  // Moving a field assignment below the line that uses it would pass null into that factory.
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.targetTemperatureUseCaseProvider = new TargetTemperatureUseCaseProvider(applicationComponentParam);
    this.evTargetTemperatureUseCaseProvider = new EvTargetTemperatureUseCaseProvider(applicationComponentParam);
    this.fetchTargetTemperatureUseCaseProvider = new FetchTargetTemperatureUseCaseProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.selectClimateUseCaseProvider = new SelectClimateUseCaseProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.resourceProviderProvider = new ResourceProviderProvider(applicationComponentParam);
    // Unlike the presenter, the formatter provider is not wrapped in DoubleCheck, so this
    // component adds no caching for it.
    this.targetTemperatureFormatterProvider = TargetTemperatureFormatter_Factory.create(resourceProviderProvider);
    // DoubleCheck memoizes the factory with double-checked locking. The first get() builds the
    // presenter and resolves all its dependencies, and later calls, from any thread, return that
    // same instance.
    this.presenterProvider = DoubleCheck.provider(ClimateTargetTemperaturePresenter_Factory.create(vehicleRepositoryProvider, targetTemperatureUseCaseProvider, evTargetTemperatureUseCaseProvider, fetchTargetTemperatureUseCaseProvider, userInfoRepositoryProvider, selectClimateUseCaseProvider, computationSchedulerProvider, uiSchedulerProvider, targetTemperatureFormatterProvider));
  }

  @Override
  public void inject(ClimateTargetTemperatureView view) {
    // The view returned by injectView is not needed here and is discarded.
    injectView(view);
  }

  private ClimateTargetTemperatureView injectView(ClimateTargetTemperatureView instance) {
    // Goes straight to the static setter, so the presenter comes from the memoized provider and is
    // shared by all views injected through this component.
    ClimateTargetTemperatureView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Defers the call to getVehicleRepository until get() runs. checkNotNullFromComponent throws a
  // NullPointerException if the application component returns null. The other eight adapters below
  // follow the same pattern for their own getters.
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

  private static final class TargetTemperatureUseCaseProvider implements Provider<TargetTemperatureUseCase> {
    private final ApplicationComponent applicationComponent;

    TargetTemperatureUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TargetTemperatureUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTargetTemperatureUseCase());
    }
  }

  private static final class EvTargetTemperatureUseCaseProvider implements Provider<EvTargetTemperatureUseCase> {
    private final ApplicationComponent applicationComponent;

    EvTargetTemperatureUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvTargetTemperatureUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvTargetTemperatureUseCase());
    }
  }

  private static final class FetchTargetTemperatureUseCaseProvider implements Provider<FetchTargetTemperatureUseCase> {
    private final ApplicationComponent applicationComponent;

    FetchTargetTemperatureUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FetchTargetTemperatureUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFetchTargetTemperatureUseCase());
    }
  }

  private static final class UserInfoRepositoryProvider implements Provider<UserInfoRepository> {
    private final ApplicationComponent applicationComponent;

    UserInfoRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository());
    }
  }

  private static final class SelectClimateUseCaseProvider implements Provider<SelectClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    SelectClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateUseCase());
    }
  }

  // Both scheduler adapters return the same type, and only the getter each one calls tells them
  // apart. Which one feeds which presenter parameter is decided by argument order in initialize.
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

  // Its only consumer here is the formatter factory. The presenter never receives ResourceProvider
  // directly.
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

  // Collects the single required ApplicationComponent before a component can be built.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null right away with a NullPointerException, rather than failing later during
      // injection.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ClimateTargetTemperatureComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() creates a separate component with its own presenter cache.
      return new DaggerClimateTargetTemperatureComponent(applicationComponent);
    }
  }
}
