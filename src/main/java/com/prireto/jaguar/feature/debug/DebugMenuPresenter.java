/*
 * Drives a debug menu screen. When a View is attached, it wires each of the View's user-action
 * streams, plus several repository streams, to handlers, and registers every subscription through
 * addDisposable. The handlers read or change app state through the injected repositories and use
 * cases: environment, auth tokens, map provider, logs, seat and socket state. They answer through
 * View callbacks, most of which are first moved to the ui scheduler with observeOn. Log sharing
 * and building the web sequence string run on the io scheduler. No event is handled until
 * onViewAttached has run, and onViewWillShow reports the screen to the router on each show.
 */
package com.prireto.jaguar.feature.debug;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.weather.WeatherInfo;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.CustomEnvironment;
import com.prireto.jaguar.repository.environmentswitcher.Environment;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Holds no mutable state of its own. Every field is final and set once in the constructor, so all
 * per-attach behaviour lives in the subscriptions made in onViewAttached.
 */
@PerViewScope
public class DebugMenuPresenter extends BasePresenter<DebugMenuPresenter.View> {

    @NonNull
    private final EnvironmentRepository environmentRepository;
    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final SocketService socketService;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final DebugLogger debugLogger;
    @NonNull
    private final DebugWebSequenceService webSequenceService;
    @NonNull
    private final WeatherRepository weatherRepository;
    @NonNull
    private final NetworkConnectionWatcher networkConnectionWatcher;
    @NonNull
    private final MapProvidersRepository mapProvidersRepository;

    @NonNull
    private final SignOutUseCase signOutUseCase;

    @NonNull
    private final CvpAuthRepository cvpAuthRepository;

    /**
     * Used with observeOn ahead of most View calls. It is injected under the name "ui".
     */
    @NonNull
    private final Scheduler uiScheduler;
    /**
     * Used to run the log-sharing Single and the web sequence string lookup. It is injected under
     * the name "io" and has the same type as uiScheduler, so only the qualifier tells the two
     * apart.
     */
    @NonNull
    private final Scheduler ioScheduler;
    @NonNull
    private final ShareLogsUseCase shareLogsUseCase;

    /**
     * Passed unchanged to the View when the guardian schedule is opened; the presenter calls
     * nothing on it.
     */
    @NonNull
    private final GuardianMode guardianMode;
    @NonNull
    private final GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase;

    /**
     * Only stores its arguments. No stream is subscribed until onViewAttached, so a presenter can
     * exist before any View does.
     */
    @Inject
    public DebugMenuPresenter(
        @NonNull EnvironmentRepository environmentRepository,
        @NonNull AuthRepository authRepository,
        @NonNull VehicleRepository vehicleRepository,
        @NonNull SocketService socketService,
        @NonNull RouterRepository routerRepository,
        @NonNull DebugLogger debugLogger,
        @NonNull DebugWebSequenceService webSequenceService,
        @NonNull WeatherRepository weatherRepository,
        @NonNull NetworkConnectionWatcher networkConnectionWatcher,
        @NonNull MapProvidersRepository mapProvidersRepository,
        @NonNull SignOutUseCase signOutUseCase,
        @NonNull CvpAuthRepository cvpAuthRepository,
        @Named("ui") @NonNull Scheduler uiScheduler,
        @Named("io") @NonNull Scheduler ioScheduler,
        @NonNull ShareLogsUseCase shareLogsUseCase,
        @NonNull GuardianMode guardianMode,
        @NonNull GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase
    ) {
        this.environmentRepository = environmentRepository;
        this.authRepository = authRepository;
        this.vehicleRepository = vehicleRepository;
        this.socketService = socketService;
        this.routerRepository = routerRepository;
        this.debugLogger = debugLogger;
        this.webSequenceService = webSequenceService;
        this.weatherRepository = weatherRepository;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.mapProvidersRepository = mapProvidersRepository;
        this.signOutUseCase = signOutUseCase;
        this.cvpAuthRepository = cvpAuthRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.shareLogsUseCase = shareLogsUseCase;
        this.guardianMode = guardianMode;
        this.guardianModeToggleVisibilityUseCase = guardianModeToggleVisibilityUseCase;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        // Guardian schedule visibility, handled next, is first set only after both the sign-in
        // stream and the toggle stream have emitted once, then recomputed on every later emission
        // of either; for example, signed in with schedules disabled hides it. For share logs, each
        // click starts its own share through flatMapSingle. A failure logs, sends the View to
        // landing and ends that subscription, so later clicks get no response until the next
        // attach.
        super.onViewAttached(view);

        // handle guardian schedule visibility
        addDisposable(
            Observable.combineLatest(
                authRepository.onSignedInChanged(),
                guardianModeToggleVisibilityUseCase.execute(),
                DebugMenuPresenter::isScheduleVisible
            )
            .observeOn(uiScheduler)
            .subscribe(view::setGuardianScheduleVisibility)
        );

        // handle share logs
        addDisposable(view.onShareLogsClicked()
            .flatMapSingle(this::shareLogs)
            .observeOn(uiScheduler)
            .subscribe(view::showShareLogs, e -> showLogsError(view, e))
        );
        // There is no observeOn here, so the environment list is shown on the thread that
        // delivered the click. The chosen environment comes back separately through
        // onEnvironmentSelected.
        addDisposable(view.onSwitchEnvironmentsClicked()
            .subscribe(x -> this.showEnvironmentSelector(view, x))
        );
        // Only the first selection per attach is handled, because firstOrError takes one item. The
        // steps run in order: the environment is saved, then sign-out starts, and goToLanding runs
        // only after sign-out completes. An error is logged under the DEBUG_MENU tag.
        addDisposable(view.onEnvironmentSelected()
            .firstOrError()
            .doOnSuccess(this::saveEnvironment)
            .flatMapCompletable(this::signOut)
            .subscribe(view::goToLanding, DebugMenuPresenter::logError)
        );
        // Each Boolean from the socket service picks between the connected and disconnected View
        // states.
        addDisposable(socketService.onSocketConnected()
            .observeOn(uiScheduler)
            .subscribe(e -> showSocketState(view, e))
        );
        // switchMap keeps only the seat stream of the current VIN subscribed, like the
        // switchMap used for last-updated time. distinctUntilChanged drops equal consecutive
        // values across VIN changes. An error is logged and ends the stream.
        addDisposable(vehicleRepository.onActiveVinChanged()
            .switchMap(this::observeSeatsStatus)
            .distinctUntilChanged()
            .observeOn(uiScheduler)
            .subscribe(e -> showSeatState(view, e), Timber::e)
        );
        // Only opens the option picker; the chosen filter arrives through
        // onWebSequenceOptionSelected.
        addDisposable(view.onWebSequenceDiagramsClicked()
            .observeOn(uiScheduler)
            .subscribe(x -> showWebSequenceOptions(view, x))
        );
        // For each selected filter, the log string is built on io, then the diagram Observable
        // from the web sequence service is merged in by flatMap. Several selections can therefore
        // be in flight at once, and their results are not kept in selection order. Results reach
        // the View on ui; any error is logged and ends this chain for the rest of the attach.
        addDisposable(view.onWebSequenceOptionSelected()
            .observeOn(ioScheduler)
            .flatMap(this::getWebSequenceString)
            .flatMap(this::getWebDiagram)
            .observeOn(uiScheduler)
            .subscribe(view::showWebSequenceDiagram, Timber::e)
        );
        // This stream carries Object rather than Unit, so its items are ignored and only their
        // arrival matters.
        addDisposable(view.onWebSequenceLogsCleared()
            .observeOn(uiScheduler)
            .subscribe(x -> clearWebSequenceLogs(view, x))
        );
        // The auth model is read and rewritten on the ui scheduler.
        addDisposable(view.onInvalidateRefreshTokenClicked()
            .observeOn(uiScheduler)
            .subscribe(this::invalidateRefreshToken)
        );
        // switchMap disposes the last-updated stream of the previous VIN as soon as a new VIN
        // arrives, so an earlier vehicle's time never replaces the current one.
        addDisposable(vehicleRepository.onActiveVinChanged()
            .switchMap(vehicleRepository::onCurrentVehicleLastUpdatedTimeChanged)
            .observeOn(uiScheduler)
            .subscribe(e -> showLastUpdatedTime(view, e))
        );
        // Uses the same guard as the refresh-token path: with no cached auth model, nothing
        // changes.
        addDisposable(view.onInvalidateAccessTokenClicked()
            .observeOn(uiScheduler)
            .subscribe(this::invalidateAccessToken)
        );
        // The CVP token is cleared through its repository as a whole, not rewritten the way the
        // other two tokens are.
        addDisposable(view.onInvalidateCvpAccessTokenClicked()
            .observeOn(uiScheduler)
            .subscribe(this::invalidateCvpAccessToken)
        );
        // flatMap starts one weather request per click. A failure logs, shows the unavailable
        // dialog with the error message and ends this subscription.
        addDisposable(view.onShowWeatherClick()
            .flatMap(this::getWeatherInfo)
            .observeOn(uiScheduler)
            .subscribe(view::showWeatherInfoDialog, e -> showWeatherError(view, e))
        );
        addDisposable(view.onGuardianScheduleClick()
            .observeOn(uiScheduler)
            .subscribe(x -> openGuardianSchedule(view, x))
        );
        // The info string is built by map before observeOn, so the watcher is queried on the
        // thread that delivered the click. An exception there is shown as text in the same dialog
        // instead of the info.
        addDisposable(view.onShowNetworkInfoClick()
            .map(this::getConnectivityInfo)
            .observeOn(uiScheduler)
            .subscribe(view::showConnectivityInformation, e -> showConnectivityError(view, e))
        );
        // Errors go only to logError's tagged log; the View is not told.
        addDisposable(view.onLeakCanaryClick()
            .observeOn(uiScheduler)
            .subscribe(x -> showLeakCanary(view, x), DebugMenuPresenter::logError)
        );
        // switchMapSingle drops a provider lookup that is still pending when the button is pressed
        // again, so only the latest press opens the switcher.
        addDisposable(view.onSelectMapProvidersClicked()
            .switchMapSingle(this::loadDebugMapProvider)
            .observeOn(uiScheduler)
            .subscribe(e -> this.showMapProviderSwitcher(view, e))
        );
        // The pick is written straight to the repository; nothing is sent back to the View from
        // here.
        addDisposable(view.onMapProviderSelected()
            .observeOn(uiScheduler)
            .subscribe(mapProvidersRepository::setDebugMapProvider)
        );
        addDisposable(view.onSendToCarDebugPressed()
            .observeOn(uiScheduler)
            .subscribe(x -> showSendToCarMenu(view, x))
        );
        addDisposable(view.onPrivacyPolicyDebugPressed()
            .observeOn(uiScheduler)
            .subscribe(x -> showPrivacyPolicyMenu(view, x))
        );
        // throwTestCrash throws inside the subscriber, and this subscription has no error
        // consumer, so RxJava passes the exception to its global error handler.
        addDisposable(view.onGenerateTestCrashClicked()
            .observeOn(uiScheduler)
            .subscribe(DebugMenuPresenter::throwTestCrash)
        );
        addDisposable(view.onOnboardingDebugPressed()
            .observeOn(uiScheduler)
            .subscribe(x -> showOnboardingMenu(view, x), Timber::e)
        );
        addDisposable(view.onShowLogsClicked()
            .observeOn(uiScheduler)
            .subscribe(x -> openLogs(view, x))
        );
        // The two style buttons differ only in the flag they pass: LR passes true, Jag passes
        // false.
        addDisposable(view.onLRStyleDebugPressed()
            .observeOn(uiScheduler)
            .subscribe(x -> showLRStyleSample(view, x), Timber::e)
        );
        addDisposable(view.onJagStyleDebugPressed()
            .observeOn(uiScheduler)
            .subscribe(x -> showJagStyleSample(view, x), Timber::e)
        );
    }

    /**
     * Reports DEBUG_MENU to the router after the base class has handled the call, on every call
     * rather than once per attach.
     */
    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        routerRepository.navigateTo(Screen.DEBUG_MENU);
    }

    /**
     * A CustomEnvironment is stored with saveCustomEnvironment before being made active; any other
     * Environment is only made active. An exception here fails the Single, and the environment
     * chain then logs it.
     */
    private void saveEnvironment(Environment environment) throws Exception {
        if (environment instanceof CustomEnvironment) {
            environmentRepository.saveCustomEnvironment((CustomEnvironment) environment);
        }
        environmentRepository.setEnvironment(environment);
    }

    /**
     * Ignores the selected environment. The chain waits on the use case's sign-out Completable
     * before calling goToLanding.
     */
    private CompletableSource signOut(Environment unused) throws Exception {
        return signOutUseCase.execute();
    }

    /**
     * Unboxes the Boolean: true shows connected, false shows disconnected.
     */
    private static void showSocketState(
        View view,
        Boolean connected
    ) throws Exception {
        if (connected) {
            view.showSocketConnected();
        } else {
            view.showSocketDisconnected();
        }
    }

    /**
     * Maps each vehicle status for the given VIN to its seats part. The switchMap in
     * onViewAttached disposes this stream when the VIN changes.
     */
    private ObservableSource<SeatsStatus> observeSeatsStatus(String it)
        throws Exception {
        return vehicleRepository.onVehicleStatusChanged(it)
            .map(VehicleStatus::getSeatsStatus);
    }

    /**
     * The View receives only the short string form of the seat status.
     */
    private static void showSeatState(
        View view,
        SeatsStatus it
    ) throws Exception {
        view.setSeatState(it.toShortString());
    }

    private static void showWebSequenceOptions(
        View view,
        Unit it
    ) throws Exception {
        view.showWebSequenceDiagramOptions();
    }

    /**
     * True only when signed in and the feature reports schedules enabled. For example, (true,
     * disabled) gives false, (false, enabled) gives false, and (true, enabled) gives true.
     */
    private static Boolean isScheduleVisible(Boolean signedIn, GuardianModeFeature toggleVisibility) throws Exception {
        return signedIn && toggleVisibility.isSchedulesEnabled();
    }

    /**
     * subscribeOn moves the share work to the io scheduler whatever thread the click came on; the
     * resulting File is passed to showShareLogs.
     */
    private SingleSource<? extends File> shareLogs(Unit it) throws Exception {
        return shareLogsUseCase.execute(debugLogger).subscribeOn(ioScheduler);
    }

    /**
     * Reads the logger synchronously and wraps the one string. It runs on io because of the
     * observeOn placed before the flatMap.
     */
    private ObservableSource<String> getWebSequenceString(SequenceLogger.WebSequenceEventFilter it)
        throws Exception {
        String webSequenceString = this.debugLogger.getWebSequenceString(it);
        return Observable.just(webSequenceString);
    }

    /**
     * Returns the service's Observable as is, so its errors end the whole web sequence chain.
     */
    private ObservableSource<String> getWebDiagram(String it)
        throws Exception {
        return webSequenceService.getWebDiagram(it);
    }

    /**
     * Clears the logger before notifying, so the notice appears only after the events are gone.
     */
    private void clearWebSequenceLogs(
        View view,
        Object it
    ) throws Exception {
        debugLogger.clearWebSequenceEvents();
        view.showLogsClearedNotification();
    }

    /**
     * With no cached auth model there is nothing to invalidate, so nothing is cached. Otherwise
     * the value returned by Auth.invalidateRefresh is cached in place of the current model.
     */
    private void invalidateRefreshToken(Unit it) throws Exception {
        Auth auth = authRepository.getAuthModel();
        if (auth == null) {
            return;
        }

        Auth authWithInvalidRefresh = Auth.invalidateRefresh(auth);
        authRepository.cacheAuthModel(authWithInvalidRefresh);
    }

    /**
     * Prefixes the raw value; for example, "t" becomes "LastUpdated: t".
     */
    private static void showLastUpdatedTime(
        View view,
        String it
    ) throws Exception {
        view.showLastUpdatedTime(String.format("LastUpdated: %s", it));
    }

    /**
     * Follows the same steps as invalidateRefreshToken, but uses Auth.invalidateAccess.
     */
    private void invalidateAccessToken(Unit it) throws Exception {
        Auth auth = authRepository.getAuthModel();
        if (auth == null) {
            return;
        }

        Auth authWithInvalidAccess = Auth.invalidateAccess(auth);
        authRepository.cacheAuthModel(authWithInvalidAccess);
    }

    private void invalidateCvpAccessToken(Unit it) throws Exception {
        cvpAuthRepository.clear();
    }

    private ObservableSource<WeatherInfo> getWeatherInfo(Unit it)
        throws Exception {
        return weatherRepository.getWeatherInfo();
    }

    /**
     * Logs under the DEBUG_MENU tag, then passes the throwable's message to the unavailable
     * dialog.
     */
    private static void showWeatherError(
        View view,
        Throwable it
    ) throws Exception {
        Timber.tag("DEBUG_MENU").e(it);
        view.showWeatherUnavailableDialog(it.getMessage());
    }

    private void openGuardianSchedule(
        View view,
        Unit it
    ) throws Exception {
        view.openGuardianSchedule(guardianMode);
    }

    /**
     * Handles share-log failures: logs with a fixed message, then sends the View to landing
     * instead of showing an error dialog.
     */
    private static void showLogsError(
        View view,
        Throwable logsThrowable
    ) throws Exception {
        Timber.e(logsThrowable, "Cannot show logs");
        view.goToLanding();
    }

    /**
     * Puts both watcher values on two lines. For example, type A and connectivity B give
     * "ConnectionType: A \nConnectivity: B", with a space before the newline.
     */
    private String getConnectivityInfo(Unit it) throws Exception {
        return String.format(
            "ConnectionType: %s \nConnectivity: %s",
            networkConnectionWatcher.getConnectionType().toString(),
            networkConnectionWatcher.getConnectivity().toString()
        );
    }

    /**
     * Reuses the connectivity dialog to show the exception's toString.
     */
    private static void showConnectivityError(
        View view,
        Throwable e
    ) throws Exception {
        view.showConnectivityInformation(e.toString());
    }

    private static void showLeakCanary(
        View view,
        Unit x
    ) throws Exception {
        view.showLeakCanaryDialog();
    }

    /**
     * Shared error sink for the environment chain and the LeakCanary subscription, tagged
     * DEBUG_MENU.
     */
    private static void logError(Throwable it)
        throws Exception {
        Timber.tag("DEBUG_MENU").e(it);
    }

    /**
     * Takes the first value of the debug-provider stream. If that stream completes without a
     * value, the Single fails with NoSuchElementException.
     */
    private SingleSource<MapProviders> loadDebugMapProvider(Unit x)
        throws Exception {
        return mapProvidersRepository.onDebugProviderSet().firstOrError();
    }

    /**
     * Sends the full provider list together with the current provider, so the View can show both
     * the options and the selection.
     */
    private void showMapProviderSwitcher(
        View view,
        MapProviders it
    ) throws Exception {
        view.showMapProviderSwitcher(mapProvidersRepository.getProviders(), it);
    }

    private static void showSendToCarMenu(
        View view,
        Unit it
    ) throws Exception {
        view.showSendToCarDebugMenu();
    }

    private static void showPrivacyPolicyMenu(
        View view,
        Unit it
    ) throws Exception {
        view.showPrivacyPolicyDebugMenu();
    }

    /**
     * Always throws a RuntimeException with a fixed message.
     */
    private static void throwTestCrash(Unit unit) throws Exception {
        throw new RuntimeException("Test crash from debug menu");
    }

    private static void showOnboardingMenu(
        View view,
        Unit x
    ) throws Exception {
        view.showOnboardingDebugMenu();
    }

    /**
     * Reads the environments and the active environment type at click time, not at attach time.
     */
    private void showEnvironmentSelector(
        View view,
        Unit unused
    ) throws Exception {
        view.showEnvironmentSelector(
            environmentRepository.getEnvironments(),
            environmentRepository.getActiveEnvironmentType()
        );
    }

    private static void openLogs(
        View view,
        Unit x
    ) throws Exception {
        view.showLogs();
    }

    private static void showLRStyleSample(
        View view,
        Unit x
    ) throws Exception {
        view.showStyleSample(true);
    }

    private static void showJagStyleSample(
        View view,
        Unit x
    ) throws Exception {
        view.showStyleSample(false);
    }

    /**
     * Contract the presenter drives. Each on* method returns a stream that onViewAttached
     * subscribes to once per attach; the remaining methods are callbacks, most of them called on
     * the ui scheduler.
     */
    public interface View {
        void setSeatState(@NonNull String seatState);

        @NonNull
        Observable<Unit> onInvalidateRefreshTokenClicked();

        @NonNull
        Observable<Unit> onInvalidateCvpAccessTokenClicked();

        void showWebSequenceDiagramOptions();

        @NonNull
        Observable<SequenceLogger.WebSequenceEventFilter> onWebSequenceOptionSelected();

        @NonNull
        Observable<Unit> onInvalidateAccessTokenClicked();

        @NonNull
        Observable<Unit> onWebSequenceDiagramsClicked();

        void showLastUpdatedTime(String it);

        Observable<Unit> onShowNetworkInfoClick();

        void showWebSequenceDiagram(@Nullable String it);

        void showWeatherUnavailableDialog(@NonNull String message);

        @NonNull
        Observable<Object> onWebSequenceLogsCleared();

        void openGuardianSchedule(GuardianMode it);

        void showEnvironmentSelector(
            @NonNull List<Environment> environments,
            @NonNull String activeEnvironmentType
        );

        @NonNull
        Observable<Unit> onShowLogsClicked();

        @NonNull
        Observable<Environment> onEnvironmentSelected();

        @NonNull
        Observable<Unit> onSwitchEnvironmentsClicked();

        @NonNull
        Observable<Unit> onShareLogsClicked();

        void goToLanding();

        void showWeatherInfoDialog(WeatherInfo it);

        @NonNull
        Observable<MapProviders> onMapProviderSelected();

        @NonNull
        Observable<Unit> onGuardianScheduleClick();

        void showConnectivityInformation(String it);

        void setGuardianScheduleVisibility(boolean visible);

        @NonNull
        Observable<Unit> onSelectMapProvidersClicked();

        @NonNull
        Observable<Unit> onShowWeatherClick();

        void showMapProviderSwitcher(
            @NonNull List<MapProviders> providers,
            @NonNull MapProviders selectedProvider
        );

        void showLeakCanaryDialog();

        @NonNull
        Observable<Unit> onGenerateTestCrashClicked();

        void showSendToCarDebugMenu();

        @NonNull
        Observable<Unit> onLeakCanaryClick();

        void showShareLogs(File it);

        Observable<Unit> onSendToCarDebugPressed();

        void showSocketConnected();

        void showSocketDisconnected();

        void showLogsClearedNotification();

        void showPrivacyPolicyDebugMenu();

        void showOnboardingDebugMenu();

        void showLogs();

        Observable<Unit> onLRStyleDebugPressed();

        Observable<Unit> onJagStyleDebugPressed();

        void showStyleSample(boolean useLrStyle);

        Observable<Unit> onPrivacyPolicyDebugPressed();

        Observable<Unit> onOnboardingDebugPressed();
    }
}
