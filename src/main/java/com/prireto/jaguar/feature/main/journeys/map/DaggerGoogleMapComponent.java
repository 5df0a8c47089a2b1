/*
 * Implements GoogleMapComponent by building a new GoogleMapPresenter on each inject call and
 * setting it on the fragment. The trip id comes from JourneysDetailsModule; the repository,
 * analytics, both schedulers and the Google services provider come from ApplicationComponent.
 * Builder requires both dependencies before build.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.details.maps.GoogleMapFragment;
import com.prireto.jaguar.feature.main.journeys.details.maps.GoogleMapFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGoogleMapComponent implements GoogleMapComponent {
  private final JourneysDetailsModule journeysDetailsModule;

  private final ApplicationComponent applicationComponent;

  private DaggerGoogleMapComponent(JourneysDetailsModule journeysDetailsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.journeysDetailsModule = journeysDetailsModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoogleMapFragment googleMapFragment) {
    injectGoogleMapFragment(googleMapFragment);
  }

  // Nothing is cached, so each injection gets its own presenter. checkNotNullFromComponent throws
  // NullPointerException if ApplicationComponent returns null for any of them.
  private GoogleMapPresenter createPresenter() {
    return new GoogleMapPresenter(journeysDetailsModule.provideTripId(), Preconditions.checkNotNullFromComponent(applicationComponent.getJourneysRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getGoogleServicesProvider()));
  }

  @CanIgnoreReturnValue
  private GoogleMapFragment injectGoogleMapFragment(GoogleMapFragment instance) {
    // The presenter is placed into the fragment's injected field through its members injector.
    GoogleMapFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private JourneysDetailsModule journeysDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder journeysDetailsModule(JourneysDetailsModule journeysDetailsModule) {
      // A null module is rejected here with NullPointerException rather than at build time.
      this.journeysDetailsModule = Preconditions.checkNotNull(journeysDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if its setter
     * was never called.
     */
    public GoogleMapComponent build() {
      Preconditions.checkBuilderRequirement(journeysDetailsModule, JourneysDetailsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGoogleMapComponent(journeysDetailsModule, applicationComponent);
    }
  }
}
