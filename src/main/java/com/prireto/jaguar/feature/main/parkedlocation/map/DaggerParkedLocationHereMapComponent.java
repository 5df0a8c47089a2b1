/*
 * Wires the HereMapFragment in the same way as the Google map component. A Builder collects a
 * PermissionModule and an ApplicationComponent. Each inject call creates a new HereMapPresenter
 * and a new PermissionProvider and sets the presenter on the fragment. This presenter receives the
 * HERE device location provider and the device config from the ApplicationComponent, and each
 * value is null-checked before use.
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
public final class DaggerParkedLocationHereMapComponent implements ParkedLocationHereMapComponent {
  private final PermissionModule permissionModule;

  private final ApplicationComponent applicationComponent;

  private DaggerParkedLocationHereMapComponent(
      PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.permissionModule = permissionModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private HereMapPresenter getHereMapPresenter() {
    // Arguments follow the HereMapPresenter constructor order. Nothing is cached, so every call
    // builds a new presenter.
    return new HereMapPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getHereDeviceLocationProvider()), providePermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateVehiclePositionUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceConfig()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
  }

  @SuppressWarnings("unchecked")
  private PermissionProvider providePermissionProvider() {
    // The permission activity comes from the module that was passed to the builder.
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  @Override
  public void inject(HereMapFragment fragment) {
    injectHereMapFragment(fragment);
  }

  @SuppressWarnings("unchecked")
  private HereMapFragment injectHereMapFragment(HereMapFragment instance) {
    // Only the presenter field is written on the fragment.
    HereMapFragment_MembersInjector.injectPresenter(instance, getHereMapPresenter());
    return instance;
  }

  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      // A null module is rejected at once, before build is called.
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ParkedLocationHereMapComponent build() {
      // build throws unless both setters were called, so neither dependency is optional.
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerParkedLocationHereMapComponent(permissionModule, applicationComponent);
    }
  }
}
