/*
 * Runs a STOMP session over an RxWebSocket: open creates the socket and a ping-pong controller,
 * sends a CONNECT frame once the socket opens, and turns incoming text into StompMessage items.
 * MESSAGE frames carrying event ids are acknowledged before they are emitted, and a CONNECTED
 * frame marks the session connected, which subscribeTopic and unsubscribeTopic require. Active
 * subscriptions live in a map from destination to a counter-based number sent as the id sub-N.
 * open must run before closeSocket, which dereferences the socket and controller it creates;
 * stream errors and disposal reset the connected flag and the subscription map.
 */
package com.prireto.jaguar.api.socket.stomp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.socket.web.RxWebSocket;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory;
import com.prireto.jaguar.api.socket.web.WebSocketEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;

import timber.log.Timber;

public class StompSocket {
    private final Auth auth;
    private final String url;
    /**
     * Source of subscription numbers; open resets it to zero, so the first subscription of each
     * connection gets sub-1.
     */
    @NonNull
    private final AtomicInteger subscriptionCounter = new AtomicInteger();
    /**
     * Keys decide isSubscribed; each value is the number that rebuilds the id needed to
     * unsubscribe.
     */
    @NonNull
    private final Map<String, Integer> subscriptions = new HashMap<>();
    private final RxWebSocketFactory webSocketFactory;
    private final Gson gson;
    private final Scheduler scheduler;
    private RxWebSocket webSocket;
    /**
     * Set only when a CONNECTED frame arrives and cleared on stream error or disposal.
     */
    private boolean connected;
    private SocketPingPongController pingPongController;

    public StompSocket(RxWebSocketFactory webSocketFactory,Gson gson,Auth auth,String url,Scheduler scheduler){
        this.webSocketFactory = webSocketFactory;
        this.gson = gson;
        this.auth = auth;
        this.url = url;
        this.scheduler = scheduler;
    }
    /**
     * Send acknowledge message.
     *
     * @param eventIds list with event IDs to be acknowledged.
     * @return single with result.
     */
    private Single<Boolean> acknowledgeEvents(List<String> eventIds) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("destination", "/app/messageReceived"));

        // The body is the Gson JSON of an Ack built from the device id and the ids; the Single
        // yields true once the frame is queued.
        String body = gson.toJson(new Ack(auth.getDeviceId(), eventIds));

        return webSocket
                .send(new StompMessage("SEND", headers, body).toTextMessage())
                .map(message -> true);
    }

    /**
     * UNKNOWN frames are never emitted; one whose body is a lone newline counts as a heart-beat
     * reply. A MESSAGE with event ids is emitted only after its acknowledgement is sent, and a
     * failed send errors the whole session stream. CONNECTED and other commands pass straight
     * through.
     */
    private Observable<StompMessage> handleStompMessage(@NonNull StompMessage stompMessage, @NonNull SocketPingPongController pingPongController) {
        String command = stompMessage.getCommand();
        if (command.equalsIgnoreCase("UNKNOWN")) {
            if (stompMessage.getBody() != null && Objects.equals(stompMessage.getBody(), "\n")) {
                pingPongController.onPongReceived();
            }
            return Observable.empty();
        }

        if (command.equalsIgnoreCase("MESSAGE")) {
            List<String> eventIds = stompMessage.findEventIds();
            // If message has event Ids then acknowledge.
            if (eventIds.size() > 0) {
                return acknowledgeEvents(eventIds)
                        .flatMapObservable(result -> Observable.just(stompMessage));
            }
        }

        // A MESSAGE reaching this point had no event ids and is emitted without acknowledgement.
        if (command.equalsIgnoreCase("CONNECTED")) {
            connected = true;
            pingPongController.onPongReceived();
        }
        return Observable.just(stompMessage);
    }

    /**
     * Opening sends the CONNECT frame, text is parsed and handled, and a closure becomes a
     * SocketException so the stream ends through onSocketError.
     */
    private ObservableSource<StompMessage> handleEvent(String pingPongString, WebSocketEvent event) throws Exception {
        Timber.d("Event: %s", event);
        if (event instanceof WebSocketEvent.WebSocketOpened) {
            return sendConnectFrame(pingPongString);
        }
        if (event instanceof WebSocketEvent.WebSocketTextMessage) {
            // Uses the controller field set by open, the same one whose onNoPong output is merged
            // into the stream.
            return handleStompMessage(
                    StompMessage.from(((WebSocketEvent.WebSocketTextMessage) event).getText()), pingPongController
            );
        }
        if (event instanceof WebSocketEvent.WebSocketClosed) {
            // Close socket on unexpected closure.
            return Observable.error(new SocketException("Socket closed"));
        }
        // Ignore other events.
        return Observable.empty();
    }

    /**
     * Runs on any stream error; unlike onSocketDisposed it does not close the socket itself.
     */
    private void onSocketError(Throwable throwable) throws Exception {
        pingPongController.dispose();
        connected = false;
        subscriptions.clear();
    }

    private void onSocketDisposed() throws Exception {
        // Clear socket and ping pong controller when socket is disposed.
        pingPongController.dispose();
        closeSocket();
        connected = false;
        subscriptions.clear();
    }

    /**
     * Maps the sent frame text to true; the text itself is not used.
     */
    private Boolean subscribeResult(String ignored) throws Exception {
        return true;
    }

    /**
     * Close socket.
     */
    public void closeSocket() {
        pingPongController.dispose();
        webSocket.close();
    }

    /**
     * Check if destination is subscribed.
     * @param destination destination.
     * @return true if topic is subscribed.
     */
    public boolean isSubscribed(String destination) {
        return subscriptions.containsKey(destination);
    }

    /**
     * Open the socket.
     *
     * @param pingPongString ping pong settings.
     * @return observable.
     */
    public Observable<StompMessage> open(@Nullable String pingPongString) {
        subscriptionCounter.set(0);
        // The device id travels both as a header on the handshake request and later in the CONNECT
        // frame.
        Request request = new Request.Builder()
                .addHeader("deviceId", auth.getDeviceId())
                .url(url)
                .build();

        webSocket = webSocketFactory.create(request);
        pingPongController = SocketPingPongController.create(webSocket, pingPongString, scheduler);
        // Start ping pong
        pingPongController.subscribePingPong();

        // Controller output joins the socket events so both pass through handleEvent; errors and
        // disposal of this stream reset the session state.
        return webSocket.open()
                .mergeWith(pingPongController.onNoPong())
                .flatMap(event -> handleEvent(pingPongString, event))
                .doOnError(this::onSocketError)
                .doOnDispose(this::onSocketDisposed);
    }

    /**
     * Subscribe topic to the socket.
     *
     * @param destination destination to subscribe.
     * @return single with result.
     */
    public Single<Boolean> subscribeTopic(String destination) {
        // Fails until the server answers the handshake, since connected is set only by a CONNECTED
        // frame.
        if (webSocket == null || !connected) {
            return Single.error(new IllegalStateException("Socket is not connected"));
        }

        // A repeat subscription sends nothing and yields false rather than an error, unlike
        // unsubscribeTopic for an unknown destination.
        if (isSubscribed(destination)) {
            Timber.d("Destination is already subscribed: %s", destination);
            return Single.just(false);
        }

        // The entry is added when this method runs, before the returned Single sends the frame; a
        // failed send removes it again.
        int i = subscriptionCounter.incrementAndGet();
        subscriptions.put(destination, i);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("destination", destination));
        // Example: the second subscription after open gets number 2 and the id sub-2, which
        // unsubscribeTopic later sends back.
        headers.add(new StompHeader("id", "sub-" + i));
        headers.add(new StompHeader("deviceId", auth.getDeviceId()));

        Timber.d("Subscribe to topic: " + destination + ", index: " + i);

        return webSocket
                .send(new StompMessage("SUBSCRIBE", headers).toTextMessage())
                .doOnError(error -> subscriptions.remove(destination))
                .map(this::subscribeResult);
    }

    @NonNull
    private Boolean unsubscribeResult(String ignored) {
        return true;
    }

    private void removeSubscription(String destination, String ignored) throws Exception {
        subscriptions.remove(destination);
    }

    /**
     * Unsubscribe topic from the socket.
     *
     * @param destination destination to unsubscribe.
     * @return single with result.
     */
    public Single<Boolean> unsubscribeTopic(String destination) {
        if (webSocket == null || !connected) {
            return Single.error(new IllegalStateException("Socket is not connected"));
        }

        if (!isSubscribed(destination)) {
            return Single.error(new IllegalStateException("Destination not subscribed: " + destination));
        }

        // Rebuilds the same sub-N id that subscribeTopic sent; the UNSUBSCRIBE frame carries only
        // that id.
        int i = subscriptions.get(destination);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("id", "sub-" + i));

        Timber.d("Unsubscribe from topic: " + destination + ", index: " + i);

        // The entry is removed only after the frame is queued, so a failed send leaves the
        // destination marked subscribed.
        return webSocket.send(
                new StompMessage("UNSUBSCRIBE", headers).toTextMessage()
        ).doOnSuccess(it -> removeSubscription(destination, it))
                .map(this::unsubscribeResult);
    }

    /**
     * Emits no items; the session moves on when the server answers with CONNECTED. A malformed url
     * throws URISyntaxException, which errors the stream.
     */
    private Observable<StompMessage> sendConnectFrame(@Nullable String pingPongString) throws URISyntaxException {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("deviceId", auth.getDeviceId()));
        // Falls back to 5000,0 when the ping-pong string is missing or fails the PingPongUtil
        // check; otherwise the string is sent unchanged.
        headers.add(new StompHeader("heart-beat", !PingPongUtil.INSTANCE.isPingPongStringValid(pingPongString) ? "5000,0" : pingPongString));
        headers.add(new StompHeader("host", new URI(url).getHost()));
        headers.add(new StompHeader("Authorization", "Bearer " + auth.getAccessToken()));
        headers.add(new StompHeader("accept-version", "1.2"));
        headers.add(new StompHeader("userName", auth.getUsername()));
        return webSocket
                .send(new StompMessage("CONNECT", headers).toTextMessage())
                .flatMapObservable(message -> Observable.empty());
    }

}
