package com.prireto.jaguar.api.socket.web;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.UnicastProcessor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import timber.log.Timber;

/**
 * RxWebSocket wraps OkHttp WebSocket in a Reactive way. It turns the callbacks of the
 * WebSocketListener into events your code can observe.
 * <p>
 * Every event from the socket is sent to the observers. When the socket opens a
 * WebSocketEvent.WebSocketOpened event is sent.
 */

public class RxWebSocket {

    /**
     * A UnicastProcessor keeps the events that come before the first observer subscribes (the
     * socket can open before the stream is subscribed on another thread) and hands them over. The
     * events stream shares it, so later or repeated observers get the events from when they
     * subscribe. It never completes; closures arrive as WebSocketClosed events.
     */
    private final FlowableProcessor<WebSocketEvent> eventProcessor = UnicastProcessor.create();
    private final Observable<WebSocketEvent> events = eventProcessor.toObservable().publish().autoConnect();
    private final OkHttpClient client;
    private final Request request;

    private WebSocket webSocket;

    /**
     * Create RxWebSocket with OkHttp Client and Socket Request.
     *
     * @param client  OkHttp Client.
     * @param request Socket Request.
     */
    public RxWebSocket(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Close the socket
     */
    public void close() {
        Timber.d("Closing socket");
        if (this.webSocket != null) {
            // 1000 is the normal-closure status code. Clearing the field lets open() connect
            // again, and send() fails until then.
            this.webSocket.close(1000, "Normal closure");
            this.webSocket = null;
        }
    }

    private void emit(WebSocketEvent event) {
        eventProcessor.onNext(event);
    }

    private Observable<WebSocketEvent> events() {
        return events;
    }

    /**
     * Open the socket. When socket opens it will send WebSocketEvent.WebSocketOpened to the
     * observers.
     *
     * @return WebSocket events.
     */
    @NonNull
    public Observable<WebSocketEvent> open() {
        // While a socket exists, further calls return the same event stream without reconnecting.
        if (webSocket == null) {
            webSocket = client.newWebSocket(request, new WebSocketListener() {

                @Override
                public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                    emit(new WebSocketEvent.WebSocketClosed(webSocket, code, reason));
                }

                // Both closing and closed emit WebSocketClosed, so one close can produce two
                // events.
                @Override
                public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                    emit(new WebSocketEvent.WebSocketClosed(webSocket, code, reason));
                }

                @Override
                public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
                    // A failure is reported as a closed event that carries the exception, not as a
                    // stream error.
                    WebSocketException exception = (response != null)
                            ? new WebSocketException(response.code(), response.message(), t)
                            : new WebSocketException(t);

                    emit(new WebSocketEvent.WebSocketClosed(webSocket, exception));
                }

                @Override
                public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                    emit(new WebSocketEvent.WebSocketTextMessage(text));
                }

                @Override
                public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                    // Binary messages are ignored.
                }

                @Override
                public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                    emit(WebSocketEvent.WebSocketOpened.INSTANCE);
                }
            });
        }

        return events();
    }

    /**
     * Send message to socket.
     *
     * @param message text message.
     * @return single that sends message.
     */
    public Single<String> send(String message) {
        // Nothing is sent until the Single is subscribed.
        return Single.create(emitter -> sendMessage(message, emitter));
    }

    private void sendMessage(String message, SingleEmitter<String> emitter) throws Exception {
        // The field is read once, so a concurrent close() cannot null it between the check and the
        // send.
        WebSocket ws = this.webSocket;
        if (ws == null) {
            emitter.onError(new IllegalStateException("Not connected yet"));
            return;
        }

        if (!ws.send(message)) {
            emitter.onError(new IllegalStateException("Message was not queued"));
            return;
        }
        // Success means only that the message was handed to OkHttp.
        emitter.onSuccess(message);
    }
}
