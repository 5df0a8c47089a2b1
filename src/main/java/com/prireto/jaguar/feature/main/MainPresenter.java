/*
 * Drives the app's main screen by subscribing to vehicle, user, security, routing, analytics and
 * in-app update streams and turning their values into calls on the View interface. onViewAttached
 * and onViewWillShow start each binding, and each binding is built by a bind method that returns a
 * Disposable. Those Disposables go to the base presenter through addDisposable or
 * addViewDisposable, which keep them. Streams that do background work are usually subscribed on
 * the io scheduler and observed on the ui scheduler before they reach the view. Three mutable
 * flags carry state between streams: refreshSuppressed gates the wake-up refresh,
 * serviceModeActive lets navigation show the service mode banner again, and
 * recommendedDownloadAvailable remembers whether an in-app download can start.
 */
package com.prireto.jaguar.feature.main;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.Events;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.inappupdate.data.AppInstallState;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.TrustedNetworkBasePresenter;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.versionnumber.StolenAlertedHolder;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingMapper;
import com.prireto.jaguar.logger.NetworkConnectionLogger;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.ProtectionMode;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase;
import com.prireto.jaguar.usecase.adts.NumberOfVehiclesChangedComparedToCacheUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
import com.prireto.jaguar.usecase.errorhandling.dto.ApiErrorCauseAndBaseUrl;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.PendingNewFeaturesUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.HealthAlertsUtils;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

/**
 * One instance per view scope. The constructor only stores its collaborators, so nothing runs
 * until the view lifecycle callbacks below call the bind methods.
 */
@PerViewScope
public class MainPresenter extends TrustedNetworkBasePresenter<MainPresenter.View> {

    /**
     * Analytics property key for the connection counter. recordConnectionEvent reads it as a
     * string, reports it in an event and then sets it to null.
     */
    private static final String TIMES_CONNECTED_PROPERTY = "PROPERTY_TIMES_CONNECTED";
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Screens on which a router change may start the wake-up refresh chain in bindScreenWakeUp. A
     * change to any other screen is dropped at the first filter.
     */
    private final EnumSet<Screen> mainScreens = EnumSet.of(Screen.MAIN, Screen.GUARDIAN_MODE_ALERT, Screen.STOLEN);
    @NonNull
    private final NotificationTargetsUseCase notificationTargetsUseCase;
    @NonNull
    private final SignOutUseCase signOutUseCase;
    @NonNull
    private final UserInfoRepository userInfoRepository;
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final ClimateRepository climateRepository;
    @NonNull
    private final VehicleSecurityRepository vehicleSecurityRepository;
    @NonNull
    private final MinDataRepository minDataRepository;
    @NonNull
    private final NotificationRepository notificationRepository;
    @NonNull
    private final SocketService socketService;
    @NonNull
    private final NetworkConnectionWatcher networkConnectionWatcher;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final NetworkConnectionLogger networkConnectionLogger;
    @NonNull
    private final ApplicationMonitor applicationMonitor;
    @NonNull
    private final TransportModeDialogUseCase transportModeDialogUseCase;
    @NonNull
    private final ServiceModeUseCase serviceModeUseCase;
    @NonNull
    private final GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase;
    @NonNull
    private final VehicleTypeUseCase vehicleTypeUseCase;
    @NonNull
    private final SendToCarCapabilityUseCase sendToCarCapabilityUseCase;
    @NonNull
    private final ApiErrorHandledUseCase apiErrorHandledUseCase;
    @NonNull
    private final UserPropertiesAnalyticsUseCase userPropertiesAnalyticsUseCase;
    @NonNull
    private final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedUseCase;
    @NonNull
    private final ResolvePortalLinkUseCase resolvePortalLinkUseCase;
    @NonNull
    private final NumberOfVehiclesChangedComparedToCacheUseCase numberOfVehiclesChangedUseCase;
    @NonNull
    private final PendingNewFeaturesUseCase pendingNewFeaturesUseCase;
    @NonNull
    private final NewFeatureOnboardingMapper newFeatureOnboardingMapper;
    @NonNull
    private final OnboardingStateUpdatesUseCase onboardingStateUpdatesUseCase;
    @NonNull
    private final TriggerVehiclePersonalisationUseCase triggerVehiclePersonalisationUseCase;
    @NonNull
    private final LocaleProvider localeProvider;
    @NonNull
    private final CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase;
    @NonNull
    private final DownloadListenerUseCase downloadListenerUseCase;
    @NonNull
    private final CheckDownloadInProgressUseCase checkDownloadInProgressUseCase;
    @NonNull
    private final InstallUpdateUseCase installUpdateUseCase;
    @NonNull
    private final RegisterDownloadListenerUseCase registerDownloadListenerUseCase;
    @NonNull
    private final UserAcknowledgeInstallationUseCase userAcknowledgeInstallationUseCase;
    @NonNull
    private final AuthTypeChangedUseCase authTypeChangedUseCase;
    @NonNull
    private final DynamicSecretUseCase dynamicSecretUseCase;
    @NonNull
    private final Scheduler ioScheduler;
    @NonNull
    private final GetActiveVehicleAttributesUseCase getActiveVehicleAttributesUseCase;
    /**
     * Starts true, so no wake-up refresh can pass isNotAwaitingRefresh until the app has gone to
     * the background once. recordConnectionEvent clears it on each background, and refreshOnWakeUp
     * sets it again after it asks for a refresh. Example: after launch, the app is backgrounded
     * and then shown again on MAIN, so one refresh runs and the gate closes until the next
     * background.
     */
    private boolean refreshSuppressed = true;
    /**
     * Written by handleAvailabilityStatus and passed to the view by startRecommendedDownload when
     * the recommended update banner is clicked. startInstallUpdate resets it to false.
     */
    private boolean recommendedDownloadAvailable = false;
    /**
     * Holds the last state applied by applyServiceMode. handleNavigation and
     * showCarDetailsAndNavigate read it to show the service mode banner again when the car details
     * are shown.
     */
    private boolean serviceModeActive = false;

    /**
     * Injected with every collaborator. The two schedulers are told apart only by their "ui" and
     * "io" names, so passing them in the wrong order would move view calls off the ui scheduler.
     */
    @Inject
    public MainPresenter(
            @NonNull final SignOutUseCase signOutUseCase,
            @NonNull final UserInfoRepository userInfoRepository,
            @NonNull final VehicleRepository vehicleRepository,
            @NonNull final ClimateRepository climateRepository,
            @NonNull final VehicleSecurityRepository vehicleSecurityRepository,
            @NonNull final MinDataRepository minDataRepository,
            @NonNull final NotificationRepository notificationRepository,
            @NonNull final SocketService socketService,
            @NonNull final NetworkConnectionWatcher networkConnectionWatcher,
            @NonNull final Analytics analytics,
            @NonNull final RouterRepository routerRepository,
            @NonNull final TransportModeDialogUseCase transportModeDialogUseCase,
            @NonNull final ServiceModeUseCase serviceModeUseCase,
            @NonNull final GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase,
            @NonNull final NetworkConnectionLogger networkConnectionLogger,
            @NonNull final ApplicationMonitor applicationMonitor,
            @NonNull final VehicleTypeUseCase vehicleTypeUseCase,
            @NonNull final SendToCarCapabilityUseCase sendToCarCapabilityUseCase,
            @Named("ui") @NonNull final Scheduler uiScheduler,
            @NonNull final ApiErrorHandledUseCase apiErrorHandledUseCase,
            @NonNull final NotificationTargetsUseCase notificationTargetsUseCase,
            @NonNull final UserPropertiesAnalyticsUseCase userPropertiesAnalyticsUseCase,
            @NonNull final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedUseCase,
            @NonNull final ResolvePortalLinkUseCase resolvePortalLinkUseCase,
            @NonNull final NumberOfVehiclesChangedComparedToCacheUseCase numberOfVehiclesChangedUseCase,
            @NonNull final PendingNewFeaturesUseCase pendingNewFeaturesUseCase,
            @NonNull final NewFeatureOnboardingMapper newFeatureOnboardingMapper,
            @NonNull final OnboardingStateUpdatesUseCase onboardingStateUpdatesUseCase,
            @NonNull final TriggerVehiclePersonalisationUseCase triggerVehiclePersonalisationUseCase,
            @NonNull final LocaleProvider localeProvider,
            @NonNull final CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase,
            @NonNull final DownloadListenerUseCase downloadListenerUseCase,
            @NonNull final CheckDownloadInProgressUseCase checkDownloadInProgressUseCase,
            @NonNull final InstallUpdateUseCase installUpdateUseCase,
            @NonNull final RegisterDownloadListenerUseCase registerDownloadListenerUseCase,
            @NonNull final UserAcknowledgeInstallationUseCase userAcknowledgeInstallationUseCase,
            @Named("io") @NonNull final Scheduler ioScheduler,
            @NonNull final AuthTypeChangedUseCase authTypeChangedUseCase,
            @NonNull final DynamicSecretUseCase dynamicSecretUseCase,
            @NonNull final GetActiveVehicleAttributesUseCase getActiveVehicleAttributesUseCase) {
        // The base presenter gets the same watcher and ui scheduler that are also kept here for
        // hasInternetAccess and the observeOn calls.
        super(networkConnectionWatcher, uiScheduler);
        this.notificationTargetsUseCase = notificationTargetsUseCase;
        this.signOutUseCase = signOutUseCase;
        this.userInfoRepository = userInfoRepository;
        this.vehicleRepository = vehicleRepository;
        this.climateRepository = climateRepository;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.minDataRepository = minDataRepository;
        this.notificationRepository = notificationRepository;
        this.socketService = socketService;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.analytics = analytics;
        this.routerRepository = routerRepository;
        this.uiScheduler = uiScheduler;
        this.networkConnectionLogger = networkConnectionLogger;
        this.applicationMonitor = applicationMonitor;
        this.transportModeDialogUseCase = transportModeDialogUseCase;
        this.serviceModeUseCase = serviceModeUseCase;
        this.guardianAlertTriggeredUseCase = guardianAlertTriggeredUseCase;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.sendToCarCapabilityUseCase = sendToCarCapabilityUseCase;
        this.apiErrorHandledUseCase = apiErrorHandledUseCase;
        this.userPropertiesAnalyticsUseCase = userPropertiesAnalyticsUseCase;
        this.provisionedVehicleRemovedUseCase = provisionedVehicleRemovedUseCase;
        this.resolvePortalLinkUseCase = resolvePortalLinkUseCase;
        this.numberOfVehiclesChangedUseCase = numberOfVehiclesChangedUseCase;
        this.pendingNewFeaturesUseCase = pendingNewFeaturesUseCase;
        this.newFeatureOnboardingMapper = newFeatureOnboardingMapper;
        this.onboardingStateUpdatesUseCase = onboardingStateUpdatesUseCase;
        this.triggerVehiclePersonalisationUseCase = triggerVehiclePersonalisationUseCase;
        this.localeProvider = localeProvider;
        this.checkRecommendedUpdateUseCase = checkRecommendedUpdateUseCase;
        this.downloadListenerUseCase = downloadListenerUseCase;
        this.checkDownloadInProgressUseCase = checkDownloadInProgressUseCase;
        this.installUpdateUseCase = installUpdateUseCase;
        this.registerDownloadListenerUseCase = registerDownloadListenerUseCase;
        this.userAcknowledgeInstallationUseCase = userAcknowledgeInstallationUseCase;
        this.authTypeChangedUseCase = authTypeChangedUseCase;
        this.dynamicSecretUseCase = dynamicSecretUseCase;
        this.ioScheduler = ioScheduler;
        this.getActiveVehicleAttributesUseCase = getActiveVehicleAttributesUseCase;
    }

    /**
     * The pair holds (current router screen, send-to-car capability value), as combined in
     * bindSendToCarReturn.
     */
    private static boolean isSendToCarScreen(final Pair<Screen, Boolean> pair) throws Exception {
        return pair.first.equals(Screen.SEND_TO_CAR);
    }

    /**
     * Passes only when the capability value from sendToCarCapabilityUseCase is false. Only then
     * does bindSendToCarReturn send the user back to the main screen.
     */
    private static boolean isNotSuppressed(final Boolean shouldSupress) throws Exception {
        return !shouldSupress;
    }

    /**
     * Lets the wake-up chain go on only when checkWakeUpStatus reports that the vehicle is not
     * asleep.
     */
    private static boolean isAwake(final WakeUpStatus wakeUpStatus) throws Exception {
        return !wakeUpStatus.isAsleep();
    }

    /**
     * Identity filter on the first personalisation result. Only true leads to
     * displayPersonalisation.
     */
    private static boolean isVinPresent(final Boolean b) throws Exception {
        return b;
    }

    private static boolean isAppVisible(final Boolean isVisible) throws Exception {
        return isVisible;
    }

    /**
     * Together with isAppBackgrounded, this splits one visibility stream into foreground events,
     * which clear notifications, and background events, which record connections.
     */
    private static boolean isAppForegrounded(final Boolean visible) throws Exception {
        return visible;
    }

    private static boolean isAppBackgrounded(final Boolean visible) throws Exception {
        return !visible;
    }

    private static boolean isSocketReady(final Boolean socketReady) throws Exception {
        return socketReady;
    }

    /**
     * Drops the screen once isSendToCarScreen has matched and keeps only the capability value for
     * the next filter.
     */
    private static Boolean extractBoolean(final Pair<Screen, Boolean> pair) throws Exception {
        return pair.second;
    }

    /**
     * Draws nothing while isHidden is true. In observeVehicleState that field receives the stolen
     * status flag. Otherwise it draws the odometer, then either the driving notice or the security
     * status, and then the health alerts. Any Throwable is logged and swallowed here. An exception
     * thrown from onNext would end the bindVehicleStatusDraw subscription and stop all later
     * redraws.
     */
    private static void showOdometerAndHealthAlerts(@NonNull final MainPresenter.View view, @NonNull final VehicleScreenState vehicleScreenState) {
        try {
            final VehicleStatus vehicleStatus = vehicleScreenState.status;

            if (!vehicleScreenState.isHidden) {
                showOdometer(view, vehicleScreenState);

                // The driving notice is shown only when it is not suppressed, the vehicle reports
                // being driven and the alarm is not sounding. Example: a car being driven with its
                // alarm going off shows the security status instead, so the alarm stays visible.
                if (!vehicleScreenState.suppressDrivingAlert && vehicleStatus.isBeingDriven() && !vehicleStatus.getSecurityStatus().isAlarming()) {
                    view.showVehicleBeingDriven();
                } else {
                    showVehicleSecurity(view, vehicleStatus, vehicleScreenState.attributes);
                }
                showHealthAlerts(view, vehicleStatus, vehicleScreenState.attributes, vehicleScreenState.vehicleType);
            }
        } catch (final Throwable e) {
            Timber.e(e, "On draw error: ");
        }
    }

    /**
     * An invalid odometer reading clears the value instead of showing stale or bad data.
     */
    private static void showOdometer(@NonNull final MainPresenter.View mainView, @NonNull final VehicleScreenState vehicleScreenState) {
        final Odometer odometer = vehicleScreenState.status.getOdometer();

        if (odometer.isValid()) {
            // Units come from the user preferences carried in the same screen state, so a change
            // in user info redraws the odometer through the combineLatest in observeVehicleState.
            mainView.showOdometerValue(odometer, vehicleScreenState.userInfo.getUserPreferences().getUnitsOfMeasurement());
        } else {
            mainView.showEmptyOdometerValue();
        }
    }

    private static void showVehicleSecurity(@NonNull final MainPresenter.View mainView, @NonNull final VehicleStatus vehicleStatus, @NonNull final VehicleAttributes attributes) {
        mainView.showSecurityStatus(vehicleStatus.getSecurityStatus(), attributes);
    }

    private static void showHealthAlerts(@NonNull final MainPresenter.View mainView, @NonNull final VehicleStatus vehicleStatus, @NonNull final VehicleAttributes attributes, @NonNull final VehicleType vehicleType) {
        // HealthAlertsUtils narrows the raw health status to the alerts that apply to this vehicle
        // type and fuel type. The fuel type is also passed on so the view can choose how to
        // present them.
        mainView.showVehicleHealthStatus(HealthAlertsUtils.INSTANCE.getApplicableAlerts(vehicleStatus.getHealthStatus(), vehicleType, attributes.getFuelType()), attributes.getFuelType());
    }

    private static boolean isHomeItem(final BottomBarView.BottomBarItem bottomBarItem) throws Exception {
        return bottomBarItem == BottomBarView.BottomBarItem.HOME;
    }

    /**
     * Records the mode in serviceModeActive before updating the view, so later navigation can read
     * it. Any value other than On counts as off.
     */
    private void applyServiceMode(final MainPresenter.View view, final ProtectionMode protectionMode) throws Exception {
        if (protectionMode instanceof ProtectionMode.On) {
            final ProtectionMode.On onServiceMode = (ProtectionMode.On) protectionMode;
            serviceModeActive = true;
            view.showServiceMode(onServiceMode.getTimestamp());
        } else {
            serviceModeActive = false;
            view.hideServiceMode();
        }
    }

    /**
     * Off restores the vehicle details section. Any other value is cast to ProtectionMode.On, and
     * its timestamp goes to the transport mode banner while the details section is hidden.
     */
    private static void applyTransportMode(final MainPresenter.View view, final ProtectionMode transportModeProtectionState) throws Exception {
        if (transportModeProtectionState instanceof ProtectionMode.Off) {
            view.hideTransportMode();
            view.showVehicleDetailsSection();
        } else {
            view.showTransportMode(((ProtectionMode.On) transportModeProtectionState).getTimestamp());
            view.hideVehicleDetailsSection();
        }
    }

    /**
     * DOWNLOADING passes bytes downloaded and total bytes for a progress display, and DOWNLOADED
     * shows the finished state. Every other install status hides both the progress and the
     * recommended update banner.
     */
    private static void showDownloadState(final View view, final AppInstallState state) throws Exception {
        switch (state.getInstallStatus()) {
            case DOWNLOADING:
                view.showDownloadProgress(state.getBytesDownloaded(), state.getTotalBytesDownloaded());
                break;
            case DOWNLOADED:
                view.showCompleteDownload();
                break;
            default:
                view.hideDownloadProgress();
                view.hideRecommendedUpdateView();
                break;
        }
    }

    /**
     * The nickname is always shown. A null registration number hides the registration field
     * instead of showing an empty one.
     */
    private static void showVehicleNameAndRegistration(final View view, final VehicleAttributes vehicleAttributes) throws Exception {
        view.showNickname(vehicleAttributes.getNickname());
        if (vehicleAttributes.getRegistrationNumber() != null) {
            view.showRegistration(vehicleAttributes.getRegistrationNumber());
        } else {
            view.hideRegistration();
        }
    }

    /**
     * A false value leaves any dialog already shown as it is. Only bindVehicleListChanged's
     * DO_NOT_DISPLAY state dismisses it.
     */
    private static void showVehiclesListChangedIfNeeded(final View view, final Boolean showDialog) throws Exception {
        if (showDialog) {
            view.showVehiclesListChanged();
        }
    }

    /**
     * REFRESH_VEHICLES opens the active-vehicle-removed dialog with a link to the owner portal,
     * VEHICLES_CHANGED shows the list-changed notice, and DO_NOT_DISPLAY dismisses that notice.
     */
    private static void handleVehicleListState(final View view, final MainPresenter.VehicleListDialogState vehicleListDialogState) throws Exception {
        switch (vehicleListDialogState.displayState) {
            case REFRESH_VEHICLES:
                // The dialog gets the view's goToCoreDataActivity as its action, along with the
                // portal URL resolved by withLatestFrom in bindVehicleListChanged.
                view.showActiveVehicleRemovedDialog(view::goToCoreDataActivity, vehicleListDialogState.portalUrl);
                break;
            case VEHICLES_CHANGED:
                view.showVehiclesListChanged();
                break;
            case DO_NOT_DISPLAY:
                view.dismissVehiclesListChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Emits the latest stolen flag when the status changes and again each time the HOME tab is
     * selected. Selections of other tabs are filtered out.
     */
    @NonNull
    private Observable<Boolean> observeStolenAlertForHome(@NonNull final View view) {

        final Observable<BottomBarView.BottomBarItem> itemSelectedObservable = view.onNavigationItemSelectedSubject()
                .filter(MainPresenter::isHomeItem);

        // Seeding the stream with HOME lets combineLatest emit as soon as the stolen status has a
        // value, without waiting for the user to tap a tab.
        final Observable<BottomBarView.BottomBarItem> freshlySelectedHome = Observable.merge(
                Observable.just(BottomBarView.BottomBarItem.HOME),
                itemSelectedObservable);

        return Observable.combineLatest(vehicleSecurityRepository.onVehicleStolenStatusChange(), freshlySelectedHome,
                MainPresenter::selectStolenFlag);
    }

    /**
     * Combiner for observeStolenAlertForHome. The tab item only triggers an emission, and the
     * stolen flag is the value that goes on.
     */
    private static Boolean selectStolenFlag(final Boolean stolen, final BottomBarView.BottomBarItem ignored) throws Exception {
        return stolen;
    }

    /**
     * Combines the stolen flag with the guardian-alert flag into one holder, built in that
     * argument order, for the navigation binding.
     */
    @NonNull
    private Observable<StolenAlertedHolder> observeStolenAlertState(@NonNull final View view) {

        final Observable<Boolean> stolenAlertForHome = observeStolenAlertForHome(view);

        final Observable<Boolean> guardianAlertState = guardianAlertTriggeredUseCase.execute();

        // Emits only after both sources have a value. Consecutive holders that compare equal are
        // dropped, so reselecting HOME with unchanged alerts doesn't repeat navigation.
        return Observable.combineLatest(stolenAlertForHome, guardianAlertState, StolenAlertedHolder::new)
                .distinctUntilChanged();
    }

    /**
     * skipWhile ignores leading Off states until the first On arrives, and after that every state
     * passes. Example: Off, Off, On, Off shows the banner at On and hides it at the last Off.
     * hideServiceMode is never called for the initial Off states.
     */
    @NonNull
    private Disposable bindServiceMode(@NonNull final MainPresenter.View view) {
        return serviceModeUseCase.onServiceModeStatusChanged()
                .skipWhile(MainPresenter::isProtectionOff)
                .observeOn(uiScheduler)
                .subscribe(protectionMode -> applyServiceMode(view, protectionMode), Timber::e);
    }

    /**
     * Despite its parameter name, this tests service mode values here. It is true for
     * ProtectionMode.Off only.
     */
    private static boolean isProtectionOff(final ProtectionMode transportModeProtectionState) throws Exception {
        return transportModeProtectionState instanceof ProtectionMode.Off;
    }

    /**
     * Subscribing is what runs the download-in-progress check on the io scheduler. Its statuses
     * are ignored, and the view learns about progress through bindDownloadProgress.
     */
    @NonNull
    private Disposable bindDownloadStatus() {
        return checkDownloadInProgressUseCase.execute()
                .subscribeOn(ioScheduler)
                .subscribe(MainPresenter::onDownloadStatusChanged, Timber::e);
    }

    private static void onDownloadStatusChanged(final CheckDownloadInProgressUseCase.DownloadStatus status) throws Exception {
        // No-op
    }

    /**
     * Each protection state from the transport mode use case is applied to the view on the ui
     * scheduler. Errors are logged and end this binding.
     */
    @NonNull
    private Disposable bindTransportMode(@NonNull final MainPresenter.View view) {
        return transportModeDialogUseCase.execute()
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(transportModeProtectionState -> applyTransportMode(view, transportModeProtectionState), Timber::e);
    }

    /**
     * Runs on each background event. It reports the stored connection count, clears it, reopens
     * the wake-up refresh gate and enables the transport mode dialog again.
     */
    private void recordConnectionEvent(final Boolean b) throws Exception {
        final String count = analytics.getAnalyticsProperty(TIMES_CONNECTED_PROPERTY);

        final Events.Builder eventBuilder = new Events.Builder(Events.Connectivity.ConnectionsNumber.EVENT.getPropertyName());

        // A missing property is reported as "0" instead of a null value.
        eventBuilder.putProperty(Events.Connectivity.ConnectionsNumber.NUMBER.getPropertyName(), (count == null) ? "0" : count);

        analytics.setAnalyticsProperty(TIMES_CONNECTED_PROPERTY, null); // clear connection history
        analytics.trackEvent(eventBuilder.build()); // log the old count

        // Reopens the gate checked by isNotAwaitingRefresh, so the next visible tracked screen may
        // trigger one wake-up refresh.
        refreshSuppressed = false;
        vehicleRepository.enableTransportModeDialog();
    }

    /**
     * Subscribes only so that the dynamic secret use case runs. Its emissions are not passed to
     * the view.
     */
    @NonNull
    private Disposable bindDynamicSecret(@NonNull final View view) {
        return dynamicSecretUseCase.execute()
                .subscribeOn(uiScheduler)
                .subscribe();
    }

    /**
     * Every attribute emission updates the nickname and registration on the ui scheduler.
     */
    @NonNull
    private Disposable bindVehicleAttributes(@NonNull final View view) {
        return vehicleRepository.getVehicleAttributes()
                .observeOn(uiScheduler)
                .subscribe(vehicleAttributes -> showVehicleNameAndRegistration(view, vehicleAttributes), Timber::e);
    }

    /**
     * Redraws the odometer, security, driving and health sections whenever any part of the active
     * vehicle's screen state changes.
     */
    @NonNull
    private Disposable bindVehicleStatusDraw(@NonNull final MainPresenter.View view) {
        return observeVehicleScreenState()
                .observeOn(uiScheduler)
                .subscribe(vehicleScreenState -> showOdometerAndHealthAlerts(view, vehicleScreenState), Timber::e);
    }

    /**
     * Pairs each bottom bar selection with the latest alert state, so handleNavigation runs for a
     * new selection and again for the last selected item when the alert state changes. Nothing is
     * emitted until the view's selection stream has emitted once.
     */
    @NonNull
    private Disposable bindNavigation(@NonNull final View view) {
        // hasActiveVin() is called once, when this binding is built, because Observable.just takes
        // an already computed value. That single result decides whether the live alert stream or a
        // fixed no-alert holder is used.
        return Observable.combineLatest(view.onNavigationItemSelectedSubject(),
                Observable.just(vehicleRepository.hasActiveVin()).flatMap(b -> stolenAlertForActiveVin(view, b)),
                NavigationHolder::new)
                .observeOn(uiScheduler)
                .subscribe(holder -> handleNavigation(view, holder), Timber::e);
    }

    /**
     * With no active VIN the holder is (false, false), so the alerted case in handleNavigation
     * shows nothing.
     */
    private ObservableSource<StolenAlertedHolder> stolenAlertForActiveVin(@NonNull final View view, final Boolean hasActiveVin) throws Exception {
        return hasActiveVin
                ? observeStolenAlertState(view)
                : Observable.just(new StolenAlertedHolder(false, false));
    }

    /**
     * switchMap drops the previous VIN's streams when the active VIN changes, so a late status
     * from an old vehicle cannot be drawn over the new one.
     */
    @NonNull
    private Observable<MainPresenter.VehicleScreenState> observeVehicleScreenState() {
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::observeVehicleState);
    }

    /**
     * combineLatest waits until all six sources have emitted and then rebuilds the state on every
     * change. By argument position, the stolen flag becomes isHidden and the climate-in-progress
     * flag becomes suppressDrivingAlert in the six-argument constructor.
     */
    private ObservableSource<MainPresenter.VehicleScreenState> observeVehicleState(String vin) throws Exception {
        return Observable.combineLatest(
                vehicleTypeUseCase.execute(),
                vehicleRepository.onVehicleAttributesChanged(vin),
                vehicleRepository.onVehicleStatusChanged(vin),
                userInfoRepository.onUserInfoChanged(),
                vehicleSecurityRepository.onVehicleStolenStatusChange(),
                climateRepository.onIceClimateInProgressStateChanged(),
                MainPresenter.VehicleScreenState::new);
    }

    /**
     * withLatestFrom pairs each display state with the most recent owner portal link. Display
     * states that arrive before the link has emitted once are dropped, not queued.
     */
    @NonNull
    private Disposable bindVehicleListChanged(@NonNull final View view) {
        return provisionedVehicleRemovedUseCase.execute()
                .subscribeOn(ioScheduler)
                .withLatestFrom(resolvePortalLinkUseCase.execute(PortalLink.PORTAL_OWNER), MainPresenter.VehicleListDialogState::new)
                .observeOn(uiScheduler)
                .subscribe(vehicleListDialogState -> handleVehicleListState(view, vehicleListDialogState), Timber::e);
    }

    /**
     * Shows the list-changed notice when the vehicle count differs from the cached one. A false
     * value does nothing.
     */
    @NonNull
    private Disposable bindNumberOfVehiclesChanged(@NonNull final View view) {
        return numberOfVehiclesChangedUseCase.execute()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(showDialog -> showVehiclesListChangedIfNeeded(view, showDialog), Timber::e);
    }

    /**
     * Each popup dismissal from the view is forwarded to the vehicle-list use case on the io
     * scheduler.
     */
    @NonNull
    private Disposable bindVehicleListPopup(@NonNull final View view) {
        return view.onVehicleListPopupDismissed()
                .subscribeOn(uiScheduler)
                .observeOn(ioScheduler)
                .subscribe(this::dismissVehicleListPopup, Timber::e);
    }

    /**
     * The locale is read once when the binding is built. For each pending list, the active
     * vehicle's attributes are fetched, the list is mapped to feature IDs with valid resources,
     * and an empty result is dropped so the view is never asked to show zero features.
     */
    @NonNull
    private Disposable bindNewFeatureOnboarding(@NonNull final View view) {
        // switchMapSingle cancels an attribute lookup still running when a newer pending list
        // arrives, so only the latest list reaches the view.
        return pendingNewFeaturesUseCase.execute(localeProvider.getLocale())
                .subscribeOn(ioScheduler)
                .switchMapSingle(this::attributesForList)
                .map(this::mapValidResources)
                .filter(MainPresenter::isNotEmpty)
                .observeOn(uiScheduler)
                .subscribe(view::showNewFeatureOnboarding, Timber::e);
    }

    /**
     * Takes only the first attributes value. firstOrError signals an error if the attributes
     * stream completes without emitting, which ends the onboarding binding through Timber::e.
     */
    private SingleSource<Pair<List<ConfigurableOnboardingItem.NewFeature>, VehicleAttributes>> attributesForList(List<ConfigurableOnboardingItem.NewFeature> list) throws Exception {
        return getActiveVehicleAttributesUseCase.execute()
                .map(vehicleAttributes -> new Pair<>(list, vehicleAttributes))
                .firstOrError();
    }

    /**
     * Keeps only the features that the mapper finds valid resources for, given the active
     * vehicle's attributes.
     */
    private List<String> mapValidResources(Pair<List<ConfigurableOnboardingItem.NewFeature>, VehicleAttributes> pair) throws Exception {
        return newFeatureOnboardingMapper.mapIDsWithValidResources(pair.first, pair.second);
    }

    private static boolean isNotEmpty(final List<String> list) throws Exception {
        return !list.isEmpty();
    }

    /**
     * Subscribing starts the onboarding state updates on the io scheduler. The updates themselves
     * are ignored.
     */
    @NonNull
    private Disposable bindOnboardingStateUpdates() {
        return onboardingStateUpdatesUseCase.execute()
                .subscribeOn(ioScheduler).subscribe(MainPresenter::onOnboardingUpdated, Timber::e);
    }

    private static void onOnboardingUpdated(final OnboardingStateUpdate onboardingStateUpdate) throws Exception {
        // No-op
    }

    /**
     * Maps the selected bottom bar item to the section the view shows. Only the send-to-car and
     * guardian alert paths also record analytics events.
     */
    private void handleNavigation(@NonNull final View view, @NonNull final NavigationHolder navigationHolder) throws Exception {
        switch (navigationHolder.getNavigationItem()) {
            case HOME:
                view.showCarDetails();
                // Showing the car details again would otherwise leave out the service mode banner,
                // so it is shown again from the stored flag.
                if (serviceModeActive) {
                    view.showServiceMode();
                }
                break;
            case JOURNEY:
                view.showJourneys();
                break;
            case REMOTE:
                view.showRemote();
                break;
            case MORE:
                view.showMore();
                break;
            case SEND_TO_CAR:
                analytics.trackEvent(Event.SEND_TO_CAR_EXPLORE_TAB_PRESSED);
                view.showSendToCar();
                break;
            // Stolen takes priority over guardian alert. Example: a holder of (true, true) shows
            // only the stolen alert and records no guardian event, and (false, false) shows
            // nothing.
            case ALERTED:
                if (navigationHolder.getAlert().getStolen()) {
                    view.showStolenAlert();
                } else if (navigationHolder.getAlert().getGuardianAlerted()) {
                    view.showGuardianAlert();
                    analytics.trackEvent(Event.GM_VIEW_ALERT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only a reselect of the JOURNEY tab scrolls journeys back to the top. Reselecting other tabs
     * does nothing here.
     */
    @NonNull
    private Disposable bindJourneyReselect(@NonNull final View view) {
        return view.onNavigationItemReselectedSubject()
                .filter(BottomBarView.BottomBarItem.JOURNEY::equals)
                .subscribeOn(uiScheduler)
                .subscribe(bottomBarItem -> scrollJourneysOnReselect(view, bottomBarItem), Timber::e);
    }

    private static void scrollJourneysOnReselect(final View view, final BottomBarView.BottomBarItem item) throws Exception {
        view.scrollJourneysToTop();
    }

    /**
     * Fires when the router is on SEND_TO_CAR and the latest capability value is false, and again
     * whenever either source changes while both conditions still hold. It then brings the user
     * back to the main car details.
     */
    @NonNull
    private Disposable bindSendToCarReturn(@NonNull final View view) {
        return Observable.combineLatest(routerRepository.onScreenChanged(), sendToCarCapabilityUseCase.execute(), Pair::new)
                .filter(MainPresenter::isSendToCarScreen)
                .map(MainPresenter::extractBoolean)
                .filter(MainPresenter::isNotSuppressed)
                .observeOn(uiScheduler)
                .subscribe(shouldSuppress -> showCarDetailsAndNavigate(view, shouldSuppress), Timber::e);
    }

    /**
     * The tab selection and service mode banner are updated before the router moves to MAIN. Once
     * the router reports MAIN, isSendToCarScreen fails and this stops firing.
     */
    private void showCarDetailsAndNavigate(final View view, final Boolean shouldSuppress) throws Exception {
        view.showCarDetails();
        view.setMainSelected();
        if (serviceModeActive) {
            view.showServiceMode();
        }
        routerRepository.navigateTo(Screen.MAIN);
    }

    /**
     * A wake-up refresh needs all of these: a tracked screen, the gate open, the app visible, the
     * socket ready and an active VIN whose status check leads to a wake-up status that is not
     * asleep. Each flatMap leaves earlier inner streams subscribed, so later visibility, socket or
     * VIN emissions can continue the chain without a new screen change.
     */
    @NonNull
    private Disposable bindScreenWakeUp() {
        return routerRepository.onScreenChanged()
                .filter(this::isTrackedScreen)
                .filter(this::isNotAwaitingRefresh)
                .flatMap(this::observeAppVisibility)
                .filter(MainPresenter::isAppVisible)
                .flatMap(this::observeSocketConnected)
                .filter(MainPresenter::isSocketReady)
                .flatMap(this::observeActiveVin)
                .flatMap(vehicleRepository::checkVehicleStatusUpdatedJustNow)
                .flatMapSingle(vehicleRepository::checkWakeUpStatus)
                .filter(MainPresenter::isAwake)
                .subscribe(this::refreshOnWakeUp, Timber::e);
    }

    private boolean isTrackedScreen(@NonNull final Screen screen) {
        return mainScreens.contains(screen);
    }

    /**
     * Checks the refreshSuppressed gate at the moment of the screen change. The screen value
     * itself is not used.
     */
    private boolean isNotAwaitingRefresh(final Screen ignored) throws Exception {
        return !refreshSuppressed;
    }

    /**
     * The previous screen value is ignored. Only what the visibility stream emits from now on
     * decides whether the chain goes on.
     */
    private ObservableSource<Boolean> observeAppVisibility(final Screen ignored) throws Exception {
        return applicationMonitor.onApplicationVisibilityChanged();
    }

    private ObservableSource<Boolean> observeSocketConnected(final Boolean b) throws Exception {
        return socketService.onSocketConnectedSampled();
    }

    private ObservableSource<String> observeActiveVin(final Boolean b) throws Exception {
        return vehicleRepository.onActiveVinChanged();
    }

    /**
     * Closes the gate before asking for the refresh, so other screen changes are stopped at
     * isNotAwaitingRefresh until the app is backgrounded again.
     */
    private void refreshOnWakeUp(final WakeUpStatus wakeUpStatus) throws Exception {
        refreshSuppressed = true;
        minDataRepository.performManualRefresh(false);
    }

    /**
     * Handled API errors reach the view on the ui scheduler. Causes not listed in handleApiError
     * are ignored.
     */
    @NonNull
    private Disposable bindApiErrors(final View view) {
        return apiErrorHandledUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe(error -> handleApiError(view, error), Timber::e);
    }

    /**
     * TOKEN_EXPIRED asks the user to authenticate again. NO_VEHICLES and VEHICLE_DOES_NOT_EXIST
     * open dialogs that link to the portal and can go to the core data screen.
     */
    private void handleApiError(final View view, final ApiErrorCauseAndBaseUrl error) throws Exception {
        switch (error.getApiErrorCause()) {
            case TOKEN_EXPIRED:
                view.showAuthRequiredAlert();
                break;
            case NO_VEHICLES:
                view.showNoVehicleDialog(view::goToCoreDataActivity, error.getPortalUrl());
                break;
            case VEHICLE_DOES_NOT_EXIST:
                // The active VIN is cleared before the switch-vehicle dialog opens, so streams
                // keyed on it stop using the missing vehicle.
                vehicleRepository.clearActiveVin();
                view.showSwitchVehicleDialog(view::goToCoreDataActivity, error.getPortalUrl());
                break;
            default:
                break;
        }
    }

    /**
     * The service name is converted with ServiceName.from and looked up in analyticsEvents. A name
     * with no entry records nothing. Example: WAUA records WAUA_PUSH_ACCESS, and any other service
     * records nothing.
     */
    public void trackAnalyticsEvent(final String serviceName) {
        final Event event = analyticsEvents.get(ServiceName.from(serviceName));
        if (event != null) {
            analytics.trackEvent(event);
        }
    }

    /**
     * Double-brace initialisation creates an anonymous HashMap subclass holding a single entry.
     * Instance fields are set before the constructor body runs, so the map is ready before any
     * call.
     */
    private final Map<ServiceName, Event> analyticsEvents = new HashMap<ServiceName, Event>() {{
        put(ServiceName.WAUA, Event.WAUA_PUSH_ACCESS);
    }};

    /**
     * Tied to the view through addDisposable. The landing screen opens only after sign-out
     * completes.
     */
    void signOut(@NonNull final View view) {
        addDisposable(signOutUseCase.execute()
                .doOnComplete(view::goToLandingActivity)
                .subscribe(() -> { }, Timber::e));
    }

    /**
     * Runs on each foreground event and removes every notification held by the notification
     * repository.
     */
    private void clearNotifications(final Boolean b) throws Exception {
        notificationRepository.removeAllNotifications();
    }

    private static void onNotificationTargetsLoaded(final Boolean loaded) throws Exception {
        // No-op
    }

    private void dismissVehicleListPopup(final Unit ignored) throws Exception {
        provisionedVehicleRemovedUseCase.onVehicleListChangedPopupDismissed();
    }

    /**
     * Pairs a vehicle list display state with the owner portal URL, so handleVehicleListState can
     * pass the link to the removed-vehicle dialog.
     */
    private static class VehicleListDialogState {
        final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState displayState;
        final String portalUrl;

        VehicleListDialogState(final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState displayState, final String portalUrl) {
            this.displayState = displayState;
            this.portalUrl = portalUrl;
        }
    }

    /**
     * Starts the bindings that stay in place while the view is attached: install acknowledgement,
     * analytics, network logging, stolen-state observation, navigation, API errors, connection
     * tracking, notifications, vehicle list changes, onboarding, service mode, security
     * enhancement and the dynamic secret.
     */
    @Override
    public void onViewAttached(@NonNull final View view) {
        super.onViewAttached(view);

        addDisposable(bindInstallAcknowledgement(view));
        addDisposable(bindDownloadStatus());

        addDisposable(userPropertiesAnalyticsUseCase
                .execute()
                .subscribe(MainPresenter::onUserPropertiesSynced, Timber::e));

        addDisposable(networkConnectionLogger.startLoggingNetworkEvents());
        addDisposable(vehicleSecurityRepository.observeVehicleStolenState());

        addDisposable(bindNavigation(view));
        addDisposable(bindApiErrors(view));

        // The transport mode dialog is enabled on every attach and again on each background in
        // recordConnectionEvent. handleTransportModeHidden disables it when the view reports the
        // banner hidden.
        vehicleRepository.enableTransportModeDialog();
        // Subscribes to the visibility stream twice, once per direction. Background events feed
        // the connection counter and reopen the refresh gate.
        addDisposable(applicationMonitor.onApplicationVisibilityChanged()
                .filter(MainPresenter::isAppBackgrounded)
                .subscribe(this::recordConnectionEvent, Timber::e));

        addDisposable(applicationMonitor.onApplicationVisibilityChanged()
                .filter(MainPresenter::isAppForegrounded)
                .subscribe(this::clearNotifications, Timber::e));
        // Subscribing is what loads the notification targets on the io scheduler. The loaded flag
        // is not used.
        addDisposable(notificationTargetsUseCase.execute()
                .subscribeOn(ioScheduler)
                .subscribe(MainPresenter::onNotificationTargetsLoaded, Timber::e));
        addDisposable(bindVehicleListChanged(view));
        addDisposable(bindNumberOfVehiclesChanged(view));
        addDisposable(bindVehicleListPopup(view));
        addDisposable(bindNewFeatureOnboarding(view));
        addDisposable(bindOnboardingStateUpdates());
        addDisposable(bindServiceMode(view));
        addDisposable(bindSecurityEnhancement(view));
        addDisposable(bindDynamicSecret(view));
    }

    /**
     * Starts the bindings tied to the view being shown. The update status and download progress go
     * through addDisposable, and every other binding here goes through addViewDisposable.
     */
    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);
        addDisposable(subscribeRecommendedUpdateStatus(view));
        addViewDisposable(bindRecommendedUpdateClicks(view));
        addViewDisposable(bindInstallUpdateClicks(view));
        addDisposable(bindDownloadProgress(view));

        addViewDisposable(bindVehicleAttributes(view));
        addViewDisposable(bindVehicleStatusDraw(view));
        addViewDisposable(bindTransportMode(view));
        addViewDisposable(bindSendToCarReturn(view));
        addViewDisposable(bindScreenWakeUp());
        addViewDisposable(bindJourneyReselect(view));

        addViewDisposable(view.onTransportModeHidden()
                .subscribe(this::handleTransportModeHidden, Timber::e));

        // A swipe without internet access is dropped, so no refresh and no analytics event happen
        // offline.
        addViewDisposable(view.onSwipedToRefresh()
                .filter(this::hasInternetAccess)
                .subscribeOn(uiScheduler)
                .subscribe(this::refreshManually, Timber::e));

        // Merges the range, security and health taps into one stream of detail targets.
        // throttleFirst lets the first tap through and drops any others within the next 1000 ms,
        // so a quick double tap across tiles opens only one screen.
        addViewDisposable(Observable
                .merge(view.onRangeViewClicked().switchMap(this::observeRangeVehicleType).map(MainPresenter::mapToRangeTarget),
                        view.onSecurityClicked().map(MainPresenter::mapToSecurityTarget),
                        view.onHealthClicked().map(MainPresenter::mapToHealthTarget))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(uiScheduler)
                .subscribe(detailTarget -> navigateToDetail(view, detailTarget), Timber::e));

        addViewDisposable(bindPersonalisationOnActiveVin(view));
    }

    private static void onUserPropertiesSynced(final Boolean synced) throws Exception {
        // No-op
    }

    /**
     * The availability status is checked on the io scheduler, and handleAvailabilityStatus sets
     * the download flag and the banner on the ui scheduler.
     */
    private Disposable subscribeRecommendedUpdateStatus(@NonNull final View view) {
        return checkRecommendedUpdateUseCase.execute()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(availabilityStatus -> handleAvailabilityStatus(view, availabilityStatus), Timber::e);
    }

    /**
     * The dialog stays disabled until the next attach or background event enables it again.
     */
    private void handleTransportModeHidden(final Unit ignored) throws Exception {
        vehicleRepository.disableTransportModeDialog();
    }

    private boolean hasInternetAccess(final Unit ignored) throws Exception {
        return networkConnectionWatcher.hasInternetAccess();
    }

    /**
     * Records the analytics event and then asks the data repository for a refresh with the flag
     * true. The wake-up path passes false.
     */
    private void refreshManually(final Unit ignored) throws Exception {
        analytics.trackEvent(Event.MANUAL_REFRESH);
        minDataRepository.performManualRefresh(true);
    }

    /**
     * Maps each detail target to the matching screen. The range target can only arrive for
     * electric vehicles, because of observeRangeVehicleType.
     */
    private static void navigateToDetail(final View view, final MainPresenter.DetailTarget target) throws Exception {
        switch (target) {
            case RANGE:
                view.goToRangeDetail();
                break;
            case SECURITY:
                view.goToSecurityScreen();
                break;
            case HEALTH:
                view.goToHealthScreen();
                break;
            default:
                break;
        }
    }

    /**
     * switchMap gives each range tap its own subscription to the vehicle type stream, replacing
     * the one from the previous tap. Types other than BEV and PHEV are filtered out, so range taps
     * on other vehicles lead nowhere.
     */
    private ObservableSource<VehicleType> observeRangeVehicleType(final Unit ignored) throws Exception {
        return vehicleTypeUseCase.execute()
                .filter(MainPresenter::isElectric);
    }

    /**
     * True only for the BEV and PHEV vehicle types. Every other type fails this filter.
     */
    private static boolean isElectric(final VehicleType vehicleType) throws Exception {
        return vehicleType == VehicleType.BEV || vehicleType == VehicleType.PHEV;
    }

    private static MainPresenter.DetailTarget mapToRangeTarget(final VehicleType ignored) throws Exception {
        return MainPresenter.DetailTarget.RANGE;
    }

    private static MainPresenter.DetailTarget mapToSecurityTarget(final Unit ignored) throws Exception {
        return MainPresenter.DetailTarget.SECURITY;
    }

    private static MainPresenter.DetailTarget mapToHealthTarget(final Unit ignored) throws Exception {
        return MainPresenter.DetailTarget.HEALTH;
    }

    /**
     * take(1) limits this binding to the first personalisation result of the first active VIN. The
     * filter then shows personalisation only if that result is true. A false first result means
     * personalisation is not shown again until the binding is rebuilt.
     */
    @NonNull
    private Disposable bindPersonalisationOnActiveVin(final View view) {
        return vehicleRepository.onActiveVinChanged()
                .flatMap(activeVin -> triggerVehiclePersonalisationUseCase.execute(activeVin))
                .take(1)
                .filter(MainPresenter::isVinPresent)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(isVinPresent -> showPersonalisation(view, isVinPresent), MainPresenter::logPersonalisationError);
    }

    private static void showPersonalisation(final View view, final Boolean isVinPresent) throws Exception {
        view.displayPersonalisation();
    }

    /**
     * Personalisation errors are logged with their own message instead of the plain Timber::e used
     * by the other bindings.
     */
    private static void logPersonalisationError(final Throwable throwable) throws Exception {
        Timber.e(throwable, "error displaying personalisation");
    }

    /**
     * Both recommended states show the banner, and only RECOMMENDED_AVAILABLE allows an in-app
     * download. Any other status hides the banner and leaves recommendedDownloadAvailable as it
     * was.
     */
    private void handleAvailabilityStatus(final MainPresenter.View view, final InAppUpdateRepository.AvailabilityStatus availabilityStatus) throws Exception {
        switch (availabilityStatus) {
            case RECOMMENDED_AVAILABLE:
                recommendedDownloadAvailable = true;
                view.showRecommendedUpdateView();
                break;
            case RECOMMENDED_IN_APP_NOT_AVAILABLE:
                recommendedDownloadAvailable = false;
                view.showRecommendedUpdateView();
                break;
            default:
                view.hideRecommendedUpdateView();
        }
    }

    /**
     * Passes the current flag to the view, so the view can choose between an in-app download and
     * another route to the update.
     */
    private void startRecommendedDownload(final View view, final Unit unit) throws Exception {
        view.startRecommendedDownload(recommendedDownloadAvailable);
    }

    private static void onRecommendedDownloadDone() throws Exception {
        // Nothing to do
    }

    /**
     * Registers the download listener on the io scheduler after each accepted click, so
     * bindDownloadProgress receives the download states.
     */
    private CompletableSource registerDownloadListener(final Unit unit) throws Exception {
        return registerDownloadListenerUseCase.execute()
                .subscribeOn(ioScheduler);
    }

    /**
     * doOnNext tells the view to start the download before flatMapCompletable registers the
     * listener. Clicks within 1000 ms of an accepted click are dropped, so one burst of taps
     * starts one download.
     */
    @NonNull
    private Disposable bindRecommendedUpdateClicks(@NonNull final View view) {
        return view.onRecommendedUpdateClicked()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .doOnNext(unit -> startRecommendedDownload(view, unit))
                .flatMapCompletable(this::registerDownloadListener)
                .subscribeOn(uiScheduler)
                .subscribe(MainPresenter::onRecommendedDownloadDone, Timber::e);
    }

    private static void onInstallUpdateDone() throws Exception {
        // Nothing to do
    }

    /**
     * Clears the flag before the install starts, so a later recommended update click does not
     * start an in-app download until a new availability status sets it again.
     */
    private CompletableSource startInstallUpdate(final Unit unit) throws Exception {
        recommendedDownloadAvailable = false;
        return installUpdateUseCase.execute()
                .subscribeOn(ioScheduler);
    }

    /**
     * Throttled like the download click. Each accepted tap runs the install use case on the io
     * scheduler.
     */
    @NonNull
    private Disposable bindInstallUpdateClicks(@NonNull final View view) {
        return view.onInstallUpdateClicked()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .flatMapCompletable(this::startInstallUpdate)
                .subscribeOn(uiScheduler)
                .subscribe(MainPresenter::onInstallUpdateDone, Timber::e);
    }

    /**
     * Each install state from the download listener is drawn on the ui scheduler through
     * showDownloadState.
     */
    @NonNull
    private Disposable bindDownloadProgress(final View view) {
        return downloadListenerUseCase.execute()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(state -> showDownloadState(view, state), Timber::e);
    }

    private static void showSecurityEnhancement(final View view, final Unit unit) throws Exception {
        view.showSecurityEnhancement();
    }

    /**
     * Each auth type change reported by the use case shows the security enhancement message on the
     * ui scheduler.
     */
    private Disposable bindSecurityEnhancement(@NonNull final View view) {
        return authTypeChangedUseCase.execute()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(unit -> showSecurityEnhancement(view, unit), Timber::e);
    }

    /**
     * Identity filter. A false acknowledgement from the view does not reach the use case.
     */
    private static boolean isAcknowledged(final Boolean b) throws Exception {
        return b;
    }

    private CompletableSource acknowledgeInstallation(final Boolean b) throws Exception {
        return userAcknowledgeInstallationUseCase.execute()
                .subscribeOn(ioScheduler);
    }

    private static void onInstallAcknowledgedDone() throws Exception {
        // Nothing to do
    }

    /**
     * Only true acknowledgements run the acknowledgement use case, on the io scheduler. The
     * completion callback does nothing more.
     */
    @NonNull
    private Disposable bindInstallAcknowledgement(@NonNull final View view) {
        return view.onInstallUpdateAcknowledged()
                .filter(MainPresenter::isAcknowledged)
                .flatMapCompletable(this::acknowledgeInstallation)
                .subscribeOn(uiScheduler)
                .subscribe(MainPresenter::onInstallAcknowledgedDone, Timber::e);
    }

    /**
     * Detail screens reachable from the main screen tiles, used to merge the three tile taps into
     * one throttled stream.
     */
    private enum DetailTarget {
        RANGE, SECURITY, HEALTH;
    }

    /**
     * One snapshot of everything the vehicle section draws. combineLatest in observeVehicleState
     * builds a new instance on every change of any source.
     */
    static class VehicleScreenState {
        final VehicleType vehicleType;
        final VehicleAttributes attributes;
        final VehicleStatus status;
        final UserInfo userInfo;
        final boolean isHidden;
        /**
         * False unless the six-argument constructor sets it. When true,
         * showOdometerAndHealthAlerts shows the security status even for a vehicle being driven.
         */
        boolean suppressDrivingAlert = false;

        /**
         * Six-argument form picked by the combineLatest in observeVehicleState. It delegates to
         * the five-argument form and then sets suppressDrivingAlert.
         */
        VehicleScreenState(final VehicleType vehicleType,
                           final VehicleAttributes vehicleAttributes,
                           final VehicleStatus vehicleStatus,
                           final UserInfo userInfo,
                           final Boolean isHidden,
                           final Boolean suppressDrivingAlert) {
            this(vehicleType, vehicleAttributes, vehicleStatus, userInfo, isHidden);
            this.suppressDrivingAlert = suppressDrivingAlert;
        }

        /**
         * Unboxes isHidden into the primitive field. suppressDrivingAlert keeps its default of
         * false.
         */
        VehicleScreenState(final VehicleType vehicleType,
                           final VehicleAttributes vehicleAttributes,
                           final VehicleStatus vehicleStatus,
                           final UserInfo userInfo,
                           final Boolean isHidden) {
            this.vehicleType = vehicleType;
            this.attributes = vehicleAttributes;
            this.status = vehicleStatus;
            this.userInfo = userInfo;
            this.isHidden = isHidden;
        }
    }

    /**
     * Contract that the main screen implements. The void methods draw or navigate, and the
     * Observable methods expose user actions that the presenter subscribes to in its bind methods.
     */
    public interface View extends TrustedNetworkBasePresenter.View {
        void showCarDetails();

        void showCompleteDownload();

        /**
         * Receives bytes downloaded first and total bytes second, taken from the DOWNLOADING
         * install state.
         */
        void showDownloadProgress(Long downloadProgress, Long totalBytes);

        void showEmptyOdometerValue();

        void showGuardianAlert();

        void showJourneys();

        void showMore();

        void showOdometerValue(Odometer odometer, String unitMeasurement);

        void showProgress();

        void showRecommendedUpdateView();

        void showRegistration(String activeRegistration);

        void showRemote();

        void showSecurityEnhancement();

        void showSecurityStatus(SecurityStatus securityStatus, VehicleAttributes attributes);

        void showSendToCar();

        /**
         * Called with the On state's timestamp when service mode starts. The overload without
         * arguments shows the banner again from serviceModeActive.
         */
        void showServiceMode(String timeStamp);

        void showServiceMode();

        void hideServiceMode();

        void showStolenAlert();

        void showTransportMode(String timeStamp);

        void hideTransportMode();

        void hideVehicleDetailsSection();

        void showVehicleBeingDriven();

        void showNickname(String nickname);

        void showVehicleDetailsSection();

        void showVehicleHealthStatus(Set<VehicleHealthAlert> healthAlerts, FuelType fuelType);

        Observable<Boolean> onInstallUpdateAcknowledged();

        Observable<Unit> onInstallUpdateClicked();

        Observable<BottomBarView.BottomBarItem> onNavigationItemReselectedSubject();

        Observable<BottomBarView.BottomBarItem> onNavigationItemSelectedSubject();

        Observable<Unit> onRangeViewClicked();

        Observable<Unit> onHealthClicked();

        Observable<Unit> onRecommendedUpdateClicked();

        Observable<Unit> onSecurityClicked();

        Observable<Unit> onSwipedToRefresh();

        Observable<Unit> onTransportModeHidden();

        Observable<Unit> onVehicleListPopupDismissed();

        void hideProgress();

        void hideRecommendedUpdateView();

        void hideRegistration();

        void hideDownloadProgress();

        void scrollJourneysToTop();

        void setMainSelected();

        /**
         * The Runnable given here is the view's own goToCoreDataActivity, and the URL is the
         * resolved owner portal link.
         */
        void showActiveVehicleRemovedDialog(@NonNull Runnable goToMyAccount, @NonNull String portalUrl);

        void showAuthRequiredAlert();

        /**
         * Receives only non-empty lists of feature IDs that the mapper found valid resources for.
         */
        void showNewFeatureOnboarding(@NonNull List<String> listOfVisibleFeatures);

        void showNoVehicleDialog(Runnable goToMyAccount, String portalUrl);

        void showSwitchVehicleDialog(Runnable goToMyAccount, String portalUrl);

        void showVehiclesListChanged();

        void dismissVehiclesListChanged();

        /**
         * The flag is recommendedDownloadAvailable at click time. It is true only after a
         * RECOMMENDED_AVAILABLE status with no install started since.
         */
        void startRecommendedDownload(boolean inAppDownloadAvailable);

        void displayPersonalisation();

        void goToCoreDataActivity();

        void goToHealthScreen();

        void goToLandingActivity();

        void goToRangeDetail();

        void goToSecurityScreen();
    }
}
