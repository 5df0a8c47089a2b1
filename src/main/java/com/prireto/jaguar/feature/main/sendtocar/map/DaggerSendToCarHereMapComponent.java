/*
 * Builds the object graph for HereMapFragment. A Builder collects a PermissionModule and an
 * ApplicationComponent, and build() checks that both are set. Each inject() call then constructs a
 * new HereMapPresenter and stores it in the fragment's presenter field. Most presenter
 * dependencies are fetched from the ApplicationComponent at injection time. A
 * SendToCarLocationProvider and a PermissionProvider are constructed inline. Nothing is cached, so
 * every inject() call produces a new presenter along with a new location provider and permission
 * provider.
 */
package com.prireto.jaguar.feature.main.sendtocar.map;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSendToCarHereMapComponent implements SendToCarHereMapComponent {
  /**
   * Source of the app-wide dependencies. Its getters are called again, and checked for null again,
   * every time a presenter is built.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Supplies the activity for PermissionProvider. It is kept so the activity can be provided again
   * on every injection.
   */
  private final PermissionModule permissionModule;

  /**
   * Only Builder.build() calls this constructor, after both arguments have passed the builder
   * checks.
   */
  private DaggerSendToCarHereMapComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.permissionModule = permissionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HereMapFragment hereMapFragment) {
    injectHereMapFragment(hereMapFragment);
  }

  /**
   * Returns the instance only for chaining; inject() ignores the result.
   */
  private HereMapFragment injectHereMapFragment(HereMapFragment instance) {
    HereMapFragment_MembersInjector.injectPresenter(instance, createHereMapPresenter());
    return instance;
  }

  private SendToCarLocationProvider createSendToCarLocationProvider() {
    // The arguments follow SendToCarLocationProvider's constructor order: vehicle location use
    // case, fused device location, UI scheduler, computation scheduler. checkNotNullFromComponent
    // throws NullPointerException if the application component returns null for any of them.
    return new SendToCarLocationProvider(Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getFusedDeviceLocationProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()));
  }

  private PermissionProvider createPermissionProvider() {
    // Asks the module for its activity through the factory's static method on every call, with no
    // caching.
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  private HereMapPresenter createHereMapPresenter() {
    // The arguments must stay in HereMapPresenter constructor order. The two Scheduler arguments
    // share a type, so swapping them would still compile. getFusedDeviceLocationProvider and
    // getVehicleLocationUseCase are each called twice per injection: once here and once inside
    // createSendToCarLocationProvider.
    return new HereMapPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarPlaceRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getHereMapRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFusedDeviceLocationProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocationServicesStatusProvider()), createSendToCarLocationProvider(), createPermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceConfig()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()));
  }

  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      // Rejects null as soon as the setter is called, rather than waiting until build().
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SendToCarHereMapComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called;
      // permissionModule is checked first.
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSendToCarHereMapComponent(permissionModule, applicationComponent);
    }
  }
}
