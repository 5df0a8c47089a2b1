/*
 * Implements HereMapComponent by building a new HereMapPresenter on each inject call and setting
 * it on the fragment. Its arguments come from three sources: the trip id from
 * JourneysDetailsModule, a new PermissionProvider around the activity that PermissionModule
 * provides, and the repository, analytics, device config, UI scheduler and computation scheduler
 * from ApplicationComponent. All three must be given to Builder before build.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.details.maps.HereMapFragment;
import com.prireto.jaguar.feature.main.journeys.details.maps.HereMapFragment_MembersInjector;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHereMapComponent implements HereMapComponent {
  private final JourneysDetailsModule journeysDetailsModule;

  private final ApplicationComponent applicationComponent;

  private final PermissionModule permissionModule;

  private DaggerHereMapComponent(JourneysDetailsModule journeysDetailsModuleParam,
      PermissionModule permissionModuleParam, ApplicationComponent applicationComponentParam) {
    this.journeysDetailsModule = journeysDetailsModuleParam;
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

  // Arguments go in the constructor's positional order; the last slot takes the computation
  // scheduler, where the Google variant passes an I/O scheduler. Any null from
  // ApplicationComponent throws NullPointerException.
  private HereMapPresenter createPresenter() {
    return new HereMapPresenter(journeysDetailsModule.provideTripId(), Preconditions.checkNotNullFromComponent(applicationComponent.getJourneysRepository()), createPermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceConfig()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()));
  }

  @CanIgnoreReturnValue
  private HereMapFragment injectHereMapFragment(HereMapFragment instance) {
    // Every inject call replaces the fragment's presenter with a newly built one.
    HereMapFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  // Each presenter gets its own PermissionProvider wrapping the activity PermissionModule
  // supplies.
  private PermissionProvider createPermissionProvider() {
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  public static final class Builder {
    private JourneysDetailsModule journeysDetailsModule;

    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder journeysDetailsModule(JourneysDetailsModule journeysDetailsModule) {
      this.journeysDetailsModule = Preconditions.checkNotNull(journeysDetailsModule);
      return this;
    }

    /**
     * A null module is rejected here with NullPointerException.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the three was not supplied.
     */
    public HereMapComponent build() {
      Preconditions.checkBuilderRequirement(journeysDetailsModule, JourneysDetailsModule.class);
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHereMapComponent(journeysDetailsModule, permissionModule, applicationComponent);
    }
  }
}
