/*
 * Dagger implementation of BottomBarComponent that wires BottomBarPresenter's seven dependencies
 * from an ApplicationComponent. Builder requires that component, the constructor runs initialize
 * once to create one provider per dependency, and inject assigns a presenter into a BottomBarView.
 * Each dependency provider forwards to an ApplicationComponent getter on every call and rejects a
 * null result. The presenter provider is wrapped in DoubleCheck, so one component instance creates
 * at most one presenter.
 */
package com.prireto.jaguar.feature.main.bottombar;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBottomBarComponent implements BottomBarComponent {
  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<AlertStatusUseCase> alertStatusUseCaseProvider;

  private Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider;

  private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so repeated get calls return the same presenter for the life of this
   * component.
   */
  private Provider<BottomBarPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the
   * ApplicationComponent.
   */
  private DaggerBottomBarComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The dependency providers must be assigned before presenterProvider, because the factory
   * captures their references at that point. No ApplicationComponent getter is called here.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.activeServicesUseCaseProvider = new ActiveServicesUseCaseProvider(applicationComponentParam);
    this.alertStatusUseCaseProvider = new AlertStatusUseCaseProvider(applicationComponentParam);
    this.alertTriggeredUseCaseProvider = new AlertTriggeredUseCaseProvider(applicationComponentParam);
    this.sendToCarCapabilityUseCaseProvider = new SendToCarCapabilityUseCaseProvider(applicationComponentParam);
    this.schedulerProvider = new SchedulerProvider2(applicationComponentParam);
    this.vehicleTypeUseCaseProvider = new VehicleTypeUseCaseProvider(applicationComponentParam);
    // DoubleCheck caches per component, which gives the presenter one instance per
    // BottomBarComponent, in line with PerViewScope.
    this.presenterProvider = DoubleCheck.provider(BottomBarPresenter_Factory.create(vehicleRepositoryProvider, activeServicesUseCaseProvider, alertStatusUseCaseProvider, alertTriggeredUseCaseProvider, sendToCarCapabilityUseCaseProvider, schedulerProvider, vehicleTypeUseCaseProvider));
  }

  @Override
  public void inject(BottomBarView view) {
    injectBottomBarView(view);
  }

  /**
   * Two views injected through the same component receive the same presenter instance, because
   * presenterProvider caches it.
   */
  private BottomBarView injectBottomBarView(BottomBarView instance) {
    BottomBarView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Calls the ApplicationComponent getter on every get without caching, and
   * checkNotNullFromComponent throws if that getter returns null. The other dependency providers
   * follow the same pattern.
   */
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

  private static final class ActiveServicesUseCaseProvider implements Provider<ActiveServicesUseCase> {
    private final ApplicationComponent applicationComponent;

    ActiveServicesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActiveServicesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getActiveServicesUseCase());
    }
  }

  private static final class AlertStatusUseCaseProvider implements Provider<AlertStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    AlertStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlertStatusUseCase get() {
      // Reads from getGetAlertStatusUseCase, so the binding follows the getter on
      // ApplicationComponent and not the type's name.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetAlertStatusUseCase());
    }
  }

  private static final class AlertTriggeredUseCaseProvider implements Provider<AlertTriggeredUseCase> {
    private final ApplicationComponent applicationComponent;

    AlertTriggeredUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlertTriggeredUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetAlertTriggeredUseCase());
    }
  }

  private static final class SendToCarCapabilityUseCaseProvider implements Provider<SendToCarCapabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    SendToCarCapabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarCapabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarCapabilityUseCase());
    }
  }

  private static final class SchedulerProvider2 implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class VehicleTypeUseCaseProvider implements Provider<VehicleTypeUseCase> {
    private final ApplicationComponent applicationComponent;

    VehicleTypeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleTypeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleTypeUseCase());
    }
  }

  /**
   * applicationComponent must be set before build is called.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here immediately.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BottomBarComponent build() {
      // Throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBottomBarComponent(applicationComponent);
    }
  }
}
