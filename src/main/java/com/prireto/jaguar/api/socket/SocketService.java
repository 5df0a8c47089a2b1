package com.prireto.jaguar.api.socket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.socket.stomp.StompMessage;
import com.prireto.jaguar.logger.events.SocketSubscription;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Socket service interface
 */
public interface SocketService {

    /**
     * Close socket
     */
    void closeSocket();

    /**
     * Get socket connection url
     *
     * @param auth auth info
     * @return socket url
     */
    @NonNull
    Single<String> getSocketUrl(@NonNull Auth auth);

    /**
     * Is socket connected
     *
     * @return true if connected
     */
    @NonNull
    Boolean isSocketConnected();

    /**
     * On service specific messages received.
     *
     * @return message observable
     */
    @NonNull
    Observable<List<ServiceMessage>> onServiceMessages();

    /**
     * On socket connected
     *
     * @return true if connected
     */
    @NonNull
    Observable<Boolean> onSocketConnected();

    /**
     * On socket connected sampled. On disconnect, delay reporting that the socket is not connected.
     *
     * @return true if connected
     */
    @NonNull
    Observable<Boolean> onSocketConnectedSampled();

    /**
     * On connection error occur.
     *
     * @return error message observable
     */
    @NonNull
    Observable<String> onSocketConnectionError();

    /**
     * On socket message received
     *
     * @return stomp message
     */
    @NonNull
    Observable<StompMessage> onSocketMessageReceived();

    /**
     * On socket status changed
     *
     * @return socket status change observable
     */
    @NonNull
    Observable<SocketStatus> onSocketStatusChanged();

    /**
     * On socket token expired or rejected error
     *
     * @return error observable
     */
    @NonNull
    Observable<Boolean> onTokenExpiredOrRejectedError();

    /**
     * Emit when topic subscriptions change
     *
     * @return subscriptions observable
     */
    @NonNull
    Observable<SocketSubscription> onTopicSubscriptionsChange();

    /**
     * Open socket
     *
     * @param auth authentication detail
     * @param url  socket url to connect to
     * @param token  token used to open the socket
     * @return connection observable.
     */
    @NonNull
    Observable<Boolean> openSocket(@NonNull final Auth auth, @NonNull final String url, @Nullable final String token);

    /**
     * Subscribe topic
     *
     * @param vin vin to subscribe
     * @return on subscribed
     */
    @NonNull
    Single<Boolean> subscribeTopic(String vin);
}
