/*
 * Decides when the socket should be open and keeps a topic subscription running while it is. The
 * constructor merges two signal streams into one on/off stream. buildVinStream emits true while a
 * VIN is active, the network is up and the app is visible. buildSocketOpenStream emits false on
 * sign-out, on the app being hidden with all started remote functions finished, on network loss,
 * or on a token error. handleShouldOpen turns true into a connect-and-subscribe chain held in
 * subscriptions, and false into clearing it. onSocketConnectionStatusObsolete separately reports
 * whether the socket has stayed down longer than a timeout.
 */
package com.prireto.jaguar.api.socket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SocketRepository {

    /**
     * Both retry paths use this value: after an error, the failing chain is resubscribed 5 seconds
     * later on the computation scheduler.
     */
    private static final long SOCKET_OPEN_RETRY_INTERVAL_MILLISECONDS = 5000L;

    private final AuthRepository authRepository;
    private final VehicleRepository vehicleRepository;
    private final NetworkConnectionWatcher networkWatcher;
    private final ApplicationMonitor applicationMonitor;
    private final RemoteFunctionStatusRepository remoteFunctionStatusRepository;
    private final FeatureToggleRepository featureToggleRepository;

    /**
     * Holds only the topic chain built by subscribeSocketTopics. It is cleared rather than
     * disposed, so a later true signal can still add a new chain.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final CompositeDisposable socketDisposables = new CompositeDisposable();

    private final Scheduler scheduler;
    private final SocketService socketService;

    @Inject
    public SocketRepository(@NonNull AuthRepository authRepository,
                            @NonNull VehicleRepository vehicleRepository,
                            @NonNull RemoteFunctionStatusRepository remoteFunctionStatusRepository,
                            @NonNull SocketService socketService,
                            @NonNull NetworkConnectionWatcher networkWatcher,
                            @Named("computation") @NonNull Scheduler scheduler,
                            @NonNull ApplicationMonitor applicationMonitor,
                            @NonNull ApiErrorHandler apiErrorHandler,
                            @NonNull FeatureToggleRepository featureToggleRepository) {
        this.networkWatcher = networkWatcher;
        this.authRepository = authRepository;
        this.vehicleRepository = vehicleRepository;
        this.remoteFunctionStatusRepository = remoteFunctionStatusRepository;
        this.socketService = socketService;
        this.scheduler = scheduler;
        this.featureToggleRepository = featureToggleRepository;
        this.applicationMonitor = applicationMonitor;

        // retryWhen sits before distinctUntilChanged, so a resubscribe after an error keeps the
        // last value seen and a repeated true does not build a second topic chain. Example:
        // signals true, true, false, true reach handleShouldOpen as true, false, true.
        socketDisposables.add(Observable.merge(buildVinStream(), buildSocketOpenStream())
                .retryWhen(observable -> observable.delay(SOCKET_OPEN_RETRY_INTERVAL_MILLISECONDS, TimeUnit.MILLISECONDS, scheduler))
                .distinctUntilChanged()
                .doOnNext(this::handleShouldOpen)
                .subscribe());

        // A token expiry or rejection is reported with an empty message and clears authRepository.
        // The same stream is also merged into buildSocketOpenStream, where it yields a close
        // signal.
        socketDisposables.add(socketService.onTokenExpiredOrRejectedError()
                .doOnNext((ignored) -> {
                    apiErrorHandler.handle(new ApiErrorException(ApiErrorCause.TOKEN_EXPIRED), "");
                    authRepository.clear();
                })
                .subscribe());
    }

    private void clearSubscriptions() {
        subscriptions.clear();
    }

    private void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }

    /**
     * Each call adds a fresh chain. Signed-in true leads to fetching the socket URL and opening
     * the socket; each socket emission then switches to following the active VIN, and each VIN is
     * subscribed as a topic. The switch operators cancel the older step when a newer value
     * arrives, so a VIN change drops a pending topic subscription. Errors are logged and the chain
     * restarts 5 seconds later. logRetryError runs only if the retry handling itself ends in an
     * error.
     */
    private void subscribeSocketTopics() {
        addSubscription(authRepository.onSignedInChanged()
                .filter(SocketRepository::isSignedIn)
                .switchMap((v) -> connectSocket())
                .switchMap(this::activeVinChanges)
                .switchMapSingle(socketService::subscribeTopic)
                .doOnError(SocketRepository::logConnectionError)
                .retryWhen(this::retryDelay)
                .subscribe(
                        SocketRepository::logSubscribed,
                        SocketRepository::logRetryError
                ));
    }

    /**
     * Receives only values that differ from the previous one, so a second topic chain is added
     * only after a false has cleared the first.
     */
    private void handleShouldOpen(Boolean aBoolean) throws Exception {
        Timber.d("Should open socket: %s", aBoolean);
        if (aBoolean) {
            subscribeSocketTopics();
        } else {
            clearSubscriptions();
        }
    }

    private static boolean isSignedIn(Boolean aBoolean) {
        return aBoolean;
    }

    private static void logSubscribed(Boolean aBoolean) throws Exception {
        Timber.d("Registered for service messages for vehicle");
    }

    private static void logRetryError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error retrying socket connection");
    }

    /**
     * Raw types let this serve as the retryWhen handler: each error notification is delayed 5
     * seconds and then triggers a resubscribe.
     */
    private ObservableSource retryDelay(Observable observable) throws Exception {
        return observable.delay(SOCKET_OPEN_RETRY_INTERVAL_MILLISECONDS, TimeUnit.MILLISECONDS, scheduler);
    }

    private static void logConnectionError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Socket connection error");
    }

    /**
     * The connection boolean is ignored; any emission from openSocket restarts VIN tracking from
     * scratch.
     */
    private ObservableSource<String> activeVinChanges(Boolean aBoolean) throws Exception {
        return vehicleRepository.onActiveVinChanged();
    }

    /**
     * The auth task yields one SocketSession. applySettings re-emits it with an updated heartbeat
     * for each settings change, and flatMap opens a socket for each such emission.
     */
    private ObservableSource<Boolean> connectSocket() throws Exception {
        return authRepository.executeAuthTask(this::fetchSocketUrl)
                .flatMapObservable(this::applySettings)
                .flatMap(this::openSocketSession);
    }

    private ObservableSource<Boolean> openSocketSession(SocketSession session) throws Exception {
        return socketService.openSocket(session.auth, session.url, session.heartbeat);
    }

    /**
     * Closing a connected socket before each settings emission lets connectSocket reopen it with
     * the new heartbeat.
     */
    private ObservableSource<SocketSession> applySettings(SocketSession session) throws Exception {
        return featureToggleRepository.onSocketConnectivitySettingsFeatureToggleChanged()
                .doOnNext(this::closeSocketIfConnected)
                .map((settings) -> applyHeartbeat(session, settings));
    }

    /**
     * Mutates and returns the same session object. Settings without params keep the heartbeat from
     * an earlier emission, or null if none had params.
     */
    private static SocketSession applyHeartbeat(SocketSession session, SocketConnectivitySettings settings) throws Exception {
        if (settings.getParams() != null) {
            session.heartbeat = settings.getParams().getSocketHeartbeat();
        }
        return session;
    }

    private void closeSocketIfConnected(SocketConnectivitySettings settings) throws Exception {
        if (socketService.isSocketConnected()) {
            socketService.closeSocket();
        }
    }

    /**
     * Pairs the auth used for the request with the returned URL, since openSocketSession needs
     * both.
     */
    private Single<SocketSession> fetchSocketUrl(Auth auth) {
        return socketService.getSocketUrl(auth).map((url) -> new SocketSession(auth, url));
    }

    /**
     * The open/close signal streams stay in place, so later close signals still close the socket
     * that the topic chain in subscriptions reopens.
     */
    public void closeSocket() {
        socketService.closeSocket();
    }

    /**
     * The VIN value is ignored; a VIN change only restarts the network and visibility
     * subscriptions. Network down switches to an empty stream, so nothing is emitted until the
     * network returns. Visible values pass through as true and hidden ones are dropped.
     */
    private Observable<Boolean> buildVinStream() {
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::networkChangesForVin)
                .switchMap(this::visibilityChangesForVin)
                .filter(SocketRepository::isAppVisible)
                .map(SocketRepository::toTrue);
    }

    private ObservableSource<Boolean> networkChangesForVin(String ignored) throws Exception {
        return networkWatcher.onNetworkConnectionChanged();
    }

    private static boolean isActive(Boolean booleanVal) throws Exception {
        return booleanVal;
    }

    private ObservableSource<Boolean> visibilityChangesForVin(Boolean booleanVal) throws Exception {
        return isActive(booleanVal) ? applicationMonitor.onApplicationVisibilityChanged() : Observable.<Boolean>empty();
    }

    private static boolean isAppVisible(Boolean booleanVal) throws Exception {
        return booleanVal;
    }

    private static Boolean toTrue(Boolean booleanValue) throws Exception {
        return true;
    }

    /**
     * Each source is filtered to its close condition and then mapped to false. The conditions are
     * signed-in false, hidden-and-finished true, network false, and any token error emission.
     */
    private Observable<Boolean> buildSocketOpenStream() {
        return Observable.merge(
                authRepository.onSignedInChanged().filter(SocketRepository::isSignedOut),
                buildVisibilityStream().filter(SocketRepository::isEnabled),
                networkWatcher.onNetworkConnectionChanged().filter(SocketRepository::isNetworkDisconnected),
                socketService.onTokenExpiredOrRejectedError())
                .map(SocketRepository::toFalse);
    }

    private static Boolean toFalse(Boolean booleanValue) throws Exception {
        return false;
    }

    private static boolean isSignedOut(Boolean booleanValue) throws Exception {
        return !booleanValue;
    }

    private static boolean isEnabled(Boolean visibility) throws Exception {
        return visibility;
    }

    private static boolean isNetworkDisconnected(Boolean networkDisconnected) throws Exception {
        return !networkDisconnected;
    }

    /**
     * combineLatest emits only after both sources have emitted once, then on every change.
     * Example: visible false with all functions finished gives true, a close signal; visible true
     * gives false whatever the functions state.
     */
    private Observable<Boolean> buildVisibilityStream() {
        return Observable.combineLatest(
                applicationMonitor.onApplicationVisibilityChanged(),
                remoteFunctionStatusRepository.onAllStartedFunctionsAreFinished(),
                combineStatusFunction());
    }

    private BiFunction<Boolean, Boolean, Boolean> combineStatusFunction() {
        return (isAppVisible, isAllFunctionsFinished) -> isHiddenAndFinished(isAppVisible, isAllFunctionsFinished);
    }

    private static Boolean isHiddenAndFinished(Boolean isAppVisible, Boolean isAllFunctionsFinished) {
        return !isAppVisible && isAllFunctionsFinished;
    }

    /**
     * Emits true once the socket has been disconnected longer than the timeout, and false
     * otherwise. switchMap discards a pending delayed true when a newer status arrives, and
     * distinctUntilChanged drops repeats.
     */
    public Observable<Boolean> onSocketConnectionStatusObsolete(long timeout, TimeUnit unit) {
        return socketService.onSocketStatusChanged()
                .switchMap(socketStatus -> connectionStatusDelay(unit, timeout, socketStatus))
                .distinctUntilChanged();
    }

    private ObservableSource connectionStatusDelay(TimeUnit timeUnit, long timeout, SocketStatus socketStatus) throws Exception {
        if (socketStatus.isConnected()) {
            return Observable.just(false);
        } else {
            // Whole seconds since the disconnect timestamp, truncated: 1999 ms counts as 1.
            final long lostConnectionDurationSecs = (System.currentTimeMillis() - socketStatus.getTimestamp()) / 1000;
            // toSeconds also truncates, so a 1500 ms timeout becomes 1 second.
            final long timeoutSecs = timeUnit.toSeconds(timeout);
            // Example with a 30 second timeout: down 40 s gives true at once, and down 12 s gives
            // false now and true 18 s later. Down exactly 30 s takes the delayed branch with zero
            // delay.
            if (lostConnectionDurationSecs > timeoutSecs) {
                return Observable.just(true);
            } else {
                // Emits false immediately and true once the remaining time elapses.
                return Observable.merge(
                        Observable.just(false),
                        Observable.just(true)
                                .delay(timeoutSecs - lostConnectionDurationSecs, TimeUnit.SECONDS, scheduler)
                );
            }
        }
    }

    /**
     * Ends after the first connected signal, or errors if that stream completes without one.
     */
    private ObservableSource awaitSocketConnected(Boolean aBoolean) throws Exception {
        return socketService.onSocketConnected().firstOrError().toObservable();
    }

    /**
     * auth and url are fixed for each fetch; heartbeat stays null until a settings emission with
     * params sets it.
     */
    private static class SocketSession {
        @NonNull final Auth auth;
        @NonNull final String url;
        @Nullable String heartbeat = null;
        SocketSession(@NonNull Auth auth, @NonNull String url) {
            this.auth = auth;
            this.url = url;
        }
    }
}
