/*
 * Connects a CacDebugView to a new CacDebugPresenter whose dependencies come from getters on a
 * parent ApplicationComponent. Callers use builder(), set applicationComponent, call build(), and
 * then call inject(view). Each inject builds a new presenter and sets it through
 * CacDebugView_MembersInjector.injectPresenter. The component caches no presenter.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCacDebugComponent implements CacDebugComponent {
  /**
   * The parent component supplies every presenter dependency, and this component adds no bindings
   * of its own.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerCacDebugComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CacDebugView view) {
    injectCacDebugView(view);
  }

  private CacDebugPresenter createPresenter() {
    // Every value from the parent is checked with checkNotNullFromComponent, so a getter that
    // returns null fails here with an exception instead of reaching the presenter. The arguments
    // must stay in the presenter constructor's order, with the three schedulers last as ui,
    // computation, io.
    return new CacDebugPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacStatusUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetUnmappedCacAirQualityDataUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacStartInhibitedUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacServiceRequestUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacServiceRequestStatusUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacServiceRequestWaitingStatusUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacServiceRequestErrorUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
  }

  private CacDebugView injectCacDebugView(CacDebugView instance) {
    // A new presenter is created for each view injected.
    CacDebugView_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null when it is set, so build() only has to check that this setter was called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CacDebugComponent build() {
      // Throws if applicationComponent() was never called, so a component without a parent cannot
      // be built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCacDebugComponent(applicationComponent);
    }
  }
}
