/*
 * Builds the object graph for the remote warnings screen from an application-level component. The
 * builder takes that component, the constructor wires all providers once, and inject hands the
 * view a presenter. Three small providers pull the warnings repository, the UI scheduler and the
 * vehicle repository out of the application component on each get, and a presenter factory
 * combines them. The presenter provider is wrapped in DoubleCheck, so every inject on the same
 * component instance receives the same presenter, which matches the per-view scope.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.ApplicationComponent;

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
public final class DaggerRemoteWarningsComponent implements RemoteWarningsComponent {
  // Each provider field is set once in initialize and read afterward only through get.
  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  // Creates the presenter on the first get and returns that same instance on later calls.
  private Provider<RemoteWarningsPresenter> presenterProvider;

  private DaggerRemoteWarningsComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.remoteWarningsRepositoryProvider = new RemoteWarningsRepositoryProvider(applicationComponentParam);
    this.schedulerProvider = new SchedulerProvider2(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    // The order matters here: the three dependency providers must exist before the factory
    // captures them.
    this.presenterProvider = DoubleCheck.provider(RemoteWarningsPresenter_Factory.create(remoteWarningsRepositoryProvider, schedulerProvider, vehicleRepositoryProvider));
  }

  @Override
  public void inject(RemoteWarningsView remoteWarningsView) {
    injectView(remoteWarningsView);
  }

  private RemoteWarningsView injectView(RemoteWarningsView instance) {
    // Sets the view's presenter field; repeated injects on this component hand over the same
    // cached presenter.
    RemoteWarningsView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class RemoteWarningsRepositoryProvider implements Provider<RemoteWarningsRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteWarningsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteWarningsRepository get() {
      // Throws if the application component returns null, rather than passing null into the
      // presenter.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteWarningsRepository());
    }
  }

  private static final class SchedulerProvider2 implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Supplies the scheduler exposed as the UI scheduler, which the presenter's constructor
      // receives under the "ui" name.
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

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing component is reported here rather than later during
     * injection.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RemoteWarningsComponent build() {
      // Fails with an error naming ApplicationComponent if the setter was never called before
      // build.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRemoteWarningsComponent(applicationComponent);
    }
  }
}
