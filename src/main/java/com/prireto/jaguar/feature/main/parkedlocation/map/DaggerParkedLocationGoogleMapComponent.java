/*
 * Wires the Google map fragment. A Builder collects a PermissionModule and an
 * ApplicationComponent. On each inject call, the component creates a new GoogleMapPresenter and a
 * new PermissionProvider and stores the presenter in the fragment. Every presenter dependency
 * except the permission provider is read from the ApplicationComponent and checked for null, so a
 * null from that component fails injection with an exception instead of reaching the presenter.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerParkedLocationGoogleMapComponent implements ParkedLocationGoogleMapComponent {
  private final PermissionModule permissionModule;

  private final ApplicationComponent applicationComponent;

  private DaggerParkedLocationGoogleMapComponent(
      PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.permissionModule = permissionModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private GoogleMapPresenter getGoogleMapPresenter() {
    // Arguments are passed in the presenter's constructor order. Nothing is cached, so each call
    // yields a new presenter with its own PermissionProvider.
    return new GoogleMapPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getGoogleServicesProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getFusedDeviceLocationProvider()), providePermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateVehiclePositionUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
  }

  @SuppressWarnings("unchecked")
  private PermissionProvider providePermissionProvider() {
    // The permission activity comes from the module that was given to the builder.
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  @Override
  public void inject(GoogleMapFragment fragment) {
    injectGoogleMapFragment(fragment);
  }

  @SuppressWarnings("unchecked")
  private GoogleMapFragment injectGoogleMapFragment(GoogleMapFragment instance) {
    // Only the presenter field is set, and the same fragment instance is returned.
    GoogleMapFragment_MembersInjector.injectPresenter(instance, getGoogleMapPresenter());
    return instance;
  }

  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      // A null module is rejected here, at once, rather than at build time.
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ParkedLocationGoogleMapComponent build() {
      // build throws if either setter was never called, so both the module and the application
      // component are required.
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerParkedLocationGoogleMapComponent(permissionModule, applicationComponent);
    }
  }
}
