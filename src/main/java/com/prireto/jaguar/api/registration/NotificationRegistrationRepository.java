/*
 * Decides whether the device must register web-socket and out-of-app push notification targets for
 * a vehicle, calls NotificationRegistrationService only when needed, and records the outcomes in
 * SecureStorage. Both register flows read a stored subscription and register again when none
 * exists or when it is within an hour of expiry. The out-of-app flow also registers again when the
 * vin, token or service set changed. Otherwise both compare a rebuilt target URI with the target
 * list cached by updateRegisteredTargets and return true without a network call on a match.
 * Successful responses persist a subscription with a 14-day expiry. Results are pushed to two
 * BehaviorSubjects, and the socket one is exposed through onSocketNotificationsRegistered.
 */
package com.prireto.jaguar.api.registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Events;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class NotificationRegistrationRepository implements Clearable {

    /**
     * Storage key for the whole PushSubscription (vin, token, expiry, target, services), not only
     * a date; it is written after a successful cloud registration and set to null by clear and
     * clearAndPass.
     */
    @VisibleForTesting
    public static final String OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY = "OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY";

    /**
     * Storage key for the SocketSubscription that trackSocketRegistration saves after a successful
     * web-socket registration.
     */
    public static final String SOCKET_NOTIFICATION_EXPIRY_DATE_KEY = "EXPIRY_DATE_";

    /**
     * Storage key for the NotificationTargets fetched by updateRegisteredTargets; both register
     * flows look for their expected URI in this cached list.
     */
    @VisibleForTesting
    public static final String REGISTERED_TARGETS = "NOTIFICATION_TARGETS";

    /**
     * Lifetime given to each new registration: 14 days is 1,209,600,000 ms, added to the current
     * time by newExpiry.
     */
    private static final long expiryDuration = TimeUnit.DAYS.toMillis(14);

    /**
     * Starts as true, so observers of onSocketNotificationsRegistered see true before any attempt;
     * afterwards it holds the last attempt's result, or false after an error.
     */
    @NonNull
    private final BehaviorSubject<Boolean> socketRegistered = BehaviorSubject.createDefault(true);
    /**
     * Also starts as true, but each out-of-app attempt pushes false first and then the outcome.
     */
    @NonNull
    private final BehaviorSubject<Boolean> outOfAppRegistered = BehaviorSubject.createDefault(true);
    @NonNull
    private final NotificationRegistrationService registrationService;
    @NonNull
    private final SecureStorage secureStorage;
    @NonNull
    private final Analytics analytics;
    /**
     * Becomes the SERVICE part of the URI rebuilt in subscribeOutOfAppNotification;
     * notificationName only sets the body name and does not affect that URI.
     */
    @NonNull
    private final String notificationService;
    @NonNull
    private final String notificationName;

    /**
     * Filled on the first call to getOutOfAppNotificationServices and reused afterwards.
     */
    @Nullable
    private List<String> outOfAppServices;

    public NotificationRegistrationRepository(
            @NonNull Analytics analytics,
            @NonNull NotificationRegistrationService registrationService,
            @NonNull SecureStorage secureStorage,
            @NonNull String notificationService,
            @NonNull String notificationName
    ) {
        this.registrationService = registrationService;
        this.secureStorage = secureStorage;
        this.analytics = analytics;
        this.notificationService = notificationService;
        this.notificationName = notificationName;
    }

    /**
     * Only the stored out-of-app subscription is removed; the socket subscription and cached
     * targets stay, so the next subscribeOutOfAppNotification registers from scratch.
     */
    @Override
    public void clear() {
        saveOutOfAppSubscription(null);
    }

    public List<String> getOutOfAppNotificationServices() {
        if (outOfAppServices == null) {
            // Arrays.asList returns a fixed-size list, so callers cannot add or remove services;
            // later calls return this same instance.
            outOfAppServices = Arrays.asList(
                    ServiceName.VHS.name(),
                    ServiceName.GM.name(),
                    ServiceName.WAUA.name(),
                    ServiceName.CAC.name());
        }
        return outOfAppServices;
    }

    /**
     * True when nothing is stored, when now is within one hour of the stored expiry, or when the
     * subscription was made for another vin; vin must be non-null because equals is called on it.
     */
    public boolean isOutOfAppSubscriptionExpired(String vin) {
        Wrapper<PushSubscription> wrapper = loadOutOfAppSubscription();
        PushSubscription subscription = wrapper.value;
        if (subscription == null) { // No stored subscription
            return true;
        }

        return isExpiringSoon(subscription.getExpiry()) || !vin.equals(subscription.getVin());
    }

    /**
     * Registers the user to receive notifications for the services provided.
     *
     * @param auth     IF9 auth object
     * @param vin      vehicle VIN
     * @param services to register
     * @return {@code true} once the service notifications are registered or already were
     */
    @NonNull
    public Single<Boolean> registerForServiceMessages(@NonNull final Auth auth,
                                                      @NonNull final String vin,
                                                      @NonNull final List<String> services) {

        // Check if we need to register socket notification and fail fast if no need to register
        final long expiry = newExpiry();

        // Single.just reads storage when this method is called, not when the Single is subscribed,
        // so the decision uses the stored state from call time.
        return Single.just(loadSocketSubscription())
                .flatMap(wrapper -> {
                    Object subscription = wrapper.value;
                    if (subscription == null) {
                        return registerWebSocketTargets(auth, vin, services, expiry);
                    } else if (isExpiringSoon(((SocketSubscription) subscription).getExpiry())) {
                        return registerWebSocketTargets(auth, vin, services, expiry);
                    }
                    // Only reached with a stored, unexpired socket subscription; the cached target
                    // list decides whether the server still holds it.
                    List<RegisteredTarget> registeredTargets = loadRegisteredTargets();
                    if (registeredTargets != null) {
                        // Mirrors the body NotificationRegistrationService sends for web-socket
                        // targets, giving
                        // pn:ws:<deviceId>:<accessToken>?APP=<target>&SERVICE=APNS. Because the
                        // access token is part of the URI, a new token finds no match and forces
                        // registration; expiry and services do not change the URI.
                        NotificationTargetsBody subscriptionBody = new NotificationTargetsBody.Builder()
                                .websocketVersion(NotificationTargetsBody.SOCKET_VERSION)
                                .deviceId(auth.getDeviceId())
                                .notificationToken(auth.getAccessToken())
                                .expireAt(expiry)
                                .name(NotificationRegistrationService.SOCKET_SERVICE_NAME)
                                .services(services)
                                .notificationTarget(NotificationRegistrationService.SOCKET_NOTIFICATION_TARGET)
                                .notificationService("APNS")
                                .build();
                        String uri = subscriptionBody.getUri();
                        // A matching URI means the server already lists this target, so true is
                        // returned with no network call and nothing new is stored.
                        for (RegisteredTarget target : registeredTargets) {
                            if (((RegisteredTarget) target).getUri().equals(uri)) {
                                return Single.just(Boolean.TRUE);
                            }
                        }
                        return registerWebSocketTargets(auth, vin, services, expiry);
                    }
                    // No cached target list, because updateRegisteredTargets never stored one,
                    // also leads to registration.
                    return registerWebSocketTargets(auth, vin, services, expiry);
                })
                .doOnError(throwable -> markSocketFailed((Throwable) throwable))
                .doOnSuccess(response -> markSocketRegistered((Boolean) response));
    }

    /**
     * Any error from storage, the request or the chain pushes false; the error still reaches the
     * subscriber.
     */
    private void markSocketFailed(Throwable throwable) throws Exception {
        socketRegistered.onNext(false);
    }

    public Observable<Boolean> onSocketNotificationsRegistered() {
        return socketRegistered;
    }

    /**
     * Pushes the mapped result: false for an unsuccessful HTTP status, true for a success or a URI
     * match.
     */
    private void markSocketRegistered(Boolean result) throws Exception {
        socketRegistered.onNext(result);
    }

    private Wrapper<SocketSubscription> loadSocketSubscription() {
        return new Wrapper(secureStorage.get(SOCKET_NOTIFICATION_EXPIRY_DATE_KEY, SocketSubscription.class));
    }

    /**
     * Registers the user to receive out of app notifications for the services provided.
     *
     * @param auth     IF9 auth object
     * @param vin      vehicle VIN
     * @param target   push notification target
     * @param token    push notification token
     * @param services to register
     * @return {@code true} once the service notifications are registered or already were
     */
    @NonNull
    public Single<Boolean> subscribeOutOfAppNotification(@NonNull final Auth auth,
                                                         @NonNull final String vin,
                                                         @NonNull final String target,
                                                         @NonNull final String token,
                                                         @NonNull final List<String> services) {

        final long expiry = newExpiry();

        // fromCallable defers the storage read until subscription, unlike the socket flow.
        return Single.fromCallable(this::loadOutOfAppSubscription)
                .flatMap(wrapper -> {
                    // Each attempt reports false first, so observers see not-registered while it
                    // runs.
                    outOfAppRegistered.onNext(false);
                    if (wrapper.value == null) {
                        return registerCloudTargets(auth, vin, target, token, services, expiry);
                    }

                    // A set comparison ignores order and duplicates: stored [VHS, GM] equals
                    // requested [GM, VHS, GM].
                    Set<String> prevServiceSet = new HashSet<>(wrapper.value.getServicesToSubscribe());

                    // Same vin, token and services: the registration is kept if still valid,
                    // otherwise renewed.
                    if (wrapper.value.getVin().equals(vin)
                            && wrapper.value.getToken().equals(token)
                            && prevServiceSet.equals(new HashSet<>(services))) {
                        if (isExpiringSoon(wrapper.value.getExpiry())) {
                            return registerCloudTargets(auth, vin, target, token, services, expiry);
                        } else {
                            List<RegisteredTarget> registeredTargets = loadRegisteredTargets();
                            if (registeredTargets != null) {
                                // Rebuilds the URI the cloud registration produces; with no
                                // deviceId there is no :ws: segment, giving
                                // pn:<token>?APP=<target>&SERVICE=<notificationService>.
                                NotificationTargetsBody subscriptionBody = new NotificationTargetsBody.Builder()
                                        .expireAt(expiry)
                                        .name(notificationName)
                                        .services(services)
                                        .notificationTarget(target)
                                        .notificationToken(token)
                                        .notificationService(notificationService)
                                        .build();
                                String uri = subscriptionBody.getUri();
                                for (RegisteredTarget registeredTarget : registeredTargets) {
                                    if (registeredTarget.getUri().equals(uri)) {
                                        return Single.just(Boolean.TRUE);
                                    }
                                }
                                return registerCloudTargets(auth, vin, target, token, services, expiry);
                            }
                        }
                        // Reached when the subscription is unexpired but no target list is cached.
                        return registerCloudTargets(auth, vin, target, token, services, expiry);
                    } else {
                        // The vin, token or services changed, so the stored subscription is
                        // dropped and its old targets are posted again with expiry set to now. The
                        // new ones are registered after that. The first call's Boolean is ignored,
                        // but its error ends the chain before the new registration.
                        return clearThenRegister(wrapper.value, auth)
                                .flatMap(deregistered -> registerCloudTargets(auth, vin, target, token, services, expiry));
                    }
                })
                .doOnError(throwable -> markOutOfAppFailed((Throwable) throwable))
                .doOnSuccess(resposne -> markOutOfAppRegistered((Boolean) resposne));
    }

    private void markOutOfAppFailed(Throwable throwable) throws Exception {
        outOfAppRegistered.onNext(false);
    }

    private void markOutOfAppRegistered(Boolean result) throws Exception {
        outOfAppRegistered.onNext(result);
    }

    /**
     * Running clearAndPass inside fromCallable makes the storage write happen on subscription,
     * before the old subscription's targets are posted.
     */
    private Single<Boolean> clearThenRegister(PushSubscription subscription, Auth auth) {
        return Single.fromCallable(() -> clearAndPass(subscription))
                .flatMap(unsubscribed -> registerSubscriptionTargets(auth, unsubscribed));
    }

    /**
     * Storage is cleared first, so if the later registration fails nothing is stored and the next
     * call starts fresh.
     */
    private PushSubscription clearAndPass(PushSubscription subscription) throws Exception {
        saveOutOfAppSubscription(null); // Remove unsubscribed vehicle
        return subscription;
    }

    /**
     * The cached list is what both register flows search; without it they always send a
     * registration once the expiry checks pass.
     */
    @NonNull
    public Single<NotificationTargets> updateRegisteredTargets(@NonNull Auth auth,
                                                               @NonNull String vin) {
        return registrationService.getNotificationTargets(auth, vin).doOnSuccess(targets -> saveTargets(targets));
    }

    private void saveTargets(NotificationTargets targets) throws Exception {
        secureStorage.put(REGISTERED_TARGETS, targets);
    }

    private Wrapper<PushSubscription> loadOutOfAppSubscription() {
        return new Wrapper(secureStorage.get(OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY, PushSubscription.class));
    }

    private void saveSocketSubscription(SocketSubscription subscription) {
        secureStorage.put(SOCKET_NOTIFICATION_EXPIRY_DATE_KEY, subscription);
    }

    private void saveOutOfAppSubscription(PushSubscription subscription) {
        secureStorage.put(OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY, subscription);
    }

    private long newExpiry() {
        return System.currentTimeMillis() + expiryDuration;
    }

    private PushSubscription createPushSubscription(String vin, String token, long expiry, String notificationTarget, List<String> subscribedServices) {
        return new PushSubscription(vin, token, expiry, notificationTarget, subscribedServices);
    }

    /**
     * Treats a subscription as expiring one hour early: with expiresAt 10,000,000 the threshold is
     * 6,400,000, so any now from 6,400,000 on returns true, including times past expiry.
     */
    private boolean isExpiringSoon(long expiresAt) {
        long now = System.currentTimeMillis();
        long threshold = expiresAt - TimeUnit.HOURS.toMillis(1);
        return now >= threshold;
    }

    /**
     * Called from doOnSuccess. The subscription is saved only when the response status is
     * successful.
     */
    private void recordOutOfAppSubscription(String vin
            , String token
            , long expiry
            , String notificationTarget
            , List<String> subscribedServices
            , Response<Object> response) throws Exception {
        // On a failed status nothing is written, so storage keeps its previous value, or stays
        // empty after clearAndPass.
        if (response.isSuccessful()) {
            saveOutOfAppSubscription(createPushSubscription(vin, token, expiry, notificationTarget, subscribedServices));
        }
    }

    /**
     * Sends the current time as expiry instead of a new 14-day one, maps the response to its
     * success flag and saves nothing.
     */
    private Single<Boolean> registerSubscriptionTargets(Auth auth, PushSubscription subscription) throws Exception {
        return registrationService.registerCloudNotificationTargets(
                auth,
                System.currentTimeMillis(),
                subscription.getVin(),
                subscription.getNotificationTarget(),
                subscription.getToken(),
                subscription.getServicesToSubscribe())
                .map(response -> response.isSuccessful());
    }

    @NonNull
    private Single<Boolean> registerCloudTargets(@NonNull Auth auth,
                                                 @NonNull String vin,
                                                 @NonNull String target,
                                                 @NonNull String token,
                                                 @NonNull List<String> services, long expiry) {
        // doOnSuccess stores the subscription before map turns the response into a Boolean, so it
        // is already saved when a subscriber receives true.
        return registrationService.registerCloudNotificationTargets(
                auth,
                expiry,
                vin,
                target,
                token,
                services)
                .doOnSuccess(response -> recordOutOfAppSubscription(vin, token, expiry, target, services, response))
                .map(response -> acceptCloudResponse(response));
    }

    /**
     * Returns true only for a successful status code.
     */
    private static Boolean acceptCloudResponse(Response<Object> response) throws Exception {
        return response.isSuccessful();
    }

    /**
     * Logs a fixed REGISTER_TARGET reason; the throwable's details are not recorded.
     */
    private void trackRegistrationFailure(Throwable throwable) throws Exception {
        final Events.Builder builder = new Events.Builder(Events.Connectivity.Failed.EVENT.getPropertyName());
        builder.putProperty(Events.Connectivity.Failed.FAILURE_REASON.getPropertyName(),
                Events.Connectivity.FailureReason.REGISTER_TARGET.getReason());
        analytics.trackEvent(builder.build());
    }

    private void trackSocketRegistration(String vin
            , long expiry
            , List<String> webSocketServices
            , Response<Object> response) throws Exception {
        final Events.Builder builder = new Events.Builder(Events.Connectivity.RegisterSocketTargets.EVENT.getPropertyName());
        builder.putProperty(Events.Connectivity.RegisterSocketTargets.HTTP_STATUS_CODE.getPropertyName(),
                String.valueOf(response.code()));

        // Round-trip time from the raw OkHttp response timestamps: sent at 1,000 and received at
        // 1,250 is recorded as 250.
        builder.putProperty(Events.Connectivity.RegisterSocketTargets.RESPONSE_TIME.getPropertyName(),
                String.valueOf(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()));

        // Counts the targets cached before this registration, or 0 when none are cached.
        List<RegisteredTarget> targets = loadRegisteredTargets();
        int numberOfTargets = targets != null ? targets.size() : 0;
        builder.putProperty(Events.Connectivity.RegisterSocketTargets.NUMBER_OF_TARGETS.getPropertyName(),
                String.valueOf(numberOfTargets));

        analytics.trackEvent(builder.build());

        // Besides tracking, this is where a successful web-socket registration is persisted with
        // its vin, expiry and services.
        if (response.isSuccessful()) {
            saveSocketSubscription(new SocketSubscription(vin, expiry, webSocketServices));
        }
    }

    @Nullable
    private List<RegisteredTarget> loadRegisteredTargets() {
        // Null here means no list was cached, which both register flows treat as needing
        // registration.
        NotificationTargets notificationTargets = secureStorage.get(REGISTERED_TARGETS, NotificationTargets.class);
        if (notificationTargets == null) {
            return null;
        }
        return notificationTargets.getRegisteredTargets();
    }

    @NonNull
    private Single<Boolean> registerWebSocketTargets(@NonNull Auth auth,
                                                     @NonNull String vin,
                                                     @NonNull List<String> services,
                                                     long expiry) {
        // Unlike the cloud request, the service adds no subscribeOn(Schedulers.io()) here, so the
        // call runs on the thread that subscribes.
        return registrationService.registerWebSocketNotificationTargets(auth, expiry, vin, services)
                .doOnSuccess(response -> trackSocketRegistration(vin, expiry, services, response))
                .doOnError(throwable -> trackRegistrationFailure(throwable))
                .map(response -> acceptResponse(response));
    }

    /**
     * Returns true only for a successful status code.
     */
    private static Boolean acceptResponse(Response<Object> it) throws Exception {
        return it.isSuccessful();
    }

    // Holds a stored subscription that may be null
    private static final class Wrapper<T> {
        /**
         * Lets a missing subscription pass through Single.just and fromCallable, which reject null
         * values in RxJava 2.
         */
        T value;

        Wrapper(T value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Wrapper{" +
                    "subscription=" + value +
                    '}';
        }
    }
}
