/*
 * Wires the schedules screen's views to their presenters and formatters, and draws every outside
 * dependency from an ApplicationComponent supplied through the Builder. The constructor runs
 * initialize once. initialize wraps each ApplicationComponent getter in a small Provider and feeds
 * those providers into the three presenter factories. The presenters are memoised with
 * DoubleCheck, so one component instance hands the same presenter to every view it injects. Each
 * public inject call routes to a private helper that sets the view's fields through its
 * MembersInjector and builds a fresh JlrDateTimeFormatter on each call.
 */
package com.prireto.jaguar.feature.schedules.ui.di;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor;
import com.prireto.jaguar.feature.schedules.ui.EcoChargeTimeView;
import com.prireto.jaguar.feature.schedules.ui.EcoChargeTimeView_MembersInjector;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerPresenter;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerPresenter_Factory;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView_MembersInjector;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentPresenter_Factory;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView_MembersInjector;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter_Factory;
import com.prireto.jaguar.feature.schedules.ui.SchedulesView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesView_MembersInjector;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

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
public final class DaggerSchedulesComponent implements SchedulesComponent {
  // Kept after initialize so the inject helpers can reach the resource and locale providers
  // directly, rather than through a Provider field.
  private final ApplicationComponent applicationComponent;

  // Each Provider field from here down to tariffsRepository forwards to one ApplicationComponent
  // getter on every get call and caches nothing, so any reuse of objects is up to the
  // ApplicationComponent.
  private Provider<SchedulesInteractor> schedulesInteractor;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCase;

  private Provider<DateFormatProvider> dateFormatProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcher;

  private Provider<Analytics> analytics;

  private Provider<DepartureTimersRepository> departureTimersRepository;

  private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCase;

  private Provider<Scheduler> uiScheduler;

  private Provider<Scheduler> computationScheduler;

  // Presenter providers are DoubleCheck wrappers: the first get builds the presenter and every
  // later get on this component returns that same object. Two SchedulesView instances injected by
  // one component therefore share a presenter.
  private Provider<SchedulesPresenter> schedulesPresenterProvider;

  private Provider<TariffsRepository> tariffsRepository;

  private Provider<EcoTimerPresenter> ecoTimerPresenterProvider;

  private Provider<SchedulesContentPresenter> schedulesContentPresenterProvider;

  private DaggerSchedulesComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Must run inside the constructor because the inject methods read the provider fields without
    // a null guard, and those fields are null until initialize assigns them.
    initialize(applicationComponentParam);

  }

  private void initialize(ApplicationComponent applicationComponentParam) {
    // Assignment order matters: each dependency field is set before the factory that takes it,
    // because the factory receives the field's value at that moment. Moving the uiScheduler
    // assignment below the presenter lines would pass null into all three factories.
    this.schedulesInteractor = new SchedulesInteractorProvider(applicationComponentParam);
    this.vehicleTypeUseCase = new VehicleTypeUseCaseProvider(applicationComponentParam);
    this.dateFormatProvider = new DateFormatProviderProvider(applicationComponentParam);
    this.networkConnectionWatcher = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.analytics = new AnalyticsProvider(applicationComponentParam);
    this.departureTimersRepository = new DepartureTimersRepositoryProvider(applicationComponentParam);
    this.evPreconditioningInProgressUseCase = new EvPreconditioningInProgressUseCaseProvider(applicationComponentParam);
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);
    this.computationScheduler = new ComputationSchedulerProvider(applicationComponentParam);
    // The nine arguments follow the factory's parameter order. Both Scheduler arguments have the
    // same type, so swapping uiScheduler and computationScheduler would still compile and silently
    // pass them the wrong way round.
    this.schedulesPresenterProvider = DoubleCheck.provider(SchedulesPresenter_Factory.create(schedulesInteractor, vehicleTypeUseCase, dateFormatProvider, networkConnectionWatcher, analytics, departureTimersRepository, evPreconditioningInProgressUseCase, uiScheduler, computationScheduler));
    // Only the eco timer presenter takes tariffs, so this provider is assigned just ahead of its
    // single use.
    this.tariffsRepository = new TariffsRepositoryProvider(applicationComponentParam);
    this.ecoTimerPresenterProvider = DoubleCheck.provider(EcoTimerPresenter_Factory.create(tariffsRepository, uiScheduler));
    // Reuses the analytics and uiScheduler providers already given to SchedulesPresenter; they are
    // plain forwarders, so sharing them shares only the lookup, not a cached object.
    this.schedulesContentPresenterProvider = DoubleCheck.provider(SchedulesContentPresenter_Factory.create(analytics, uiScheduler));
  }

  @Override
  public void inject(SchedulesView view) {
    injectSchedulesView(view);
  }

  @Override
  public void inject(EcoTimerView ecoTimerView) {
    injectEcoTimerView(ecoTimerView);
  }

  @Override
  public void inject(EcoChargeTimeView ecoChargeTimeView) {
    injectEcoChargeTimeView(ecoChargeTimeView);
  }

  @Override
  public void inject(SchedulesContentView schedulesContentView) {
    injectSchedulesContentView(schedulesContentView);
  }

  // This view receives no presenter, only a formatter.
  private EcoChargeTimeView injectEcoChargeTimeView(EcoChargeTimeView instance) {
    EcoChargeTimeView_MembersInjector.injectDateTimeFormatter(instance, createDateTimeFormatter());
    return instance;
  }

  private EcoTimerView injectEcoTimerView(EcoTimerView instance) {
    // The first injection builds the component's single EcoTimerPresenter, and later EcoTimerView
    // injections reuse it.
    EcoTimerView_MembersInjector.injectPresenter(instance, ecoTimerPresenterProvider.get());
    // The formatter is a new instance on every call, unlike the presenter, so no two views share
    // one.
    EcoTimerView_MembersInjector.injectDateTimeFormatter(instance, createDateTimeFormatter());
    return instance;
  }

  private SchedulesContentView injectSchedulesContentView(SchedulesContentView instance) {
    SchedulesContentView_MembersInjector.injectPresenter(instance, schedulesContentPresenterProvider.get());
    return instance;
  }

  private SchedulesView injectSchedulesView(SchedulesView instance) {
    SchedulesView_MembersInjector.injectPresenter(instance, schedulesPresenterProvider.get());
    SchedulesView_MembersInjector.injectDateTimeFormatter(instance, createDateTimeFormatter());
    // Fetched and null-checked on each injection, so a null from getResourceProvider throws
    // NullPointerException here rather than later inside the view.
    SchedulesView_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
    return instance;
  }

  // Unscoped: builds a new JlrDateTimeFormatter on every call from the ApplicationComponent's
  // resource and locale providers. Each provider is null-checked, so a missing binding fails at
  // injection time.
  private JlrDateTimeFormatter createDateTimeFormatter() {
    return new JlrDateTimeFormatter(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
  }

  // Callers must chain applicationComponent before build, or build throws.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with NullPointerException; calling it twice keeps the last value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SchedulesComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent was never
      // called, so no component can exist without its parent graph.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSchedulesComponent(applicationComponent);
    }
  }

  // Holds only the ApplicationComponent reference and delegates on each get, so whether callers
  // see one interactor or a new one per call depends on that getter.
  private static final class SchedulesInteractorProvider implements Provider<SchedulesInteractor> {
    private final ApplicationComponent applicationComponent;

    SchedulesInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SchedulesInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulesInteractor());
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

  private static final class DateFormatProviderProvider implements Provider<DateFormatProvider> {
    private final ApplicationComponent applicationComponent;

    DateFormatProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateFormatProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDateFormatProvider());
    }
  }

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // The binding comes from getInternetMonitor, not from a getter named after
      // NetworkConnectionWatcher.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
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

  private static final class DepartureTimersRepositoryProvider implements Provider<DepartureTimersRepository> {
    private final ApplicationComponent applicationComponent;

    DepartureTimersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DepartureTimersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDepartureTimersRepository());
    }
  }

  private static final class EvPreconditioningInProgressUseCaseProvider implements Provider<EvPreconditioningInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    EvPreconditioningInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvPreconditioningInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvPreconditioningInProgressUseCase());
    }
  }

  // This class and ComputationSchedulerProvider both implement Provider<Scheduler>; only the
  // getter each one calls tells them apart.
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  private static final class TariffsRepositoryProvider implements Provider<TariffsRepository> {
    private final ApplicationComponent applicationComponent;

    TariffsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TariffsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTariffsRepository());
    }
  }
}
