/*
 * Wires the remote-function screens to their presenters, pulling every shared dependency from a
 * parent ApplicationComponent. Builder takes the parent, the constructor runs initialize to
 * assemble the provider graph, and each public inject call passes one view type to a private
 * helper that sets that view's presenter. Dependencies reach the graph through small Provider
 * adapters that ask the parent again on every get() and reject a null result through
 * Preconditions.checkNotNullFromComponent. Every presenter except ClimatePresenter is wrapped in
 * DoubleCheck, so one instance per component is shared by all views injected from it;
 * ClimatePresenter is built fresh for each ClimateView.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.feature.main.Clock_Factory;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashView;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButton;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButton_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimatePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateView;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateView;
import com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateViewPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateViewPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter;
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimatePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimatePresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButton;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButton_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockView;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockView_MembersInjector;
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462Presenter;
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462Presenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462View;
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462View_MembersInjector;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoPresenter;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoPresenter_Factory;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView_MembersInjector;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.TransportModeUseCase;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase;
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;
import com.prireto.jaguar.usecase.remote.VehicleViewStateChangesUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements RemoteComponent by holding the parent component plus one Provider field per
 * dependency or presenter, all assigned once in initialize and read by the inject helpers; nothing
 * here is cached outside the DoubleCheck wrappers.
 */
@DaggerGenerated
public final class DaggerRemoteComponent implements RemoteComponent {
  /**
   * Kept so that createClimatePresenter and createTargetTemperatureFormatter can call the parent's
   * getters directly, because those two paths build objects by hand instead of going through the
   * provider fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so that the only route in is Builder.build, which has already rejected a missing
   * parent; initialize runs inside the constructor, so every provider field is set before any
   * inject method can be called.
   */
  private DaggerRemoteComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  /**
   * Each builder is independent, and each component it builds keeps its own DoubleCheck caches, so
   * two built components never share presenter instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Like the other adapter-backed fields, this one fetches nothing when assigned; the parent is
   * queried only when a presenter factory or inject helper calls get().
   */
  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCaseProvider;

  private Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider;

  /**
   * Holds a NetworkConnectionWatcherProvider, which reads the parent's getInternetMonitor;
   * RemotePresenter is its only consumer.
   */
  private Provider<NetworkConnectionWatcher> getInternetMonitorProvider;

  private Provider<VehicleViewStateChangesUseCase> vehicleViewStateChangesUseCaseProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider;

  private Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider;

  /**
   * Shared by nearly every presenter below; all of them receive this same adapter, so they all
   * observe on whatever Scheduler the parent's getUiScheduler returns at the moment each presenter
   * is built.
   */
  private Provider<Scheduler> getUiSchedulerProvider;

  private Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCaseProvider;

  private Provider<Analytics> getAnalyticsProvider;

  /**
   * Used only by RemotePresenter; no other factory in initialize receives the io scheduler.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Wrapped in DoubleCheck, so the first RemoteView injection creates the presenter and every
   * later injection from this component reuses that object.
   */
  private Provider<RemotePresenter> remotePresenterProvider;

  private Provider<DoorLockRepository> doorLockRepositoryProvider;

  private Provider<LockUnlockPresenter> lockUnlockPresenterProvider;

  private Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider;

  private Provider<BeepFlashPresenter> beepFlashPresenterProvider;

  private Provider<ClimateRepository> climateRepositoryProvider;

  private Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<TransportModeUseCase> transportModeUseCaseProvider;

  private Provider<AirPurificationUseCase> airPurificationUseCaseProvider;

  private Provider<UnknownClimateUseCase> unknownClimateUseCaseProvider;

  /**
   * Feeds EVClimatePresenter and SeatL462Presenter, both of which also take the UI scheduler, so
   * each has one scheduler for work and one for results.
   */
  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<ResourceProvider> getResourceProvider;

  /**
   * Not wrapped in DoubleCheck: each get() builds a new formatter from the current
   * ResourceProvider, so EVClimatePresenter gets its own formatter instance.
   */
  private Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider;

  private Provider<EVClimatePresenter> eVClimatePresenterProvider;

  private Provider<SeatMovementRepository> seatMovementRepositoryProvider;

  private Provider<SeatL462Presenter> seatL462PresenterProvider;

  private Provider<ChargeRepository> chargeRepositoryProvider;

  private Provider<ChargeRateUseCase> chargeRateUseCaseProvider;

  private Provider<ChargePresenter> chargePresenterProvider;

  /**
   * Single source for all four button presenters; only BeepFlashButtonPresenter needs anything
   * beyond this service.
   */
  private Provider<ViewUtilsService> viewUtilsServiceProvider;

  private Provider<LockUnlockButtonPresenter> lockUnlockButtonPresenterProvider;

  private Provider<BeepFlashButtonPresenter> beepFlashButtonPresenterProvider;

  private Provider<ClimateButtonPresenter> climateButtonPresenterProvider;

  private Provider<ChargeButtonPresenter> chargeButtonPresenterProvider;

  private Provider<SelectClimateRepository> getSelectClimateRepositoryProvider;

  private Provider<SelectClimateUseCase> getSelectClimateUseCaseProvider;

  private Provider<PhevClimateViewPresenter> phevClimateViewPresenterProvider;

  private Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCaseProvider;

  private Provider<InProgressClimateUseCase> inProgressClimateUseCaseProvider;

  /**
   * Unscoped like the formatter provider; ClimateTabViewPresenter receives it alongside the same
   * select-climate repository and in-progress providers it is built from.
   */
  private Provider<SetClimatePanelVisibilityUseCase> setClimatePanelVisibilityUseCaseProvider;

  private Provider<ClimateTabViewPresenter> climateTabViewPresenterProvider;

  private Provider<LoadProactiveMessageUseCase> getLoadProactiveMessageUseCaseProvider;

  private Provider<ProactiveCommunicationInfoPresenter> proactiveCommunicationInfoPresenterProvider;

  /**
   * Order matters: every Factory.create call receives the field values at the moment it runs, so
   * each adapter must be assigned above the first factory that takes it, or that factory would be
   * handed a null provider and fail on its first get().
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // The adapters only capture the parent reference; none of them call into it here, so a parent
    // getter that would return null is not detected until injection time.
    this.vehicleRepositoryProvider =
        new VehicleRepositoryProvider(applicationComponentParam);
    this.notificationRepositoryProvider =
        new NotificationRepositoryProvider(applicationComponentParam);
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.updateSelectClimateUseCaseProvider =
        new UpdateSelectClimateUseCaseProvider(applicationComponentParam);
    this.setSelectedClimateUseCaseProvider =
        new SetSelectedClimateUseCaseProvider(applicationComponentParam);
    this.getInternetMonitorProvider =
        new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.vehicleViewStateChangesUseCaseProvider =
        new VehicleViewStateChangesUseCaseProvider(applicationComponentParam);
    this.activeServicesUseCaseProvider =
        new ActiveServicesUseCaseProvider(applicationComponentParam);
    this.vehicleTypeUseCaseProvider = new VehicleTypeUseCaseProvider(applicationComponentParam);
    this.observeValidPinUseCaseProvider =
        new ObserveValidPinUseCaseProvider(applicationComponentParam);
    this.prioritizedClimateUseCaseProvider =
        new PrioritizedClimateUseCaseProvider(applicationComponentParam);
    this.getUiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.selectableClimateCapabilityVehicleUseCaseProvider =
        new SelectableClimateCapabilityVehicleUseCaseProvider(applicationComponentParam);
    this.getAnalyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // RemotePresenter takes fifteen providers, the largest set here; DoubleCheck builds it lazily
    // on the first get() using double-checked locking and returns that same instance on every
    // later get().
    this.remotePresenterProvider = DoubleCheck.provider(RemotePresenter_Factory.create(vehicleRepositoryProvider, notificationRepositoryProvider, routerRepositoryProvider, updateSelectClimateUseCaseProvider, setSelectedClimateUseCaseProvider, getInternetMonitorProvider, vehicleViewStateChangesUseCaseProvider, activeServicesUseCaseProvider, vehicleTypeUseCaseProvider, observeValidPinUseCaseProvider, prioritizedClimateUseCaseProvider, getUiSchedulerProvider, selectableClimateCapabilityVehicleUseCaseProvider, getAnalyticsProvider, ioSchedulerProvider));
    this.doorLockRepositoryProvider = new DoorLockRepositoryProvider(applicationComponentParam);
    // Shares vehicleRepositoryProvider and getAnalyticsProvider with RemotePresenter; since those
    // adapters query the parent on each get(), whether both presenters see one repository object
    // depends entirely on how the parent provides it.
    this.lockUnlockPresenterProvider = DoubleCheck.provider(LockUnlockPresenter_Factory.create(vehicleRepositoryProvider, doorLockRepositoryProvider, getAnalyticsProvider, getUiSchedulerProvider));
    this.beepAndFlashRepositoryProvider = new BeepAndFlashRepositoryProvider(applicationComponentParam);
    // Needs no vehicle repository, only the beep-and-flash repository, analytics and the UI
    // scheduler.
    this.beepFlashPresenterProvider = DoubleCheck.provider(BeepFlashPresenter_Factory.create(beepAndFlashRepositoryProvider, getAnalyticsProvider, getUiSchedulerProvider));
    this.climateRepositoryProvider = new ClimateRepositoryProvider(applicationComponentParam);
    this.evTargetTemperatureUseCaseProvider = new EvTargetTemperatureUseCaseProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.transportModeUseCaseProvider = new TransportModeUseCaseProvider(applicationComponentParam);
    this.airPurificationUseCaseProvider = new AirPurificationUseCaseProvider(applicationComponentParam);
    this.unknownClimateUseCaseProvider = new UnknownClimateUseCaseProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    this.getResourceProvider = new ResourceProviderProvider(applicationComponentParam);
    // The factory wraps getResourceProvider and is built before EVClimatePresenter_Factory below,
    // which takes it as its last argument.
    this.targetTemperatureFormatterProvider = TargetTemperatureFormatter_Factory.create(getResourceProvider);
    // Fourteen dependencies; Clock_Factory.create() takes no inputs, so the clock is the one
    // dependency not sourced from the parent component.
    this.eVClimatePresenterProvider = DoubleCheck.provider(EVClimatePresenter_Factory.create(vehicleRepositoryProvider, climateRepositoryProvider, evTargetTemperatureUseCaseProvider, userInfoRepositoryProvider, transportModeUseCaseProvider, airPurificationUseCaseProvider, getAnalyticsProvider, unknownClimateUseCaseProvider, computationSchedulerProvider, getUiSchedulerProvider, Clock_Factory.create(), getResourceProvider, vehicleTypeUseCaseProvider, targetTemperatureFormatterProvider));
    this.seatMovementRepositoryProvider = new SeatMovementRepositoryProvider(applicationComponentParam);
    // Gets the computation scheduler for its own work and the UI scheduler for results, the same
    // pairing used by EVClimatePresenter.
    this.seatL462PresenterProvider = DoubleCheck.provider(SeatL462Presenter_Factory.create(vehicleRepositoryProvider, seatMovementRepositoryProvider, getAnalyticsProvider, computationSchedulerProvider, getUiSchedulerProvider));
    this.chargeRepositoryProvider = new ChargeRepositoryProvider(applicationComponentParam);
    this.chargeRateUseCaseProvider = new ChargeRateUseCaseProvider(applicationComponentParam);
    // ChargeRateUseCase comes from the parent through its own adapter, so the rate logic is not
    // built inside this component.
    this.chargePresenterProvider = DoubleCheck.provider(ChargePresenter_Factory.create(vehicleRepositoryProvider, chargeRepositoryProvider, chargeRateUseCaseProvider, getUiSchedulerProvider));
    this.viewUtilsServiceProvider = new ViewUtilsServiceProvider(applicationComponentParam);
    // The four button presenters are each scoped separately, so LockUnlockButton, BeepFlashButton,
    // ClimateButton and ChargeButton get different presenter objects even though they share one
    // ViewUtilsService adapter.
    this.lockUnlockButtonPresenterProvider = DoubleCheck.provider(LockUnlockButtonPresenter_Factory.create(viewUtilsServiceProvider));
    // The only button presenter that also takes the router repository, the same adapter
    // RemotePresenter uses.
    this.beepFlashButtonPresenterProvider = DoubleCheck.provider(BeepFlashButtonPresenter_Factory.create(viewUtilsServiceProvider, routerRepositoryProvider));
    this.climateButtonPresenterProvider = DoubleCheck.provider(ClimateButtonPresenter_Factory.create(viewUtilsServiceProvider));
    this.chargeButtonPresenterProvider = DoubleCheck.provider(ChargeButtonPresenter_Factory.create(viewUtilsServiceProvider));
    this.getSelectClimateRepositoryProvider = new SelectClimateRepositoryProvider(applicationComponentParam);
    this.getSelectClimateUseCaseProvider = new SelectClimateUseCaseProvider(applicationComponentParam);
    // The select-climate repository adapter is assigned first so it can be passed here and again
    // to the panel-visibility factory and the climate-tab presenter.
    this.phevClimateViewPresenterProvider = DoubleCheck.provider(PhevClimateViewPresenter_Factory.create(getSelectClimateRepositoryProvider, getSelectClimateUseCaseProvider, getUiSchedulerProvider));
    this.visiblePhevClimatesUseCaseProvider = new VisiblePhevClimatesUseCaseProvider(applicationComponentParam);
    this.inProgressClimateUseCaseProvider = new InProgressClimateUseCaseProvider(applicationComponentParam);
    // Built from two parent-backed providers and left unscoped, so ClimateTabViewPresenter gets a
    // fresh use case on its one construction and never shares it with another consumer.
    this.setClimatePanelVisibilityUseCaseProvider = SetClimatePanelVisibilityUseCase_Factory.create(getSelectClimateRepositoryProvider, inProgressClimateUseCaseProvider);
    // Takes the in-progress and repository providers both directly and through the
    // panel-visibility use case, so it and that use case query the parent for them separately.
    this.climateTabViewPresenterProvider = DoubleCheck.provider(ClimateTabViewPresenter_Factory.create(visiblePhevClimatesUseCaseProvider, getSelectClimateRepositoryProvider, setClimatePanelVisibilityUseCaseProvider, inProgressClimateUseCaseProvider, getUiSchedulerProvider));
    this.getLoadProactiveMessageUseCaseProvider = new LoadProactiveMessageUseCaseProvider(applicationComponentParam);
    // Last in the chain; depends only on the proactive-message use case and the UI scheduler, so
    // its position could move without breaking any other factory.
    this.proactiveCommunicationInfoPresenterProvider = DoubleCheck.provider(ProactiveCommunicationInfoPresenter_Factory.create(getLoadProactiveMessageUseCaseProvider, getUiSchedulerProvider));
  }

  /**
   * Each public inject delegates to a private helper that returns the instance; injecting the same
   * view twice reassigns its presenter, which for DoubleCheck-backed presenters is the same object
   * both times.
   */
  @Override
  public void inject(RemoteView remoteView) {
    injectRemoteView(remoteView);
  }

  @Override
  public void inject(RemoteLockView remoteLockView) {
    injectRemoteLockView(remoteLockView);
  }

  @Override
  public void inject(BeepFlashView beepFlashView) {
    injectBeepFlashView(beepFlashView);
  }

  @Override
  public void inject(EVClimateView eVClimateView) {
    injectEVClimateView(eVClimateView);
  }

  /**
   * Unlike the other inject entries, this one ends up constructing a brand-new ClimatePresenter on
   * every call.
   */
  @Override
  public void inject(ClimateView climateView) {
    injectClimateView(climateView);
  }

  @Override
  public void inject(SeatL462View seatL462View) {
    injectSeatL462View(seatL462View);
  }

  @Override
  public void inject(ChargeView chargeView) {
    injectChargeView(chargeView);
  }

  @Override
  public void inject(LockUnlockButton lockUnlockButton) {
    injectLockUnlockButton(lockUnlockButton);
  }

  @Override
  public void inject(BeepFlashButton beepFlashButton) {
    injectBeepFlashButton(beepFlashButton);
  }

  @Override
  public void inject(ClimateButton climateButton) {
    injectClimateButton(climateButton);
  }

  @Override
  public void inject(ChargeButton chargeButton) {
    injectChargeButton(chargeButton);
  }

  @Override
  public void inject(PhevClimateView phevClimateView) {
    injectPhevClimateView(phevClimateView);
  }

  @Override
  public void inject(ClimateTabView climateTabView) {
    injectClimateTabView(climateTabView);
  }

  @Override
  public void inject(ProactiveCommunicationInfoView proactiveCommunicationInfoView) {
    injectProactiveCommunicationInfoView(proactiveCommunicationInfoView);
  }

  /**
   * The first get() here is the point at which RemotePresenter and its fifteen dependencies are
   * actually created; a null from any parent getter throws a NullPointerException at this call
   * rather than at build time.
   */
  private RemoteView injectRemoteView(RemoteView instance) {
    RemoteView_MembersInjector.injectPresenter(instance, remotePresenterProvider.get());
    return instance;
  }

  /**
   * Reuses the cached LockUnlockPresenter, so multiple RemoteLockView instances injected from this
   * component all talk to one presenter.
   */
  private RemoteLockView injectRemoteLockView(RemoteLockView instance) {
    RemoteLockView_MembersInjector.injectPresenter(instance, lockUnlockPresenterProvider.get());
    return instance;
  }

  private BeepFlashView injectBeepFlashView(BeepFlashView instance) {
    BeepFlashView_MembersInjector.injectPresenter(instance, beepFlashPresenterProvider.get());
    return instance;
  }

  /**
   * The member setter is named injectEvClimatePresenter, not injectPresenter, matching a
   * differently named presenter field on EVClimateView.
   */
  private EVClimateView injectEVClimateView(EVClimateView instance) {
    EVClimateView_MembersInjector.injectEvClimatePresenter(instance, eVClimatePresenterProvider.get());
    return instance;
  }

  /**
   * Because createClimatePresenter runs per call, two ClimateView instances receive distinct
   * presenters, whereas two EVClimateView instances would share one.
   */
  private ClimateView injectClimateView(ClimateView instance) {
    ClimateView_MembersInjector.injectPresenter(instance, createClimatePresenter());
    return instance;
  }

  /**
   * The setter targets a seat-movement presenter field; the value is the cached SeatL462Presenter.
   */
  private SeatL462View injectSeatL462View(SeatL462View instance) {
    SeatL462View_MembersInjector.injectSeatMovementPresenter(instance, seatL462PresenterProvider.get());
    return instance;
  }

  private ChargeView injectChargeView(ChargeView instance) {
    ChargeView_MembersInjector.injectChargePresenter(instance, chargePresenterProvider.get());
    return instance;
  }

  /**
   * Each button helper follows the same pattern: fetch the scoped presenter and set it through
   * that button's members injector.
   */
  private LockUnlockButton injectLockUnlockButton(LockUnlockButton instance) {
    LockUnlockButton_MembersInjector.injectPresenter(instance, lockUnlockButtonPresenterProvider.get());
    return instance;
  }

  private BeepFlashButton injectBeepFlashButton(BeepFlashButton instance) {
    BeepFlashButton_MembersInjector.injectPresenter(instance, beepFlashButtonPresenterProvider.get());
    return instance;
  }

  private ClimateButton injectClimateButton(ClimateButton instance) {
    ClimateButton_MembersInjector.injectPresenter(instance, climateButtonPresenterProvider.get());
    return instance;
  }

  private ChargeButton injectChargeButton(ChargeButton instance) {
    ChargeButton_MembersInjector.injectPresenter(instance, chargeButtonPresenterProvider.get());
    return instance;
  }

  /**
   * PhevClimateView and ClimateTabView each get their own scoped presenter, although both
   * presenters read from the same select-climate repository adapter.
   */
  private PhevClimateView injectPhevClimateView(PhevClimateView instance) {
    PhevClimateView_MembersInjector.injectPresenter(instance, phevClimateViewPresenterProvider.get());
    return instance;
  }

  private ClimateTabView injectClimateTabView(ClimateTabView instance) {
    ClimateTabView_MembersInjector.injectPresenter(instance, climateTabViewPresenterProvider.get());
    return instance;
  }

  /**
   * The last inject helper; like the others it returns the same instance it received, which the
   * public inject method discards.
   */
  private ProactiveCommunicationInfoView injectProactiveCommunicationInfoView(
      ProactiveCommunicationInfoView instance) {
    ProactiveCommunicationInfoView_MembersInjector.injectPresenter(instance, proactiveCommunicationInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Builds the presenter by hand from thirteen arguments, calling parent getters directly and
   * checking each for null; it uses getTargetTemperatureUseCase and getPrioritizedClimateUseCase
   * rather than the EV temperature and unknown-climate use cases the EV presenter receives, and
   * creates a new Clock and a new formatter every time.
   */
  private ClimatePresenter createClimatePresenter() {
    return new ClimatePresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getClimateRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTargetTemperatureUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTransportModeUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAirPurificationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getPrioritizedClimateUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), new Clock(),
        Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), createTargetTemperatureFormatter());
  }

  /**
   * Calls the parent's getResourceProvider again instead of reusing the value passed to
   * ClimatePresenter above, so the two are the same object only if the parent returns a shared
   * instance.
   */
  private TargetTemperatureFormatter createTargetTemperatureFormatter() {
    return new TargetTemperatureFormatter(
        Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  /**
   * Collects the single required parent before build; it has no defaults, so build refuses to run
   * until applicationComponent has been supplied.
   */
  public static final class Builder {
    /**
     * Null until applicationComponent is called; build checks this field rather than trusting the
     * setter to have run.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects a null argument immediately with a NullPointerException; calling it again replaces
     * the earlier parent, and build uses whichever was set last.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming ApplicationComponent if the
     * setter was never called; each successful call yields a separate component with fresh
     * presenter caches.
     */
    public RemoteComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRemoteComponent(applicationComponent);
    }
  }

  /**
   * Adapts one parent getter to the Provider interface, the pattern every nested provider class
   * below repeats with a different getter; it caches nothing, so each get() asks the parent anew.
   */
  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleRepository get() {
      // checkNotNullFromComponent throws a NullPointerException if the parent's getter returns
      // null, so a missing binding fails at the first use instead of leaving a null inside a
      // presenter.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository());
    }
  }

  private static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRepository());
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

  /**
   * Consumed only by RemotePresenter, alongside the set-selected-climate adapter that follows.
   */
  private static final class UpdateSelectClimateUseCaseProvider implements Provider<UpdateSelectClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    UpdateSelectClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateSelectClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateSelectClimateUseCase());
    }
  }

  /**
   * Reads the parent's getSetSelectClimateUseCase, whose name differs from the type it returns;
   * the field holding this adapter is setSelectedClimateUseCaseProvider.
   */
  private static final class SetSelectedClimateUseCaseProvider implements Provider<SetSelectedClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    SetSelectedClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetSelectedClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSetSelectClimateUseCase());
    }
  }

  /**
   * Backs the field named getInternetMonitorProvider and reads the parent's getInternetMonitor;
   * the returned NetworkConnectionWatcher goes to RemotePresenter only.
   */
  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  private static final class VehicleViewStateChangesUseCaseProvider implements Provider<VehicleViewStateChangesUseCase> {
    private final ApplicationComponent applicationComponent;

    VehicleViewStateChangesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleViewStateChangesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleViewStateChangesUseCase());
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

  /**
   * Shared by RemotePresenter and EVClimatePresenter, each of which calls get() once when first
   * built.
   */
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

  private static final class ObserveValidPinUseCaseProvider implements Provider<ObserveValidPinUseCase> {
    private final ApplicationComponent applicationComponent;

    ObserveValidPinUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ObserveValidPinUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getObserveValidPinUseCase());
    }
  }

  private static final class PrioritizedClimateUseCaseProvider implements Provider<PrioritizedClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    PrioritizedClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PrioritizedClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPrioritizedClimateUseCase());
    }
  }

  /**
   * One of three Scheduler adapters that differ only in which parent getter they call; since all
   * are Provider<Scheduler>, swapping two of them in initialize would still compile yet run a
   * presenter's work on a different scheduler.
   */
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

  private static final class SelectableClimateCapabilityVehicleUseCaseProvider implements Provider<SelectableClimateCapabilityVehicleUseCase> {
    private final ApplicationComponent applicationComponent;

    SelectableClimateCapabilityVehicleUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectableClimateCapabilityVehicleUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectableClimateCapabilityVehicleUseCase());
    }
  }

  /**
   * The analytics adapter is passed to five factories in initialize, and ClimatePresenter reads
   * getAnalytics directly, so every presenter that reports events goes through the same parent
   * getter.
   */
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

  /**
   * Backs ioSchedulerProvider, the only scheduler used by RemotePresenter for background work.
   */
  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
    }
  }

  private static final class DoorLockRepositoryProvider implements Provider<DoorLockRepository> {
    private final ApplicationComponent applicationComponent;

    DoorLockRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DoorLockRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDoorLockRepository());
    }
  }

  private static final class BeepAndFlashRepositoryProvider implements Provider<BeepAndFlashRepository> {
    private final ApplicationComponent applicationComponent;

    BeepAndFlashRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BeepAndFlashRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getBeepAndFlashRepository());
    }
  }

  private static final class ClimateRepositoryProvider implements Provider<ClimateRepository> {
    private final ApplicationComponent applicationComponent;

    ClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getClimateRepository());
    }
  }

  /**
   * Used only for EVClimatePresenter; ClimatePresenter instead takes the parent's
   * getTargetTemperatureUseCase through createClimatePresenter.
   */
  private static final class EvTargetTemperatureUseCaseProvider implements Provider<EvTargetTemperatureUseCase> {
    private final ApplicationComponent applicationComponent;

    EvTargetTemperatureUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvTargetTemperatureUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvTargetTemperatureUseCase());
    }
  }

  private static final class UserInfoRepositoryProvider implements Provider<UserInfoRepository> {
    private final ApplicationComponent applicationComponent;

    UserInfoRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository());
    }
  }

  private static final class TransportModeUseCaseProvider implements Provider<TransportModeUseCase> {
    private final ApplicationComponent applicationComponent;

    TransportModeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TransportModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTransportModeUseCase());
    }
  }

  private static final class AirPurificationUseCaseProvider implements Provider<AirPurificationUseCase> {
    private final ApplicationComponent applicationComponent;

    AirPurificationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AirPurificationUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAirPurificationUseCase());
    }
  }

  /**
   * Supplies EVClimatePresenter alone; no other path in this component asks for the
   * unknown-climate use case.
   */
  private static final class UnknownClimateUseCaseProvider implements Provider<UnknownClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    UnknownClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnknownClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUnknownClimateUseCase());
    }
  }

  /**
   * Backs computationSchedulerProvider, shared by EVClimatePresenter and SeatL462Presenter.
   */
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

  /**
   * Feeds both TargetTemperatureFormatter_Factory and EVClimatePresenter directly, so that
   * presenter's formatter and the presenter itself each trigger a separate parent lookup.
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

  private static final class SeatMovementRepositoryProvider implements Provider<SeatMovementRepository> {
    private final ApplicationComponent applicationComponent;

    SeatMovementRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SeatMovementRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSeatMovementRepository());
    }
  }

  /**
   * Used only by ChargePresenter, together with the charge-rate adapter that follows.
   */
  private static final class ChargeRepositoryProvider implements Provider<ChargeRepository> {
    private final ApplicationComponent applicationComponent;

    ChargeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChargeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getChargeRepository());
    }
  }

  private static final class ChargeRateUseCaseProvider implements Provider<ChargeRateUseCase> {
    private final ApplicationComponent applicationComponent;

    ChargeRateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChargeRateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getChargeRateUseCase());
    }
  }

  /**
   * The only dependency of three button presenters and one of two for BeepFlashButtonPresenter.
   */
  private static final class ViewUtilsServiceProvider implements Provider<ViewUtilsService> {
    private final ApplicationComponent applicationComponent;

    ViewUtilsServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewUtilsService get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getViewUtilsService());
    }
  }

  /**
   * Passed to three consumers: PhevClimateViewPresenter, SetClimatePanelVisibilityUseCase and
   * ClimateTabViewPresenter, each of which calls get() on its own.
   */
  private static final class SelectClimateRepositoryProvider implements Provider<SelectClimateRepository> {
    private final ApplicationComponent applicationComponent;

    SelectClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateRepository());
    }
  }

  private static final class SelectClimateUseCaseProvider implements Provider<SelectClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    SelectClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateUseCase());
    }
  }

  /**
   * Consumed only by ClimateTabViewPresenter, as its first constructor argument.
   */
  private static final class VisiblePhevClimatesUseCaseProvider implements Provider<VisiblePhevClimatesUseCase> {
    private final ApplicationComponent applicationComponent;

    VisiblePhevClimatesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VisiblePhevClimatesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVisiblePhevClimatesUseCase());
    }
  }

  /**
   * Given both to SetClimatePanelVisibilityUseCase and directly to ClimateTabViewPresenter, so
   * that presenter's construction queries the parent for it twice.
   */
  private static final class InProgressClimateUseCaseProvider implements Provider<InProgressClimateUseCase> {
    private final ApplicationComponent applicationComponent;

    InProgressClimateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InProgressClimateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInProgressClimateUseCase());
    }
  }

  /**
   * Sole data dependency of ProactiveCommunicationInfoPresenter; like every adapter here, it
   * throws on a null use case at the first presenter creation.
   */
  private static final class LoadProactiveMessageUseCaseProvider implements Provider<LoadProactiveMessageUseCase> {
    private final ApplicationComponent applicationComponent;

    LoadProactiveMessageUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoadProactiveMessageUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLoadProactiveMessageUseCase());
    }
  }
}
