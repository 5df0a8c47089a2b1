package com.prireto.jaguar.logger;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.stomp.StompMessage;
import com.prireto.jaguar.logger.events.NetworkConnectedEvent;
import com.prireto.jaguar.logger.events.NetworkDisconnectedEvent;
import com.prireto.jaguar.logger.events.SocketConnectedEvent;
import com.prireto.jaguar.logger.events.SocketConnectionErrorEvent;
import com.prireto.jaguar.logger.events.SocketDisconnectedEvent;
import com.prireto.jaguar.logger.events.SocketMessageReceivedEvent;
import com.prireto.jaguar.logger.events.SocketSubscribeEvent;
import com.prireto.jaguar.logger.events.SocketSubscription;
import com.prireto.jaguar.logger.events.SocketUnsubscribeEvent;
import com.prireto.jaguar.utils.ConnectionType;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Class responsible for logging network changes and socket messages
 */
public class NetworkConnectionLogger {

    private final DebugLogger debugLogger;
    private final NetworkConnectionWatcher connectionWatcher;
    private final SocketService socketService;
    private final NetworkEventPublisher eventPublisher;

    @Inject
    public NetworkConnectionLogger(@NonNull NetworkConnectionWatcher connectionWatcher,
                                   @NonNull NetworkEventPublisher eventPublisher,
                                   @NonNull SocketService socketService,
                                   @NonNull DebugLogger debugLogger) {
        this.connectionWatcher = connectionWatcher;
        this.eventPublisher = eventPublisher;
        this.socketService = socketService;
        this.debugLogger = debugLogger;
    }

    /**
     * Will log {@param networkState}
     *
     * @param networkState the network state associated with {@link NetworkConnectedEvent}
     */
    private void logNetworkState(NetworkState networkState) throws Exception {
        // Only WIFI, MOBILE and DISCONNECTED are logged; any other connection type adds no event.
        ConnectionType type = networkState.connectionType;

        if (type == ConnectionType.WIFI) {
            debugLogger.addLogEvent(new NetworkConnectedEvent("WiFi", networkState.connected));
        } else if (type == ConnectionType.MOBILE) {
            debugLogger.addLogEvent(new NetworkConnectedEvent("Cellular", networkState.connected));
        } else if (type == ConnectionType.DISCONNECTED) {
            // The socket state carried in networkState is not recorded for a disconnect.
            debugLogger.addLogEvent(new NetworkDisconnectedEvent());
        }
    }

    /**
     * Will log {@param message}
     *
     * @param message the received message associated with {@link SocketMessageReceivedEvent}
     */
    private void logSocketMessage(StompMessage message) throws Exception {
        String socketDestination = message.findHeader("destination");
        String socketTimestamp = message.findHeader("timestamp");
        // Only the destination is redacted; the timestamp header is logged as received.
        debugLogger.addLogEvent(new SocketMessageReceivedEvent(LogUtils.redactSensitiveValue(LogUtils.LogLevel.LEVEL_NETWORK, socketDestination), socketTimestamp));
    }

    /**
     * Will log {@param errMessage}
     *
     * @param errMessage the error message associated with {@link SocketConnectionErrorEvent}
     */
    private void logSocketConnectionError(String errMessage) throws Exception {
        debugLogger.addLogEvent(new SocketConnectionErrorEvent(errMessage));
    }

    /**
     * Will log {@param isConnected}
     *
     * @param isConnected the Socket connection state associated with {@link SocketConnectedEvent}
     *                    or {@link SocketDisconnectedEvent}
     * @throws Exception
     */
    private void logSocketConnectionState(Boolean isConnected) throws Exception {
        // get current network state
        ConnectionType type = connectionWatcher.getConnectionType();
        // isConnected is a boxed Boolean, so a null value would throw on unboxing here. The
        // network type comes from the watcher when the socket event arrives, not from the event
        // itself.
        if (isConnected) { // log connected socket state
            // A connected socket on any type other than WIFI or MOBILE logs nothing, while a
            // disconnect always logs, falling back to "No connection".
            if (type == ConnectionType.WIFI) {
                debugLogger.addLogEvent(new SocketConnectedEvent("WiFi"));
            } else if (type == ConnectionType.MOBILE) {
                debugLogger.addLogEvent(new SocketConnectedEvent("Cellular"));
            }
        } else { // log disconnected socket state
            if (type == ConnectionType.WIFI) {
                debugLogger.addLogEvent(new SocketDisconnectedEvent("WiFi"));
            } else if (type == ConnectionType.MOBILE) {
                debugLogger.addLogEvent(new SocketDisconnectedEvent("Cellular"));
            } else {
                debugLogger.addLogEvent(new SocketDisconnectedEvent("No connection"));
            }
        }
    }

    /***
     * Will log {@param subscriptionChange}
     *
     * @param subscriptionChange the subscription change associated with {@link SocketSubscribeEvent}
     *                           or {@link SocketUnsubscribeEvent}
     * @throws Exception
     */
    private void logSubscriptionChange(SocketSubscription subscriptionChange) throws Exception {
        // Subscription changes of any other type are ignored.
        if (subscriptionChange.getEventType() == SocketSubscription.Type.SOCKET_SUBSCRIBED) {
            debugLogger.addLogEvent(new SocketSubscribeEvent(subscriptionChange.getTopic(), subscriptionChange.isSuccess()));
        } else if (subscriptionChange.getEventType() == SocketSubscription.Type.SOCKET_UNSUBSCRIBED) {
            debugLogger.addLogEvent(new SocketUnsubscribeEvent(subscriptionChange.getTopic()));
        }
    }

    /**
     * Will log on all changes to the {@link NetworkConnectionWatcher}.
     */
    @NonNull
    private Disposable observeNetworkConnectionChanges() {
        // withLatestFrom drops network changes that arrive before onSocketConnected() has emitted
        // once. After that, each change is paired with the most recent socket state.
        return connectionWatcher.onNetworkConnectionTypeChanged()
                .withLatestFrom(socketService.onSocketConnected(), NetworkState::new)
                .doOnNext(this::logNetworkState)
                .subscribe();
    }

    /**
     * Will log all events published by the {@link NetworkEventPublisher}
     */
    @NonNull
    private Disposable observeNetworkEventLogging() {
        // Events are passed to the debug logger unchanged, with no filtering or redaction here.
        return eventPublisher.observeNetworkEvents()
                .doOnNext(debugLogger::addLogEvent)
                .subscribe();
    }

    /**
     * Will log on all messages received from the {@link SocketService}.
     */
    @NonNull
    private Disposable observeSocketMessages() {
        return socketService.onSocketMessageReceived()
                .doOnNext(this::logSocketMessage)
                .subscribe();
    }

    /**
     * Will log on all errors to the {@link SocketService}
     */
    @NonNull
    private Disposable observeSocketErrors() {
        return socketService.onSocketConnectionError()
                .doOnNext(this::logSocketConnectionError)
                .subscribe();
    }

    /**
     * Will log on all changes to the {@link SocketService}
     */
    @NonNull
    private Disposable observeSocketConnection() {
        return socketService.onSocketConnected()
                .doOnNext(this::logSocketConnectionState)
                .subscribe();
    }

    /**
     * Will log subscription changes
     */
    @NonNull
    private Disposable observeTopicSubscriptions() {
        return socketService.onTopicSubscriptionsChange()
                .doOnNext(this::logSubscriptionChange)
                .subscribe();
    }

    /**
     * Will start logging events on the following signals:
     * {@link NetworkConnectionWatcher}
     * {@link SocketService}
     * {@link NetworkEventPublisher}
     *
     * @return disposable with which to stop listening for signals
     */
    @NonNull
    public Disposable startLoggingNetworkEvents() {
        // Each stream is subscribed separately, so an exception thrown by one logging method ends
        // only that stream. Disposing the returned composite stops all six. Every call makes new
        // subscriptions, so calling twice without disposing logs each event twice.
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(observeNetworkConnectionChanges());
        disposable.add(observeSocketConnection());
        disposable.add(observeTopicSubscriptions());
        disposable.add(observeSocketMessages());
        disposable.add(observeSocketErrors());
        disposable.add(observeNetworkEventLogging());
        return disposable;
    }

    /**
     * Holds the network connection type and the socket connection state
     */
    private static class NetworkState {

        final ConnectionType connectionType;
        final boolean connected;

        /**
         * Parameter order matches the withLatestFrom combiner: the new connection type first, then
         * the latest socket state.
         */
        NetworkState(@NonNull ConnectionType connectionType, boolean connected) {
            this.connectionType = connectionType;
            this.connected = connected;
        }

    }

}
