/*
 * Merges the network, app visibility, socket and notification-registration streams into one stream
 * of connectivity states. With no network the stream emits NO_INTERNET. With network, while the
 * app is visible, it ANDs a sampled socket-connected flag with a notification-registered flag and
 * maps true to CONNECTED and false to RECONNECTING. Not-yet-connected values from both flag
 * streams go through RxHelper.subscribeWithDelay on the computation scheduler.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.SocketStatus;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Returns {@link ApplicationConnectivityStatus} depending on the current application network and remote connection
 */
@Singleton
public class ApplicationConnectivityStatusUseCase {

    /**
     * One window serves three roles: the socket sampling period, the delay handed to RxHelper, and
     * the getMillis() threshold in socketStatusWithDelay.
     */
    private static final long RECONNECT_DELAY_MS = 300L;

    private final NetworkConnectionWatcher networkConnectionWatcher;
    private final SocketService socketService;
    private final NotificationRegistrationRepository notificationRegistrationRepository;
    private final ApplicationMonitor applicationMonitor;
    private final Scheduler computationScheduler;

    @Inject
    public ApplicationConnectivityStatusUseCase(
            @NonNull NetworkConnectionWatcher networkConnectionWatcher,
            @NonNull SocketService socketService,
            @NonNull NotificationRegistrationRepository notificationRegistrationRepository,
            @NonNull ApplicationMonitor applicationMonitor,
            @Named("computation") Scheduler computationScheduler) {
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.socketService = socketService;
        this.notificationRegistrationRepository = notificationRegistrationRepository;
        this.applicationMonitor = applicationMonitor;
        this.computationScheduler = computationScheduler;
    }

    @NonNull
    public Observable<ApplicationConnectivityStatus> applicationConnectivityStatus() {
        // switchMap drops the visibility chain as soon as the network flag changes. repeat
        // resubscribes if the watcher stream completes, and distinctUntilChanged hides repeats
        // such as two RECONNECTING values in a row.
        return networkConnectionWatcher.onNetworkConnectionChanged()
                .switchMap(this::visibleConnectivityStatus)
                .repeat()
                .distinctUntilChanged();
    }

    @NonNull
    private Observable<Boolean> observeApplicationVisible() {
        return applicationMonitor.onApplicationVisibilityChanged()
                .switchMap(visible -> {
                    if (visible) {
                        Observable<Boolean> socket = sampleSocketConnected(socketService.onSocketStatusChanged());
                        Observable<Boolean> notificationsRegistered = applyReconnectDelay(notificationRegistrationRepository.onSocketNotificationsRegistered());

                        // Nothing is emitted until both inputs have produced a value, and the
                        // result is true only while both are true. For example, socket true with
                        // notifications false gives false, which shows as RECONNECTING.
                        return Observable.combineLatest(socket, notificationsRegistered, (socketForResubscription, notificationsForResubscription) -> socketForResubscription && notificationsForResubscription);
                    }
                    // While the app is hidden nothing is emitted, so downstream keeps the last
                    // status it saw.
                    return Observable.never();
                })
                .distinctUntilChanged();
    }

    @NonNull
    private Observable<Boolean> applyReconnectDelay(@NonNull Observable<Boolean> observable) {
        // A true from the source passes straight through. A false is replaced by RxHelper's
        // delayed subscription, which switchMap cancels if the source emits again first.
        return observable.switchMap(reconnected -> withReconnectDelay(observable, reconnected));
    }

    @NonNull
    private Observable<Boolean> sampleSocketConnected(@NonNull Observable<SocketStatus> socketStatusObservable) {
        // sample emits the newest connected flag at most once per 300 ms, and only if a value
        // arrived in that window, so intermediate statuses are skipped.
        return socketStatusObservable
                .switchMap(status -> socketStatusWithDelay(socketStatusObservable, status))
                .map(SocketStatus::isConnected)
                .sample(RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS, computationScheduler);
    }

    /**
     * A false network flag gives a single NO_INTERNET; a true one switches to the
     * visibility-driven status.
     */
    private ObservableSource<ApplicationConnectivityStatus> visibleConnectivityStatus(Boolean connected) throws Exception {
        return connected
                ? observeApplicationVisible().map(ApplicationConnectivityStatusUseCase::toConnectivityStatus)
                : Observable.just(ApplicationConnectivityStatus.NO_INTERNET);
    }

    private ObservableSource<Boolean> withReconnectDelay(Observable<Boolean> observable, Boolean reconnected) throws Exception {
        return reconnected
                ? Observable.just(true)
                : RxHelper.subscribeWithDelay(observable, true, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS, computationScheduler);
    }

    private ObservableSource<SocketStatus> socketStatusWithDelay(Observable<SocketStatus> socketStatusObservable, SocketStatus socketStatus) throws Exception {
        // A status passes through as is if it is connected or its getMillis() exceeds 300. For
        // example, a disconnected status with 100 takes the delayed branch, while one with 500 is
        // emitted unchanged.
        if (socketStatus.isConnected() || socketStatus.getMillis() > RECONNECT_DELAY_MS) {
            return Observable.just(socketStatus);
        } else {
            return RxHelper.subscribeWithDelay(
                    socketStatusObservable,
                    SocketStatus.onConnected(System.currentTimeMillis()),
                    RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS, computationScheduler);
        }
    }

    /**
     * The argument is the combined socket-and-notifications flag from observeApplicationVisible.
     */
    private static ApplicationConnectivityStatus toConnectivityStatus(Boolean visible) throws Exception {
        return visible ? ApplicationConnectivityStatus.CONNECTED : ApplicationConnectivityStatus.RECONNECTING;
    }
}
