/*
 * Drives the vehicle settings screen by turning streams from repositories, use cases and feature
 * toggles into calls on a passive View. When the view is about to show, onViewWillShow routes to
 * the vehicle settings screen and then subscribes eleven bindings, each handing its Disposable to
 * addViewDisposable. Each binding maps its source values through small static helpers and passes
 * the result to a render method that calls the View. Streams that depend on the vehicle restart
 * through switchMap whenever the active VIN changes. Provisioning state combines the provision
 * configuration with a toggle status built from six in-progress and six not-in-progress streams,
 * and is flattened into an immutable VehicleSettingsViewState.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Every field is a final injected collaborator, so the presenter keeps no mutable state of its
 * own; all per-view subscriptions are created in onViewWillShow.
 */
@PerViewScope
public class VehicleSettingsPresenter extends BasePresenter<VehicleSettingsPresenter.View> {

  /**
   * Target for guardian mode clicks; the emitted Unit carries no data and is ignored.
   */
  private static void goToGuardianModeSettings(@NonNull VehicleSettingsPresenter.View view,
                                               @NonNull Unit ignore) throws Exception {
    view.goToGuardianModeUserSettings();
  }

  /**
   * Pairs the latest provision configuration with the current toggle status so
   * applyProvisioningState can pick one view state from both. The is...Requesting checks read only
   * the status, and the is...On checks read only the configuration.
   */
  public static class ProvConfigurationWithStatus {
    private final ProvisionConfiguration provisionConfiguration;
    private final ServiceToggleStatus serviceToggleStatus;

    public ProvConfigurationWithStatus(
        ProvisionConfiguration provisionConfiguration,
        ServiceToggleStatus serviceToggleStatus) {
      this.provisionConfiguration = provisionConfiguration;
      this.serviceToggleStatus = serviceToggleStatus;
    }

    boolean isJourneyPrivacyRequesting() {
      return serviceToggleStatus == ServiceToggleStatus.JOURNEY_PRIVACY_REQUESTING;
    }

    boolean isServiceModeRequesting() {
      return serviceToggleStatus == ServiceToggleStatus.SERVICE_MODE_REQUESTING;
    }

    boolean isServiceModeOn() {
      return provisionConfiguration.isServiceModeOn();
    }

    boolean isTransportModeRequesting() {
      return serviceToggleStatus == ServiceToggleStatus.TRANSPORT_MODE_REQUESTING;
    }

    boolean isTransportModeOn() {
      return provisionConfiguration.isTransportModeOn();
    }

    public ProvisionConfiguration getConfiguration() {
      return provisionConfiguration;
    }

    public ServiceToggleStatus getStatus() {
      return serviceToggleStatus;
    }
  }

  @NonNull
  private final VehicleRepository vehicleRepository;
  @NonNull
  private final Analytics analytics;
  @NonNull
  private final RouterRepository routerRepository;
  @NonNull
  private final ProvisioningRepository provisioningRepository;
  @NonNull
  private final FeatureToggleRepository featureToggleRepository;
  /**
   * uiScheduler is where every observeOn in this class moves rendering, and computationScheduler
   * drives the toggle-status delay and the journey logging subscription.
   */
  @NonNull
  private final Scheduler uiScheduler;
  @NonNull
  private final Scheduler computationScheduler;
  @NonNull
  private final ActiveServicesUseCase activeServicesUseCase;
  @NonNull
  private final VehicleTypeUseCase vehicleTypeUseCase;
  @NonNull
  private final GuardianModeAvailabilityUseCase guardianModeAvailabilityUseCase;
  @NonNull
  private final JourneyLoggingAvailableUseCase journeyLoggingAvailableUseCase;
  @NonNull
  private final JourneyLoggingEventProvider journeyLoggingEventProvider;

  /**
   * Every collaborator arrives through injection; the two Scheduler arguments are told apart only
   * by their Named qualifiers.
   */
  @Inject
  public VehicleSettingsPresenter(@NonNull final VehicleRepository vehicleRepository,
                                  @NonNull final PinRepository pinRepository,
                                  @NonNull final Analytics analytics,
                                  @NonNull final RouterRepository routerRepository,
                                  @NonNull final ProvisioningRepository provisioningRepository,
                                  @NonNull final FeatureToggleRepository featureToggleRepository,
                                  @NonNull final ActiveServicesUseCase activeServicesUseCase,
                                  @NonNull final VehicleTypeUseCase vehicleTypeUseCase,
                                  @NonNull final GuardianModeAvailabilityUseCase guardianModeAvailabilityUseCase,
                                  @NonNull final JourneyLoggingAvailableUseCase journeyLoggingAvailableUseCase,
                                  @NonNull final JourneyLoggingEventProvider journeyLoggingEventProvider,
                                  @Named("ui") @NonNull final Scheduler uiScheduler,
                                  @Named("computation") @NonNull final Scheduler computationScheduler) {
    this.vehicleRepository = vehicleRepository;
    this.analytics = analytics;
    this.routerRepository = routerRepository;
    this.featureToggleRepository = featureToggleRepository;
    this.uiScheduler = uiScheduler;
    this.provisioningRepository = provisioningRepository;
    this.computationScheduler = computationScheduler;
    this.activeServicesUseCase = activeServicesUseCase;
    this.vehicleTypeUseCase = vehicleTypeUseCase;
    this.guardianModeAvailabilityUseCase = guardianModeAvailabilityUseCase;
    this.journeyLoggingAvailableUseCase = journeyLoggingAvailableUseCase;
    this.journeyLoggingEventProvider = journeyLoggingEventProvider;
  }

  /**
   * Maps the service type of a remote function that has just started to the requesting status for
   * its feature, treating the ON and OFF variants alike; for example, TRANSPORT_MODE_OFF gives
   * TRANSPORT_MODE_REQUESTING. Any type outside the six listed falls through the switch and gives
   * NONE.
   */
  private static ServiceToggleStatus toToggleStatus(RemoteFunction remoteFunction) throws Exception {
    switch (remoteFunction.getServiceType()) {
      case SERVICE_MODE_ON:
      case SERVICE_MODE_OFF:
        return ServiceToggleStatus.SERVICE_MODE_REQUESTING;
      case TRANSPORT_MODE_ON:
      case TRANSPORT_MODE_OFF:
        return ServiceToggleStatus.TRANSPORT_MODE_REQUESTING;
      case JOURNEY_PRIVACY_ON:
      case JOURNEY_PRIVACY_OFF:
        return ServiceToggleStatus.JOURNEY_PRIVACY_REQUESTING;
    }
    return ServiceToggleStatus.NONE;
  }

  /**
   * Combiner for the six not-in-progress streams; their values are never read, and only the fact
   * that a combination was produced matters.
   */
  private static ServiceToggleStatus toNoneStatus(Object[] o) throws Exception {
    return ServiceToggleStatus.NONE;
  }

  /**
   * Each back press asks the journey logging provider to leave PIN entry; the emitted object is
   * ignored.
   */
  private void exitPinEntryOnBack(Object unit) throws Exception {
    journeyLoggingEventProvider.exitPinEntry();
  }

  /**
   * These three mappers turn click signals into SettingsAction values so the clicks can be merged
   * into one stream and throttled together.
   */
  private static SettingsAction nicknameAction(Unit unit) throws Exception {
    return SettingsAction.EDIT_NICKNAME;
  }

  private static SettingsAction registrationNumberAction(Unit unit) throws Exception {
    return SettingsAction.EDIT_REGISTRATION_NUMBER;
  }

  private static SettingsAction evNotificationsAction(Unit unit) throws Exception {
    return SettingsAction.EV_NOTIFICATIONS_SETTINGS;
  }

  /**
   * Handles one throttled click; only opening the EV notification settings is tracked in
   * analytics, and the event is sent before the view navigates.
   */
  private void handleSettingsAction(View view, SettingsAction action) throws Exception {
    switch (action) {
      case EDIT_NICKNAME:
        view.goEditNickname();
        break;
      case EDIT_REGISTRATION_NUMBER:
        view.goEditRegistrationNumber();
        break;
      case EV_NOTIFICATIONS_SETTINGS:
        analytics.trackEvent(Event.VEHICLE_SETTINGS_OPEN_CHARGE_PREFERENCES);
        view.goToChargingSettingsView();
        break;
    }
  }

  /**
   * Leaves the remote-function support decision to ServicesUtil, using the active services,
   * vehicle model and vehicle type gathered in RemoteSupportInput.
   */
  private static Boolean isRemoteSupported(RemoteSupportInput input) throws Exception {
    return ServicesUtil.areRemoteFunctionsSupported(input.serviceNames, input.vehicleModel, input.vehicleType);
  }

  /**
   * The remote-support flag from the inner combine is passed on as the wake-up timer toggle
   * visibility. The attributes value is not read, but each new attributes emission still produces
   * a new state.
   */
  private static RemoteSectionViewState toRemoteSectionState(Boolean recordJourneysToggleVisible, VehicleAttributes  vehicleAttributes, Boolean wakeUpTimerToggleVisible) throws Exception {
    return new RemoteSectionViewState(recordJourneysToggleVisible, wakeUpTimerToggleVisible);
  }

  /**
   * Emits only after all three inputs have emitted at least once. The inner combineLatest waits
   * for active services, the vehicle model mapped from this VIN's attributes and the vehicle type,
   * so remote support is recomputed whenever any of them changes. The attributes stream for the
   * VIN is subscribed twice, once at this level and once inside the inner combine.
   */
  private ObservableSource<RemoteSectionViewState> observeRemoteSectionState(String vin) throws Exception {
    return Observable.combineLatest(
        journeyLoggingAvailableUseCase.execute(),
        vehicleRepository.onVehicleAttributesChanged(vin),
        Observable.combineLatest(activeServicesUseCase.execute(), vehicleRepository.onVehicleAttributesChanged(vin).map(VehicleAttributes::getVehicleModel),
            vehicleTypeUseCase.execute(), RemoteSupportInput::new)
            .map(remoteSupportInput -> isRemoteSupported(remoteSupportInput)),
        VehicleSettingsPresenter::toRemoteSectionState);
  }

  /**
   * Each of the three flags is applied on its own, and every branch calls either show or hide, so
   * no earlier visibility is left in place.
   */
  private static void renderRemoteSection(View view, RemoteSectionViewState remoteSectionViewState) throws Exception {
    if (remoteSectionViewState.getRecordJourneysToggleVisible()) {
      view.showRecordJourneysToggle();
    } else {
      view.hideRecordJourneysToggle();
    }
    if (remoteSectionViewState.getWakeUpTimerToggleVisible()) {
      view.showWakeUpTimerToggle();
    } else {
      view.hideWakeUpTimerToggle();
    }
    if (remoteSectionViewState.getSectionVisible()) {
      view.showRemoteSection();
    } else {
      view.hideRemoteSection();
    }
  }

  /**
   * Runs when PIN entry is hidden and routes to the vehicle settings screen, the same destination
   * onViewWillShow requests.
   */
  private void navigateToSettings(Object unit) throws Exception {
    routerRepository.navigateTo(Screen.VEHICLE_SETTINGS);
  }

  /**
   * Turns provider events into view calls; TextHeaderRequest carries the text resource for the PIN
   * header, and an event of any other type does nothing.
   */
  private static void renderJourneyLoggingEvent(View view, JourneyLoggingEventProvider.Event event) throws Exception {
    if (event instanceof JourneyLoggingEventProvider.Event.ShowPinEntry) {
      view.showPinEntry();
    } else if (event instanceof JourneyLoggingEventProvider.Event.HidePinEntry) {
      view.hidePinEntry();
    } else if (event instanceof JourneyLoggingEventProvider.Event.TextHeaderRequest) {
      view.setPinViewTextHeader(((JourneyLoggingEventProvider.Event.TextHeaderRequest) event).getText());
    }
  }

  /**
   * Secure mode needs both stolen vehicle tracking and update protection strategy among the active
   * services; if either is missing, the result is false.
   */
  private static Boolean isSecureModeSupported(Set<ServiceName> serviceNames) throws Exception {
    return ServicesUtil.isStolenVehicleTrackingSupported(serviceNames) &&
        ServicesUtil.isUpdateProtectionStrategySupported(serviceNames);
  }

  /**
   * With the feature toggle off, this emits a single false without touching active services. With
   * it on, it follows active services, so visibility changes when subscriptions change.
   */
  private ObservableSource<Boolean> observeSecureModeSupport(Boolean toggleOn) throws Exception {
    return toggleOn
        ? activeServicesUseCase.execute().map(serviceNames -> isSecureModeSupported(serviceNames))
        : Observable.just(false);
  }

  private static void renderSecureSection(View view, Boolean visible) throws Exception {
    if (visible) {
      view.showSecureSection();
    } else {
      view.hideSecureSection();
    }
  }

  /**
   * Checks the inputs in priority order: a pending journey privacy request beats service mode,
   * which beats transport mode, and the on flags matter only when nothing is pending. For example,
   * status NONE with service mode on sets journey privacy requesting, service mode requesting,
   * service mode on and request in progress, and leaves the transport flags false. With nothing
   * pending and both modes off, the three requesting flags are set and request in progress is not.
   * A pending journey privacy request sets only its own flag.
   */
  private static void applyProvisioningState(View view, ProvConfigurationWithStatus provConfigurationWithStatus) throws Exception {
    Timber.d("OnServiceToggling: " + provConfigurationWithStatus.getStatus() + " | " +
        "service(" + provConfigurationWithStatus.isServiceModeOn() + ") | " +
        "transport (" + provConfigurationWithStatus.isTransportModeOn() + ")");
    final VehicleSettingsViewState.ViewStateBuilder builder = new VehicleSettingsViewState.ViewStateBuilder();
    if (provConfigurationWithStatus.isJourneyPrivacyRequesting()) {
      builder.withJourneyPrivacyRequesting();
    } else if (provConfigurationWithStatus.isServiceModeRequesting()) {
      builder.withServiceModeRequesting()
          .withRequestInProgress();
    } else if (provConfigurationWithStatus.isTransportModeRequesting()) {
      builder.withTransportModeRequesting()
          .withRequestInProgress();
    } else if (provConfigurationWithStatus.isServiceModeOn()) {
      builder.withJourneyPrivacyRequesting()
          .withServiceModeRequesting()
          .withServiceModeOn()
          .withRequestInProgress();
    } else if (provConfigurationWithStatus.isTransportModeOn()) {
      builder.withJourneyPrivacyRequesting()
          .withTransportModeRequesting()
          .withTransportModeOn()
          .withRequestInProgress();
    } else {
      builder.withJourneyPrivacyRequesting()
          .withServiceModeRequesting()
          .withTransportModeRequesting();
    }
    view.applyViewState(builder.build());
  }

  /**
   * Nickname editing is enabled only when the status is IDLE; any other update status disables it.
   */
  private static Boolean isNicknameUpdateIdle(VehicleRepository.UpdateRequestStatus updateRequestStatus) throws Exception {
    return VehicleRepository.UpdateRequestStatus.IDLE == updateRequestStatus;
  }

  /**
   * The toolbar separator gets the inverse of the enabled flag, so it is set true while a nickname
   * update is not idle.
   */
  private static void renderNicknameEnabled(View view, Boolean enabled) throws Exception {
    view.setNicknameEnabled(enabled);
    view.updateToolbarSeparatorState(!enabled);
  }

  private static Boolean isRegistrationUpdateIdle(VehicleRepository.UpdateRequestStatus updateRequestStatus) throws Exception {
    return VehicleRepository.UpdateRequestStatus.IDLE == updateRequestStatus;
  }

  /**
   * Any vehicle type other than ICE counts as an EV for the notifications section.
   */
  private static Boolean isNotIce(VehicleType vehicleType) throws Exception {
    return vehicleType != VehicleType.ICE;
  }

  /**
   * Emits once the not-ICE flag, guardian mode availability and the guardian settings feature
   * toggle have each emitted, and again on any later change of any of them.
   */
  private ObservableSource<NotificationsState> observeNotificationsState(String vin) throws Exception {
    return Observable.combineLatest(
        vehicleTypeUseCase.execute()
            .map(vehicleType -> isNotIce(vehicleType)),
        guardianModeAvailabilityUseCase.execute(),
        featureToggleRepository.onGuardianModeUserSettingsFeatureToggleChanged(),
        NotificationsState::new
    );
  }

  /**
   * The header visibility comes from the other two flags, so the header is shown whenever either
   * entry is shown.
   */
  private static void renderNotificationsSection(View view, NotificationsState notificationsState) throws Exception {
    view.showNotificationsHeader(notificationsState.isNotificationsHeaderVisible());
    view.showEvNotificationsSettings(notificationsState.evVehicle);
    view.showGuardianModeUserSettings(notificationsState.isGuardianModeVisible());
  }

  /**
   * Merges two branches into one status stream. Each in-progress stream maps its remote function
   * to a requesting status at once, with no delay. The not-in-progress branch emits only after all
   * six of its sources have emitted at least once, and then again on every later emission from any
   * of them.
   */
  @NonNull
  private Observable<ServiceToggleStatus> observeServiceToggleStatus() {
    // NONE is emitted with a short delay once no toggle request is in progress
    return Observable
        .merge(Observable.merge(Arrays.asList(
            provisioningRepository.onTogglingOnServiceModeInProgress(),
            provisioningRepository.onTogglingOffServiceModeInProgress(),
            provisioningRepository.onTogglingOnTransportModeInProgress(),
            provisioningRepository.onTogglingOffTransportModeInProgress(),
            provisioningRepository.onJourneyPrivacyOnInProgress(),
            provisioningRepository.onJourneyPrivacyOffInProgress()
        )).map(remoteFunction -> toToggleStatus(remoteFunction)),
            Observable.combineLatest(
                Arrays.asList(
                    provisioningRepository.onTogglingOnServiceModeNotInProgress(),
                    provisioningRepository.onTogglingOffServiceModeNotInProgress(),
                    provisioningRepository.onTogglingOnTransportModeNotInProgress(),
                    provisioningRepository.onTogglingOffTransportModeNotInProgress(),
                    provisioningRepository.onJourneyPrivacyOnNotInProgress(),
                    provisioningRepository.onJourneyPrivacyOffNotInProgress()
                ),
                os -> toNoneStatus(os)
            )
                .delay(500, TimeUnit.MILLISECONDS, computationScheduler));
  }

  /**
   * Back presses have no throttling and no scheduler change; exitPinEntry runs on the thread on
   * which onBack emits.
   */
  private Disposable bindBackButton(View view) {
    return view.onBack()
        .subscribe(o -> exitPinEntryOnBack(o));
  }

  /**
   * The three clicks share one throttle: once any of them passes, every click on any of the three
   * in the next 1000 ms is dropped. For example, a nickname click at 0 ms and a registration click
   * at 400 ms open only the nickname editor.
   */
  @NonNull
  private Disposable bindSettingsClicks(@NonNull View view) {
    return Observable.merge(
        view.onNicknameClicked()
            .map(unit -> nicknameAction(unit)),
        view.onRegistrationNumClicked()
            .map(unit -> registrationNumberAction(unit)),
        view.onChargingNotificationsClicked()
            .map(unit -> evNotificationsAction(unit))
    )
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(action -> handleSettingsAction(view, action));
  }

  /**
   * Guardian mode clicks are moved to uiScheduler before navigating and, unlike the three settings
   * clicks, are not throttled.
   */
  @NonNull
  private Disposable bindGuardianModeClick(@NonNull final View view) {
    return view.onGuardianModeUserSettingsClicked()
        .observeOn(uiScheduler)
        .subscribe((ignore) -> goToGuardianModeSettings(view, ignore));

  }

  /**
   * switchMap drops the previous VIN's streams when the active VIN changes. distinctUntilChanged
   * skips a state equal to the last one according to RemoteSectionViewState's equals, so the view
   * is redrawn only on a change. Errors are logged through Timber and end this binding.
   */
  @NonNull
  private Disposable bindRemoteSection(@NonNull View view) {
    return vehicleRepository.onActiveVinChanged()
        .switchMap(vin -> observeRemoteSectionState(vin))
        .distinctUntilChanged()
        .observeOn(uiScheduler)
        .subscribe(remoteSectionViewState -> renderRemoteSection(view, remoteSectionViewState), Timber::e);
  }

  /**
   * Navigation runs as a side effect in doOnNext; the empty subscribe only starts the stream.
   */
  @NonNull
  private Disposable bindPinEntryHidden(@NonNull View view) {
    return view.onPinEntryHidden()
        .doOnNext(unit -> navigateToSettings(unit))
        .subscribe();
  }

  /**
   * Subscribes to provider events on computationScheduler and renders them on uiScheduler.
   */
  private Disposable bindJourneyLoggingEvents(View view) {
    return journeyLoggingEventProvider.onEvent()
        .subscribeOn(computationScheduler)
        .observeOn(uiScheduler)
        .subscribe(event -> renderJourneyLoggingEvent(view, event));
  }

  /**
   * switchMap on the feature toggle: turning it off cancels the active-services subscription and
   * hides the section through a single false. Errors are logged and end the binding.
   */
  @NonNull
  private Disposable bindSecureMode(@NonNull final View view) {
    return featureToggleRepository.onSecureModeFeatureToggleChanged()
        .switchMap(toggleOn -> observeSecureModeSupport(toggleOn))
        .observeOn(uiScheduler)
        .subscribe(visible -> renderSecureSection(view, visible), Timber::e);
  }

  /**
   * Renders nothing until both the provision configuration and a toggle status have emitted; after
   * that, a change on either side rebuilds the whole view state.
   */
  @NonNull
  private Disposable bindProvisioningState(@NonNull View view) {
    return Observable.combineLatest(
        vehicleRepository.onProvisionConfiguration(),
        observeServiceToggleStatus(),
        ProvConfigurationWithStatus::new)
        .observeOn(uiScheduler)
        .subscribe(provConfigurationWithStatus -> applyProvisioningState(view, provConfigurationWithStatus));
  }

  /**
   * Neither this binding nor the registration binding uses observeOn, so their view calls run on
   * the thread on which the repository subjects emit.
   */
  @NonNull
  private Disposable bindNicknameStatus(@NonNull View view) {
    return vehicleRepository.onUpdateNicknameStatusSubject()
        .map(updateRequestStatus -> isNicknameUpdateIdle(updateRequestStatus))
        .subscribe(enabled -> renderNicknameEnabled(view, enabled));
  }

  /**
   * Registration editing follows the same IDLE-only rule as the nickname, without the toolbar
   * separator update.
   */
  @NonNull
  private Disposable bindRegistrationStatus(@NonNull View view) {
    return vehicleRepository.onUpdateRegistrationNumberStatusSubject()
        .map(updateRequestStatus -> isRegistrationUpdateIdle(updateRequestStatus))
        .subscribe(view::setRegistrationNameEnabled);
  }

  /**
   * switchMap restarts the notifications combination whenever the active VIN changes, and
   * rendering is moved to uiScheduler.
   */
  @NonNull
  private Disposable bindNotificationsSection(@NonNull View view) {
    return vehicleRepository.onActiveVinChanged()
        .switchMap(vin -> observeNotificationsState(vin))
        .observeOn(uiScheduler)
        .subscribe(notificationsState -> renderNotificationsSection(view, notificationsState));
  }

  /**
   * Navigation to vehicle settings is requested before any binding is subscribed.
   */
  @Override
  public void onViewWillShow(@NonNull View view) {
    super.onViewWillShow(view);
    routerRepository.navigateTo(Screen.VEHICLE_SETTINGS);
    addViewDisposable(bindPinEntryHidden(view));
    addViewDisposable(bindSecureMode(view));
    addViewDisposable(bindRemoteSection(view));
    addViewDisposable(bindProvisioningState(view));
    addViewDisposable(bindNicknameStatus(view));
    addViewDisposable(bindRegistrationStatus(view));
    addViewDisposable(bindBackButton(view));
    addViewDisposable(bindSettingsClicks(view));
    addViewDisposable(bindGuardianModeClick(view));
    addViewDisposable(bindNotificationsSection(view));
    addViewDisposable(bindJourneyLoggingEvents(view));
  }

  /**
   * Contract the screen implements: its Observable methods are input events, and the other methods
   * are rendering and navigation commands that this presenter calls.
   */
  public interface View extends SVTPresenter.View {

    void goToGuardianModeUserSettings();

    @NonNull
    Observable<Object> onBack();

    @NonNull
    Observable<Unit> onGuardianModeUserSettingsClicked();

    @NonNull
    Observable<Unit> onChargingNotificationsClicked();

    @NonNull
    Observable<Unit> onNicknameClicked();

    @NonNull
    Observable<Unit> onRegistrationNumClicked();

    @NonNull
    Observable<Boolean> onJourneyTrackingToggled();

    @NonNull
    Observable<Object> onPinEntryHidden();

    void showPinEntry();

    void hidePinEntry();

    /**
     * Takes a text resource id, passed through from a TextHeaderRequest event.
     */
    void setPinViewTextHeader(int textRes);

    void applyViewState(@NonNull VehicleSettingsViewState vehicleSettingsViewState);

    void goEditNickname();

    void goEditRegistrationNumber();

    void showEvNotificationsSettings(boolean visible);

    void showGuardianModeUserSettings(boolean visible);

    void showNotificationsHeader(boolean visible);

    void showWakeUpTimerToggle();

    void hideWakeUpTimerToggle();

    void showRecordJourneysToggle();

    void hideRecordJourneysToggle();

    void goToChargingSettingsView();

    /**
     * Receives the inverse of the nickname enabled flag.
     */
    void updateToolbarSeparatorState(boolean visible);

    void setNicknameEnabled(boolean b);

    void setRegistrationNameEnabled(boolean b);

    void showRemoteSection();

    void hideRemoteSection();

    void showSecureSection();

    void hideSecureSection();

  }

  /**
   * Holds the three notification inputs in combineLatest order: the not-ICE flag, guardian mode
   * availability and the guardian settings feature toggle.
   */
  private static class NotificationsState {
    boolean evVehicle;
    boolean guardianModeAvailable;
    boolean guardianModeToggleOn;

    public NotificationsState(boolean evVehicle, boolean guardianModeAvailable, boolean guardianModeToggleOn) {
      this.evVehicle = evVehicle;
      this.guardianModeAvailable = guardianModeAvailable;
      this.guardianModeToggleOn = guardianModeToggleOn;
    }

    /**
     * For example, an ICE vehicle with guardian mode available but the toggle off gives false,
     * which hides the whole header.
     */
    boolean isNotificationsHeaderVisible() {
      return evVehicle || isGuardianModeVisible();
    }

    boolean isGuardianModeVisible() {
      return guardianModeToggleOn && guardianModeAvailable;
    }
  }

  /**
   * Tags for the merged click stream; handleSettingsAction switches on them.
   */
  private enum SettingsAction {
    EDIT_NICKNAME,
    EDIT_REGISTRATION_NUMBER,
    EV_NOTIFICATIONS_SETTINGS
  }

  /**
   * Argument holder for the inner combineLatest in observeRemoteSectionState, in the order active
   * services, vehicle model, vehicle type.
   */
  private static class RemoteSupportInput {
    @NonNull
    Set<ServiceName> serviceNames;
    @NonNull
    VehicleModel vehicleModel;
    @NonNull
    VehicleType vehicleType;

    public RemoteSupportInput(@NonNull Set<ServiceName> serviceNames,
                              @NonNull VehicleModel vehicleModel,
                              @NonNull VehicleType vehicleType) {
      this.serviceNames = serviceNames;
      this.vehicleModel = vehicleModel;
      this.vehicleType = vehicleType;
    }
  }
}
