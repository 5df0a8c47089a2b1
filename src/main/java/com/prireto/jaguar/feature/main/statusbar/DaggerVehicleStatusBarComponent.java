/*
 * Wires the presenters of the vehicle status bar and its sub-views from objects supplied by an
 * ApplicationComponent, then hands each presenter to its view on request. The constructor can only
 * be reached through Builder.build(). It runs initialize(), which builds two layers of providers:
 * small adapter classes that ask the ApplicationComponent for each dependency, and per-presenter
 * factories that receive those adapters. Every presenter provider is wrapped in DoubleCheck, so
 * each presenter is built on its first inject call and then reused by this component instance.
 * Each inject overload fetches one presenter and stores it in the view through that view's members
 * injector.
 */
package com.prireto.jaguar.feature.main.statusbar;

import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsStatusBarMapper;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsStatusBarMapper_Factory;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepPresenter;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepPresenter_Factory;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView;
import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView_MembersInjector;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModePresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModePresenter_Factory;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView_MembersInjector;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentPresenter_Factory;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView_MembersInjector;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter_Factory;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsView_MembersInjector;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedPresenter_Factory;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedView_MembersInjector;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModePresenter;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModePresenter_Factory;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView_MembersInjector;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.SecurityStatusUseCase;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerVehicleStatusBarComponent implements VehicleStatusBarComponent {
  /**
   * Shared by all seven presenter factories, so every presenter of this component reads the UI
   * scheduler through this one adapter.
   */
  private Provider<Scheduler> getUiSchedulerProvider;

  /**
   * Only the top-level presenter uses this. The use case comes ready-made from the application
   * component and is not assembled here.
   */
  private Provider<StatusBarUseCase> statusBarUseCaseProvider;

  /**
   * A memoizing provider: once first requested, it holds the single VehicleStatusBarPresenter of
   * this component.
   */
  private Provider<VehicleStatusBarPresenter> vehicleStatusBarPresenterProvider;

  /**
   * Used only by the normal-mode and asleep presenters.
   */
  private Provider<RemoteFunctionStatusRepository> getRemoteFunctionStatusRepositoryProvider;

  /**
   * Used by the normal-mode, stolen and asleep presenters.
   */
  private Provider<ApplicationConnectivityStatusUseCase> getApplicationConnectivityStatusUseCaseProvider;

  /**
   * Used by the normal-mode, last-contacted and asleep presenters.
   */
  private Provider<VehicleRepository> getVehicleRepositoryProvider;

  /**
   * Used by five presenters: normal-mode, stolen, details, last-contacted and asleep. Each get()
   * asks the application component again, because adapters do not cache.
   */
  private Provider<LastContactedTimeUseCase> getLastContactedTimeUseCaseProvider;

  private Provider<StatusBarNormalModePresenter> statusBarNormalModePresenterProvider;

  /**
   * Used by the stolen, details and last-contacted presenters.
   */
  private Provider<ManualRefreshUseCase> getManualRefreshUseCaseProvider;

  private Provider<StatusBarStolenModePresenter> statusBarStolenModePresenterProvider;

  private Provider<RouterRepository> getRouterRepositoryProvider;

  private Provider<StatusBarContentPresenter> statusBarContentPresenterProvider;

  private Provider<RangeDetailsUseCase> getRangeDetailsUseCaseProvider;

  private Provider<SecurityStatusUseCase> getSecurityStatusUseCaseProvider;

  private Provider<VehicleDrivenUseCase> getVehicleBeingDrivenUseCaseProvider;

  private Provider<ResourceProvider> getResourceProvider;

  /**
   * Unlike the presenter providers, this one is not wrapped in DoubleCheck, so this component does
   * not cache the mapper it yields.
   */
  private Provider<RangeDetailsStatusBarMapper> rangeDetailsStatusBarMapperProvider;

  private Provider<StatusBarDetailsPresenter> statusBarDetailsPresenterProvider;

  private Provider<GuardianModeAvailabilityUseCase> getGuardianModeAvailabilityUseCaseProvider;

  private Provider<GuardianModeRepository> getGuardianModeRepositoryProvider;

  private Provider<StatusBarLastContactedPresenter> statusBarLastContactedPresenterProvider;

  private Provider<StatusBarAsleepPresenter> statusBarAsleepPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * ApplicationComponent was set and is non-null.
   */
  private DaggerVehicleStatusBarComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);

  }

  /**
   * Entry point: call applicationComponent(...) and then build(). If the setter is skipped,
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers. No presenter is built, and no ApplicationComponent getter is called,
   * until an inject method asks for a presenter. Each factory captures the provider fields as they
   * stand at its create call, so an adapter must be assigned before any factory that uses it.
   * Moving an assignment below its first use would hand that factory a null provider, which fails
   * with a NullPointerException on the first injection.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.getUiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.statusBarUseCaseProvider = new StatusBarUseCaseProvider(applicationComponentParam);
    // DoubleCheck.provider memoizes: the first get() runs the factory, and every later call, from
    // any thread, returns that same presenter.
    this.vehicleStatusBarPresenterProvider = DoubleCheck.provider(VehicleStatusBarPresenter_Factory.create(getUiSchedulerProvider, statusBarUseCaseProvider));
    this.getRemoteFunctionStatusRepositoryProvider = new RemoteFunctionStatusRepositoryProvider(applicationComponentParam);
    this.getApplicationConnectivityStatusUseCaseProvider = new ApplicationConnectivityStatusUseCaseProvider(applicationComponentParam);
    this.getVehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.getLastContactedTimeUseCaseProvider = new LastContactedTimeUseCaseProvider(applicationComponentParam);
    // The asleep presenter further down receives these same five providers in the same order.
    this.statusBarNormalModePresenterProvider = DoubleCheck.provider(StatusBarNormalModePresenter_Factory.create(getRemoteFunctionStatusRepositoryProvider, getApplicationConnectivityStatusUseCaseProvider, getVehicleRepositoryProvider, getLastContactedTimeUseCaseProvider, getUiSchedulerProvider));
    this.getManualRefreshUseCaseProvider = new ManualRefreshUseCaseProvider(applicationComponentParam);
    // Stolen mode reuses the last-contacted, connectivity and scheduler adapters it shares with
    // normal mode, plus the manual-refresh adapter created just above.
    this.statusBarStolenModePresenterProvider = DoubleCheck.provider(StatusBarStolenModePresenter_Factory.create(getLastContactedTimeUseCaseProvider, getApplicationConnectivityStatusUseCaseProvider, getManualRefreshUseCaseProvider, getUiSchedulerProvider));
    this.getRouterRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // The content presenter needs only routing and the scheduler.
    this.statusBarContentPresenterProvider = DoubleCheck.provider(StatusBarContentPresenter_Factory.create(getRouterRepositoryProvider, getUiSchedulerProvider));
    this.getRangeDetailsUseCaseProvider = new RangeDetailsUseCaseProvider(applicationComponentParam);
    this.getSecurityStatusUseCaseProvider = new SecurityStatusUseCaseProvider(applicationComponentParam);
    this.getVehicleBeingDrivenUseCaseProvider = new VehicleDrivenUseCaseProvider(applicationComponentParam);
    this.getResourceProvider = new ResourceProviderProvider(applicationComponentParam);
    // The mapper factory is built from the resource adapter, so that adapter must be assigned
    // first.
    this.rangeDetailsStatusBarMapperProvider = RangeDetailsStatusBarMapper_Factory.create(getResourceProvider);
    // Argument order must match StatusBarDetailsPresenter_Factory.create. All seven provider types
    // differ, so a swapped pair fails to compile rather than miswiring silently.
    this.statusBarDetailsPresenterProvider = DoubleCheck.provider(StatusBarDetailsPresenter_Factory.create(getLastContactedTimeUseCaseProvider, getManualRefreshUseCaseProvider, getRangeDetailsUseCaseProvider, getSecurityStatusUseCaseProvider, getVehicleBeingDrivenUseCaseProvider, getUiSchedulerProvider, rangeDetailsStatusBarMapperProvider));
    this.getGuardianModeAvailabilityUseCaseProvider = new GuardianModeAvailabilityUseCaseProvider(applicationComponentParam);
    this.getGuardianModeRepositoryProvider = new GuardianModeRepositoryProvider(applicationComponentParam);
    // The only presenter given the guardian-mode adapters.
    this.statusBarLastContactedPresenterProvider = DoubleCheck.provider(StatusBarLastContactedPresenter_Factory.create(getLastContactedTimeUseCaseProvider, getManualRefreshUseCaseProvider, getGuardianModeAvailabilityUseCaseProvider, getGuardianModeRepositoryProvider, getVehicleRepositoryProvider, getUiSchedulerProvider));
    this.statusBarAsleepPresenterProvider = DoubleCheck.provider(StatusBarAsleepPresenter_Factory.create(getRemoteFunctionStatusRepositoryProvider, getApplicationConnectivityStatusUseCaseProvider, getVehicleRepositoryProvider, getLastContactedTimeUseCaseProvider, getUiSchedulerProvider));
  }

  /**
   * Each overload delegates to a private helper that fills the view's presenter field. Injecting
   * the same view twice, or two views of one type, through this component yields the same
   * presenter instance.
   */
  @Override
  public void inject(VehicleStatusBarView vehicleStatusBarView) {
    injectVehicleStatusBarView(vehicleStatusBarView);
  }

  @Override
  public void inject(StatusBarNormalModeView statusBarNormalModeView) {
    injectStatusBarNormalModeView(statusBarNormalModeView);
  }

  @Override
  public void inject(StatusBarStolenModeView statusBarStolenModeView) {
    injectStatusBarStolenModeView(statusBarStolenModeView);
  }

  @Override
  public void inject(StatusBarContentView statusBarContentView) {
    injectStatusBarContentView(statusBarContentView);
  }

  @Override
  public void inject(StatusBarDetailsView statusBarDetailsView) {
    injectStatusBarDetailsView(statusBarDetailsView);
  }

  @Override
  public void inject(StatusBarLastContactedView statusBarLastContactedView) {
    injectStatusBarLastContactedView(statusBarLastContactedView);
  }

  @Override
  public void inject(StatusBarAsleepView statusBarAsleepView) {
    injectStatusBarAsleepView(statusBarAsleepView);
  }

  private VehicleStatusBarView injectVehicleStatusBarView(VehicleStatusBarView instance) {
    // The presenter is constructed inside this get() on first use. A null returned by any
    // ApplicationComponent getter in its chain surfaces here as a NullPointerException.
    VehicleStatusBarView_MembersInjector.injectPresenter(instance, this.vehicleStatusBarPresenterProvider.get());
    return instance;
  }

  private StatusBarNormalModeView injectStatusBarNormalModeView(StatusBarNormalModeView instance) {
    StatusBarNormalModeView_MembersInjector.injectPresenter(instance, this.statusBarNormalModePresenterProvider.get());
    return instance;
  }

  private StatusBarStolenModeView injectStatusBarStolenModeView(StatusBarStolenModeView instance) {
    StatusBarStolenModeView_MembersInjector.injectPresenter(instance, this.statusBarStolenModePresenterProvider.get());
    return instance;
  }

  private StatusBarContentView injectStatusBarContentView(StatusBarContentView instance) {
    StatusBarContentView_MembersInjector.injectPresenter(instance, this.statusBarContentPresenterProvider.get());
    return instance;
  }

  private StatusBarDetailsView injectStatusBarDetailsView(StatusBarDetailsView instance) {
    StatusBarDetailsView_MembersInjector.injectPresenter(instance, this.statusBarDetailsPresenterProvider.get());
    return instance;
  }

  private StatusBarLastContactedView injectStatusBarLastContactedView(StatusBarLastContactedView instance) {
    StatusBarLastContactedView_MembersInjector.injectPresenter(instance, this.statusBarLastContactedPresenterProvider.get());
    return instance;
  }

  private StatusBarAsleepView injectStatusBarAsleepView(StatusBarAsleepView instance) {
    StatusBarAsleepView_MembersInjector.injectPresenter(instance, this.statusBarAsleepPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the single required dependency before build().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null immediately with a NullPointerException, so build() only has to detect a
      // setter that was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public VehicleStatusBarComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVehicleStatusBarComponent(applicationComponent);
    }
  }

  /**
   * Adapter that asks the ApplicationComponent for the scheduler on every get(). Nothing is cached
   * at this level.
   */
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // checkNotNullFromComponent turns a null from the getter into a NullPointerException,
      // instead of letting null reach a presenter constructor.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  /**
   * Same adapter shape as the scheduler one. Each adapter class that follows differs only in the
   * type it returns and the getter it calls.
   */
  private static final class StatusBarUseCaseProvider implements Provider<StatusBarUseCase> {
    private final ApplicationComponent applicationComponent;

    StatusBarUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StatusBarUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getStatusBarUseCase());
    }
  }

  private static final class RemoteFunctionStatusRepositoryProvider implements Provider<RemoteFunctionStatusRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteFunctionStatusRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteFunctionStatusRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteFunctionStatusRepository());
    }
  }

  private static final class ApplicationConnectivityStatusUseCaseProvider implements Provider<ApplicationConnectivityStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    ApplicationConnectivityStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationConnectivityStatusUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationConnectivityStatusUseCase());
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

  private static final class LastContactedTimeUseCaseProvider implements Provider<LastContactedTimeUseCase> {
    private final ApplicationComponent applicationComponent;

    LastContactedTimeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LastContactedTimeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLastContactedTimeUseCase());
    }
  }

  private static final class ManualRefreshUseCaseProvider implements Provider<ManualRefreshUseCase> {
    private final ApplicationComponent applicationComponent;

    ManualRefreshUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ManualRefreshUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getManualRefreshUseCase());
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

  private static final class RangeDetailsUseCaseProvider implements Provider<RangeDetailsUseCase> {
    private final ApplicationComponent applicationComponent;

    RangeDetailsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RangeDetailsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRangeDetailsUseCase());
    }
  }

  private static final class SecurityStatusUseCaseProvider implements Provider<SecurityStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    SecurityStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecurityStatusUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSecurityStatusUseCase());
    }
  }

  private static final class VehicleDrivenUseCaseProvider implements Provider<VehicleDrivenUseCase> {
    private final ApplicationComponent applicationComponent;

    VehicleDrivenUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleDrivenUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleBeingDrivenUseCase());
    }
  }

  /**
   * Feeds only the range-details mapper.
   */
  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  private static final class GuardianModeAvailabilityUseCaseProvider implements Provider<GuardianModeAvailabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeAvailabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeAvailabilityUseCase());
    }
  }

  private static final class GuardianModeRepositoryProvider implements Provider<GuardianModeRepository> {
    private final ApplicationComponent applicationComponent;

    GuardianModeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeRepository());
    }
  }
}
