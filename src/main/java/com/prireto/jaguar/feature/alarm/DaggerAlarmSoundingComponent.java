/*
 * Implements AlarmSoundingComponent by building AlarmPopupPresenter out of objects taken from an
 * ApplicationComponent. The Builder requires an ApplicationComponent, and build runs initialize.
 * initialize wraps each needed getter of that component in a small Provider class and feeds those
 * providers, plus an AlarmDismissUseCase factory, into the presenter factory. The presenter
 * provider is wrapped in DoubleCheck, so one component instance makes a single presenter and
 * inject gives it to every sheet passed in. AlarmSoundingBottomSheet builds a new component in
 * each onAttach, so each attach gets a new presenter.
 */
package com.prireto.jaguar.feature.alarm;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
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
public final class DaggerAlarmSoundingComponent implements AlarmSoundingComponent {
  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AlarmRepository> alarmRepositoryProvider;

  private Provider<AlarmDismissUseCase> alarmDismissUseCaseProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<AlarmPopupPresenter> alarmPopupPresenterProvider;

  private DaggerAlarmSoundingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Nothing is fetched here; each wrapper calls its ApplicationComponent getter only when its
    // get runs.
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(builder.component);
    this.pinRepositoryProvider = new PinRepositoryProvider(builder.component);
    this.analyticsProvider = new AnalyticsProvider(builder.component);
    this.alarmRepositoryProvider = new AlarmRepositoryProvider(builder.component);
    // AlarmDismissUseCase is built locally from the alarm repository provider rather than taken
    // from the application component.
    this.alarmDismissUseCaseProvider = AlarmDismissUseCase_Factory.create(alarmRepositoryProvider);
    this.schedulerProvider = new UiSchedulerProvider(builder.component);
    this.activeServicesUseCaseProvider = new ActiveServicesUseCaseProvider(builder.component);
    this.routerRepositoryProvider = new RouterRepositoryProvider(builder.component);
    // Arguments must follow the parameter order of AlarmPopupPresenter_Factory.create. DoubleCheck
    // memoizes the first presenter created, in a thread-safe way, and returns it on every later
    // get.
    this.alarmPopupPresenterProvider = DoubleCheck.provider(AlarmPopupPresenter_Factory.create(vehicleSecurityRepositoryProvider, pinRepositoryProvider, analyticsProvider, alarmDismissUseCaseProvider, schedulerProvider, activeServicesUseCaseProvider, routerRepositoryProvider));
  }

  @Override
  public void inject(AlarmSoundingBottomSheet alarmSoundingBottomSheet) {
    injectAlarmSoundingBottomSheet(alarmSoundingBottomSheet);
  }

  private AlarmSoundingBottomSheet injectAlarmSoundingBottomSheet(
      AlarmSoundingBottomSheet instance) {
    // The presenter comes from the DoubleCheck provider, so repeated injections on this component
    // share one presenter.
    AlarmSoundingBottomSheet_MembersInjector.injectAlarmPopupPresenter(instance, alarmPopupPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Holds the application component that every nested provider reads from; it stays null until
     * applicationComponent is called.
     */
    private ApplicationComponent component;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException at once when a null component is passed.
      this.component = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AlarmSoundingComponent build() {
      // checkBuilderRequirement throws IllegalStateException if applicationComponent was never
      // called, so a component cannot be built without its dependency.
      Preconditions.checkBuilderRequirement(component, ApplicationComponent.class);
      return new DaggerAlarmSoundingComponent(this);
    }
  }

  // Each of the seven nested providers follows this pattern: keep the application component and
  // call one getter on every get.
  private static final class VehicleSecurityRepositoryProvider implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent component;

    VehicleSecurityRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public VehicleSecurityRepository get() {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, instead of handing null to the presenter.
      return Preconditions.checkNotNullFromComponent(component.getVehicleSecurityRepository());
    }
  }

  private static final class PinRepositoryProvider implements Provider<PinRepository> {
    private final ApplicationComponent component;

    PinRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public PinRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getPinRepository());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent component;

    AnalyticsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(component.getAnalytics());
    }
  }

  private static final class AlarmRepositoryProvider implements Provider<AlarmRepository> {
    private final ApplicationComponent component;

    AlarmRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlarmRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getAlarmRepository());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent component;

    UiSchedulerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // The presenter receives this UI scheduler as its Scheduler dependency.
      return Preconditions.checkNotNullFromComponent(component.getUiScheduler());
    }
  }

  private static final class ActiveServicesUseCaseProvider implements Provider<ActiveServicesUseCase> {
    private final ApplicationComponent component;

    ActiveServicesUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ActiveServicesUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getActiveServicesUseCase());
    }
  }

  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent component;

    RouterRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RouterRepository get() {
      // Used only by the presenter factory; the repository is fetched again on each get.
      return Preconditions.checkNotNullFromComponent(component.getRouterRepository());
    }
  }
}
