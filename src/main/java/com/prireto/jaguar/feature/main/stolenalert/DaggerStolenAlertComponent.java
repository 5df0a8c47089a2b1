/*
 * Dagger component implementation that wires a StolenAlertView to its presenter using objects
 * exposed by the application-wide ApplicationComponent. The Builder requires an
 * ApplicationComponent, and the private constructor then runs initialize. initialize wraps six
 * application getters in small Provider classes and feeds them to StolenAlertPresenter_Factory
 * behind a DoubleCheck cache. inject then pulls the presenter from that cached provider and writes
 * it into the view's field. Because the cache lives in this instance, each component built gets
 * its own single presenter, shared by all views injected through it.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;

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
public final class DaggerStolenAlertComponent implements StolenAlertComponent {
  // Each provider field below is set once in initialize and is read only when building the
  // presenter factory.
  private Provider<AssistanceRepository> assistanceRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<StolenAlertPresenter> stolenAlertPresenterProvider;

  // Private so that construction goes through Builder, which rejects a missing
  // ApplicationComponent.
  private DaggerStolenAlertComponent(ApplicationComponent applicationComponentParam) {
    initialize(applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // The six dependency providers must be assigned before the factory on the last line is
    // created, because create receives the field values as they are at that moment; moving it
    // earlier would hand the factory nulls.
    this.assistanceRepositoryProvider = new AssistanceRepositoryProvider(applicationComponentParam);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.schedulerProvider = new SchedulerProvider(applicationComponentParam);
    // DoubleCheck memoizes the factory: the first get builds a presenter, and every later get on
    // this component returns that same instance, matching the per-view scope.
    this.stolenAlertPresenterProvider = DoubleCheck.provider(StolenAlertPresenter_Factory.create(assistanceRepositoryProvider, environmentRepositoryProvider, vehicleRepositoryProvider, routerRepositoryProvider, analyticsProvider, schedulerProvider));
  }

  @Override
  public void inject(StolenAlertView stolenAlertView) {
    injectStolenAlertView(stolenAlertView);
  }

  // Resolves the presenter and assigns it through the static injector helper, so no
  // StolenAlertView_MembersInjector object is created.
  private StolenAlertView injectStolenAlertView(StolenAlertView instance) {
    StolenAlertView_MembersInjector.injectPresenter(instance, stolenAlertPresenterProvider.get());
    return instance;
  }

  // Each nested provider holds the application component and calls its getter on every get, with
  // no caching; a null result throws NullPointerException via checkNotNullFromComponent.
  private static final class AssistanceRepositoryProvider implements Provider<AssistanceRepository> {
    private final ApplicationComponent applicationComponent;

    AssistanceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssistanceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAssistanceRepository());
    }
  }

  private static final class EnvironmentRepositoryProvider implements Provider<EnvironmentRepository> {
    private final ApplicationComponent applicationComponent;

    EnvironmentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnvironmentRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository());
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

  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent applicationComponent;

    RouterRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouterRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository());
    }
  }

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

  private static final class SchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // The presenter's Scheduler is whatever the application component exposes as its UI
      // scheduler.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException; calling it twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public StolenAlertComponent build() {
      // Throws IllegalStateException if applicationComponent was never set, so build cannot
      // produce a component with no dependency source.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStolenAlertComponent(applicationComponent);
    }
  }
}
