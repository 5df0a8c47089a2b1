/*
 * Implements SocketService on a STOMP socket: a Retrofit Api, rebuilt whenever the environment
 * repository emits a base URL, fetches the websocket URL; openSocket then opens the socket and
 * handles each incoming frame by its command. Results reach callers only through Rx subjects:
 * connection status, raw messages, parsed service messages, device subscription results, errors
 * and token errors. The status subject starts from a timestamp read from SecureStorage, and every
 * connect or disconnect writes a new one back. An Api must exist before getSocketUrl is called,
 * and openSocket must run before subscribeTopic or closeSocket, since both use the socket it
 * stores. Connection events are also reported to Analytics.
 */
package com.prireto.jaguar.api.socket;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Events;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.socket.stomp.StompError;
import com.prireto.jaguar.api.socket.stomp.StompErrorType;
import com.prireto.jaguar.api.socket.stomp.StompMessage;
import com.prireto.jaguar.api.socket.stomp.StompSocket;
import com.prireto.jaguar.api.socket.stomp.StompSocketException;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory;
import com.prireto.jaguar.logger.events.SocketSubscription;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.storage.SecureStorage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Socket service
 *
 */
public class SocketServiceImpl implements SocketService {
    /**
     * Emits each topic subscription outcome; as a PublishSubject it gives late subscribers nothing
     * that came before.
     */
    private final PublishSubject<SocketSubscription> subscriptionSubject = PublishSubject.create();
    /**
     * Carries every MESSAGE frame, after routeMessage has dispatched it.
     */
    private final PublishSubject<StompMessage> messageSubject = PublishSubject.create();
    /**
     * A BehaviorSubject holds the latest parsed device-topic result, so awaitVinSubscription still
     * sees a reply that arrived just before it subscribed.
     */
    private final BehaviorSubject<ServiceMessageSubscriptionResult> resultSubject = BehaviorSubject.create();
    /**
     * Lists of service messages parsed from VIN topic frames; frames that fail to parse emit
     * nothing.
     */
    private final PublishSubject<List<ServiceMessage>> serviceMessagesSubject = PublishSubject.create();
    /**
     * Message text of stream errors, or "no message" when the throwable has none.
     */
    private final PublishSubject<String> errorSubject = PublishSubject.create();
    /**
     * Emits true for TOKEN_EXPIRED_OR_REJECTED error frames, which, unlike TOKEN_EXPIRED, do not
     * end the socket stream.
     */
    private final PublishSubject<Boolean> tokenErrorSubject = PublishSubject.create();
    @NonNull
    private final Analytics analytics;
    /**
     * Always holds a value because it is created with a default in the constructor;
     * isSocketConnected reads it synchronously.
     */
    private final BehaviorSubject<SocketStatus> statusSubject;
    private final Gson gson;
    private final StompSocketFactory socketFactory;
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final SecureStorage secureStorage;
    /**
     * Set by openSocket and replaced on each call; closeSocket and subscribeTopic act on whichever
     * socket was opened last.
     */
    private StompSocket socket;

    /**
     * Stays null until environmentRepository first emits a base URL, and is rebuilt on every later
     * emission.
     */
    private Api api;

    /**
     * Create socket service instance
     *
     * @param clientWithPinning client with pinning
     * @param gson              gson
     * @param environmentRepository environment repository
     * @param socketFactory factory for creating a stomp socket
     * @param ioScheduler      scheduler
     */
    @SuppressLint("CheckResult")
    public SocketServiceImpl(
            @NonNull @Named("with_pinning") final OkHttpClient clientWithPinning,
            @NonNull final Gson gson,
            @NonNull final EnvironmentRepository environmentRepository,
            @NonNull final StompSocketFactory socketFactory,
            @NonNull @Named("io") final Scheduler ioScheduler,
            @NonNull @Named("computation") final Scheduler computationScheduler,
            @NonNull final SecureStorage secureStorage,
            @NonNull final Analytics analytics
    ) {
        this.gson = gson;
        this.socketFactory = socketFactory;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.secureStorage = secureStorage;
        this.analytics = analytics;

        // The subscription lasts as long as this object and is never disposed, so each environment
        // change rebuilds the Api.
        environmentRepository.onIF9Changed().subscribe(url -> createApi(clientWithPinning, url));

        // Initialize status subject with the last connected timestamp, but do not consider the socket connected until
        // we actually receive that confirmation
        final SocketStatus status = SocketStatus.fromStoredTimestamp(
                secureStorage.get("SOCKET_TIMESTAMP_KEY", Long.class));
        // With nothing stored the timestamp is 0, so getMillis then measures from the epoch.
        statusSubject = BehaviorSubject.createDefault(status);
    }

    @SuppressWarnings("unused")
    private void emitDeviceSubscription(Boolean subscribed) throws Exception {
        subscriptionSubject.onNext(
                new SocketSubscription(SocketSubscription.Type.SOCKET_SUBSCRIBED, "/user/topic/DEVICE.", subscribed));
    }

    @SuppressWarnings("unused")
    private void trackTopicSubscribeError(Throwable it) throws Exception {
        // Report the message topic subscribe failure as an analytic event
        final Events.Builder builder = new Events.Builder(Events.Connectivity.Failed.EVENT.getPropertyName());
        builder.putProperty(Events.Connectivity.Failed.FAILURE_REASON.name(),
                Events.Connectivity.FailureReason.MESSAGE_TOPIC.getReason());
        analytics.trackEvent(builder.build());
    }

    /**
     * The subscribed flag from the STOMP subscribe is not consulted; success depends only on the
     * device-topic reply for this VIN.
     */
    @SuppressWarnings("unused")
    private SingleSource subscribeVinTopic(String vin, Boolean subscribed) throws Exception {
        return awaitVinSubscription(vin);
    }

    /**
     * Frames with no body, or a body Gson cannot parse, are dropped after logging, so
     * awaitVinSubscription keeps waiting.
     */
    private void handleDeviceMessage(StompMessage m) {
        ServiceMessageSubscriptionResult result = m.getBody() != null ? getSubscriptionResult(m.getBody()) : null;

        if (result != null) {
            resultSubject.onNext(result);
        }
    }

    /**
     * Any Throwable from Gson is logged and turned into null, so a malformed frame never breaks
     * the socket stream.
     */
    @Nullable
    private ServiceMessageSubscriptionResult getSubscriptionResult(String body) {
        ServiceMessageSubscriptionResult result;
        try {
            result = gson.fromJson(body, ServiceMessageSubscriptionResult.class);
        } catch (Throwable t) {
            Timber.e(t, "Error parsing subscription result");
            result = null;
        }
        return result;
    }

    private List<ServiceMessage> parseServiceMessage(String body) {
        List<ServiceMessage> messages;
        try {
            messages = gson.fromJson(body, new TypeToken<List<ServiceMessage>>() {
            }.getType());
        } catch (Throwable t) {
            Timber.e(t, "Error parsing service messages");
            messages = null;
        }
        return messages;
    }

    /**
     * Takes the first result whose VIN matches, ignoring case; a match with subscribed false
     * becomes SubscriptionRejectedException carrying the VIN, and no match within 10 s gives a
     * TimeoutException on the computation scheduler.
     */
    private Single<Boolean> awaitVinSubscription(String vin) {
        return resultSubject
                .filter(result -> SocketServiceImpl.matchesVin(vin, result))
                .firstOrError()
                .flatMap(result -> SocketServiceImpl.checkSubscribed(vin, result))
                .timeout(10000, TimeUnit.MILLISECONDS, computationScheduler);
    }

    /**
     * A result with a null VIN never matches, since equalsIgnoreCase returns false for null.
     */
    private static boolean matchesVin(String vin, ServiceMessageSubscriptionResult result) throws Exception {
        return vin.equalsIgnoreCase(result.getVin());
    }

    private static SingleSource checkSubscribed(String vin, ServiceMessageSubscriptionResult result) throws Exception {
        return result.isSubscribed() ? Single.just(true) : Single.error(new SubscriptionRejectedException(vin));
    }

    private void handleServiceMessages(StompMessage m) {
        List<ServiceMessage> serviceMessages = m.getBody() != null ? parseServiceMessage(m.getBody()) : null;

        if (serviceMessages != null) {
            serviceMessagesSubject.onNext(serviceMessages);
        }
    }

    /**
     * Dispatches on the destination prefix: "/user/topic/DEVICE.x" goes to handleDeviceMessage and
     * "/user/topic/VIN.ABC" to handleServiceMessages. Every frame, routed or not and even one with
     * no destination header, is then emitted on messageSubject.
     */
    private void routeMessage(StompMessage m) {
        String destinationHeader = m.findHeader("destination");

        if (destinationHeader != null) {

            if (destinationHeader.startsWith("/user/topic/DEVICE.")) {
                handleDeviceMessage(m);
            } else if (destinationHeader.startsWith("/user/topic/VIN.")) {
                handleServiceMessages(m);
            }
        }
        messageSubject.onNext(m);
    }

    private void trackNoPong() {
        Events.Builder builder = new Events.Builder(Events.Connectivity.NoPongActivity.EVENT.getPropertyName());
        analytics.trackEvent(builder.build());
    }

    private void trackSocketFailure() {
        Events.Builder builder = new Events.Builder(Events.Connectivity.Failed.EVENT.getPropertyName());
        builder.putProperty(Events.Connectivity.Failed.FAILURE_REASON.getPropertyName(),
                Events.Connectivity.FailureReason.SOCKET.getReason());
        analytics.trackEvent(builder.build());
    }

    private void trackSocketError(@Nullable StompError error) {
        Events.Builder builder = new Events.Builder(Events.Connectivity.SocketError.EVENT.getPropertyName());
        // A missing error, code or reason is reported as "-" so the event always carries both
        // properties.
        builder.putProperty(Events.Connectivity.SocketError.CODE.getPropertyName(), error != null && (error.getCode() != null) ? error.getCode() : "-")
                .putProperty(Events.Connectivity.SocketError.REASON.getPropertyName(), error != null && (error.getReason() != null) ? error.getReason() : "-");
        analytics.trackEvent(builder.build());
    }

    private void trackConnectDuration(long connectTime) {
        Events.Builder builder = new Events.Builder(Events.Connectivity.HowLongToConnect.EVENT.getPropertyName());
        // Elapsed milliseconds since openSocket recorded connectTime: opened at 1000 and connected
        // at 1750 reports "750".
        builder.putProperty(Events.Connectivity.HowLongToConnect.TIME.getPropertyName(), String
                        .valueOf(System.currentTimeMillis() - connectTime));
        analytics.trackEvent(builder.build());
    }

    /**
     * Connect and disconnect write the same storage key, so the status seeded at the next start
     * reflects whichever change came last.
     */
    private void notifyDisconnected() {
        statusSubject.onNext(SocketStatus.disconnected(saveConnectTimestamp()));
    }

    private long saveConnectTimestamp() {
        final long timestamp = System.currentTimeMillis();
        secureStorage.put("SOCKET_TIMESTAMP_KEY", timestamp);
        return timestamp;
    }

    private void createApi(OkHttpClient clientWithPinning, String newBaseUrl) throws Exception {
        // The scalars converter is added before Gson so that String responses such as the socket
        // URL are read as raw text rather than parsed as JSON.
        api = new Retrofit.Builder()
                .client(clientWithPinning)
                .baseUrl(newBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * True passes at once and false is held for 500 ms, so drops shorter than that are not reported.
     */
    private ObservableSource debounceConnected(Boolean connected) throws Exception {
        if (connected) {
            return Observable.just(true);
        } else {
            //on disconnect, delay notifying that the socket is disconnected
            return Observable.just(false).delay(500, TimeUnit.MILLISECONDS, computationScheduler);
        }
    }

    /**
     * Maps every value to true, so openSocket's observable emits only true and signals failure
     * through onError.
     */
    private static Boolean toTrue(Boolean it) throws Exception {
        return true;
    }

    @SuppressWarnings("unused")
    private void onConnected(long connectTime, Boolean isConnected) throws Exception {
        trackConnectDuration(connectTime);

        statusSubject.onNext(SocketStatus.onConnected(saveConnectTimestamp()));
        final String propTimesConnectedValue = analytics.getAnalyticsProperty("PROPERTY_TIMES_CONNECTED");
        final String timesConnected = propTimesConnectedValue != null ? propTimesConnectedValue : "0";

        analytics.setAnalyticsProperty("PROPERTY_TIMES_CONNECTED",
                String.valueOf(Integer.parseInt(timesConnected) + 1));
    }

    private static ObservableSource<Boolean> justTrue(Boolean it) throws Exception {
        return Observable.just(true);
    }

    /**
     * Always receives true, because it runs after justTrue replaced the subscribe result.
     */
    @SuppressWarnings("unused")
    private void emitDeviceSubscribed(Boolean subscribed) throws Exception {
        subscriptionSubject.onNext(
                new SocketSubscription(SocketSubscription.Type.SOCKET_SUBSCRIBED, "/user/topic/DEVICE.", subscribed));
    }

    @SuppressWarnings("unused")
    private void handleStreamError(Throwable err) throws Exception {
        if (!(err instanceof StompSocketException)) {
            trackSocketFailure();
        }
        notifyDisconnected();
        errorSubject.onNext(err.getMessage() != null ? err.getMessage() : "no message");
    }

    @Override
    public void closeSocket() {
        socket.closeSocket();
    }

    @Override
    @NonNull
    public Single<String> getSocketUrl(@NonNull final Auth auth) {
        // The device id is sent both as the X-Device-Id header and as a path segment; URI.create
        // throws on an unparseable URL, turning a success into an error.
        return api.getSocketUrl("Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                auth.getUsername(),
                auth.getDeviceId())
                .subscribeOn(ioScheduler)
                .doOnSuccess(URI::create);
    }

    @Override
    @NonNull
    public Boolean isSocketConnected() {
        return statusSubject.getValue() != null ? statusSubject.getValue().isConnected() : false;
    }

    @Override
    @NonNull
    public Observable<List<ServiceMessage>> onServiceMessages() {
        return serviceMessagesSubject;
    }

    @Override
    @NonNull
    public Observable<Boolean> onSocketConnected() {
        // Emits only on a change of the connected flag, so two disconnects at different times
        // yield one false.
        return statusSubject.map(SocketStatus::isConnected).distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> onSocketConnectedSampled() {
        // switchMap disposes a pending delayed false when true arrives: a drop at t and reconnect
        // at t+200 ms gives subscribers true again and no false.
        return onSocketConnected().switchMap(this::debounceConnected);
    }

    @Override
    @NonNull
    public Observable<String> onSocketConnectionError() {
        return errorSubject;
    }

    @Override
    @NonNull
    public Observable<StompMessage> onSocketMessageReceived() {
        return messageSubject;
    }

    @Override
    @NonNull
    public Observable<SocketStatus> onSocketStatusChanged() {
        // SocketStatus equality includes the timestamp, so statuses with the same flag but
        // different times still pass.
        return statusSubject.distinctUntilChanged();
    }

    @Override
    @NonNull
    public Observable<Boolean> onTokenExpiredOrRejectedError() {
        return tokenErrorSubject;
    }

    @Override
    @NonNull
    public Observable<SocketSubscription> onTopicSubscriptionsChange() {
        return subscriptionSubject;
    }

    @Override
    @NonNull
    public Observable<Boolean> openSocket(@NonNull final Auth auth, @NonNull final String url, @Nullable final String token) {
        socket = socketFactory.create(auth, url, ioScheduler);
        final long connectTime = System.currentTimeMillis();
        // The vehicle status origin property is cleared at each open, before any frame arrives.
        analytics.setAnalyticsProperty("PROPERTY_VEHICLE_STATUS_ORIGIN", null);
        // Each frame is turned into zero or one true value by handleStompMessage; an error updates
        // status and errorSubject, and disposing marks the socket disconnected.
        return socket.open(token)
                .flatMap(stompMessage -> handleStompMessage(auth, connectTime, stompMessage))
                .subscribeOn(ioScheduler)
                .doOnError(this::handleStreamError)
                .doOnDispose(this::notifyDisconnected)
                .map(SocketServiceImpl::toTrue);
    }

    /**
     * Commands are compared ignoring case. CONNECTED subscribes the device topic and then records
     * the connection; MESSAGE is routed; ERROR is parsed and tracked; NO_PONG ends the stream; any
     * other command yields an empty result.
     */
    private ObservableSource<Boolean> handleStompMessage(Auth auth, long connectTime, StompMessage m) throws Exception {
        final String command = m.getCommand();

        if ("CONNECTED".equalsIgnoreCase(command)) {
            return socket
                    .subscribeTopic("/user/topic/DEVICE." + auth.getDeviceId())
                    .doOnSuccess(isSubscribed -> onConnected(connectTime, isSubscribed))
                    .flatMapObservable(SocketServiceImpl::justTrue)
                    .doOnNext(this::emitDeviceSubscribed);
        } else if ("MESSAGE".equalsIgnoreCase(command)) {
            routeMessage(m);
        } else if ("ERROR".equalsIgnoreCase(command)) {

            // Stays null when the body is absent or cannot be parsed, so the event is tracked with
            // "-" values and no type is checked.
            StompError error = null;

            if (m.getBody() != null) {
                try {
                    error = gson.fromJson(m.getBody(), StompError.class);
                } catch (Exception e) {
                    Timber.e(e, "Unable to parse stomp message body: %s", m.getBody() != null ? m.getBody() : "null");
                }
            }

            trackSocketError(error);

            if (error != null && error.getCode() != null) {
                StompErrorType type = StompErrorType.Companion.from(error.getCode());
                // TOKEN_EXPIRED ends the socket stream through handleStreamError, while
                // TOKEN_EXPIRED_OR_REJECTED only notifies tokenErrorSubject and keeps the socket
                // open.
                if (type == StompErrorType.TOKEN_EXPIRED) {
                    return Observable.error(new StompSocketException(error));
                } else if (type == StompErrorType.TOKEN_EXPIRED_OR_REJECTED) {
                    tokenErrorSubject.onNext(true);
                }
            }

        } else if ("NO_PONG".equalsIgnoreCase(command)) {
            trackNoPong();
            return Observable.error(new StompSocketException(new StompError("NO_PONG", null)));
        }
        return Observable.empty();
    }

    @NonNull
    @Override
    public Single<Boolean> subscribeTopic(@NonNull String vin) {

        // A VIN of "ABC123" gives "/user/topic/VIN.ABC123", whose frames routeMessage sends to
        // handleServiceMessages.
        String topicTitle = "/user/topic/VIN." + vin;

        // Records the STOMP subscribe outcome, tracks a failure without swallowing it, and then
        // waits for the device-topic confirmation for this VIN.
        return socket.subscribeTopic(topicTitle)
                .doOnSuccess(subscribed -> subscriptionSubject.onNext(
                        new SocketSubscription(SocketSubscription.Type.SOCKET_SUBSCRIBED, topicTitle, subscribed)))
                .doOnError(this::trackTopicSubscribeError)
                .flatMap(subscribed -> subscribeVinTopic(vin, subscribed));
    }

    /**
     * Retrofit interface; the relative path resolves against the base URL from the latest
     * environment emission.
     */
    public interface Api {

        @GET("vehicles/{userName}/{deviceId}/getWebsocketURL/2")
        Single<String> getSocketUrl(@Header("Authorization") String bearerToken,
                                    @Header("X-Device-Id") String deviceId,
                                    @Path("userName") String webUsername,
                                    @Path("deviceId") String deviceIdPath);
    }
}
