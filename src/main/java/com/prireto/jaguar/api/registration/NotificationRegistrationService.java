package com.prireto.jaguar.api.registration;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * api stays null until onIF9Changed first emits. Calls made before that throw
 * NullPointerException.
 */
public class NotificationRegistrationService {

    public static final String SOCKET_SERVICE_NAME = "WebSocket Notifications";
    /**
     * Also used by the repository to rebuild the socket URI. Both must read this constant.
     */
    public static final String SOCKET_NOTIFICATION_TARGET = "incontrol_jaguar_jlrdev_debug";

    public interface Api {
        /**
         * Gets the notification targets the user is subscribed to.
         *
         * @param auth     authentication information
         * @param deviceId the device ID
         * @param vin      the vehicle VIN
         * @return the notification targets the user is subscribed to.
         */
        @GET("vehicles/{vin}/config")
        @Headers({
                "Accept: application/json",
                "X-Requestor: jlr",
                "x-telematicsprogramtype: jaguarprogram"
        })
        Single<NotificationTargets> getNotificationTargets(@Header("Authorization") String auth,
                                                           @Header("X-Device-Id") String deviceId,
                                                           @Path("vin") String vin);

        /**
         * Registers the notification targets for the services provided.
         *
         * @param auth        authentication information
         * @param deviceId    the device ID
         * @param vin         the vehicle VIN
         * @param targetsBody body containing notification target and token
         * @return the raw response
         */
        @POST("vehicles/{vin}/config/notificationTargets")
        @Headers({
                "Accept: application/json",
                "Content-Type: application/vnd.wirelesscar.ngtp.if9.NotificationTargets-v2+json",
                "X-Requestor: jlr",
                "x-telematicsprogramtype: jaguarprogram"
        })
        Single<Response<Object>> registerNotificationTargets(@Header("Authorization") String auth,
                                                             @Header("X-Device-Id") String deviceId,
                                                             @Path("vin") String vin,
                                                             @Body NotificationTargetsBody targetsBody);
    }

    @NonNull
    private final String notificationService;
    @NonNull
    private final String notificationName;

    private Api api;

    @SuppressLint("CheckResult")
    public NotificationRegistrationService(OkHttpClient client,
                                           EnvironmentRepository environmentRepository,
                                           @NonNull String notificationService,
                                           @NonNull String notificationName) {
        this.notificationService = notificationService;
        this.notificationName = notificationName;

        // The Disposable is discarded, hence the suppressed CheckResult. The API follows every
        // environment change for as long as that source emits.
        environmentRepository.onIF9Changed().subscribe(if9 -> rebuildApi(client, if9));
    }

    /**
     * Retrofit rejects a base URL that does not end in "/". Scalars comes before Gson because Gson
     * accepts any type and would take String bodies.
     */
    private void rebuildApi(OkHttpClient client, String if9) throws Exception {
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(if9)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Gets the notification targets the user is subscribed to.
     *
     * @param auth authentication information
     * @param vin  the vehicle VIN
     * @return the notification targets the user is subscribed to.
     */
    @NonNull
    public Single<NotificationTargets> getNotificationTargets(@NonNull Auth auth,
                                                              @NonNull String vin) {
        // The access token is sent as a Bearer credential, with the device id in a separate
        // header.
        return api.getNotificationTargets("Bearer " + auth.getAccessToken(),
                auth.getDeviceId(),
                vin)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Registers the user to receive out of app notifications for the services provided.
     *
     * @param auth     IF9 auth object
     * @param expiry   expiry timestamp
     * @param vin      vehicle VIN
     * @param target   push notification target
     * @param token    push notification token
     * @param services to register
     * @return the raw response
     */
    @NonNull
    public Single<Response<Object>> registerCloudNotificationTargets(@NonNull Auth auth,
                                                                     long expiry,
                                                                     @NonNull String vin,
                                                                     @NonNull String target,
                                                                     @NonNull String token,
                                                                     @NonNull List<String> services) {

        NotificationTargetsBody targetsBody = new NotificationTargetsBody.Builder()
                .expireAt(expiry)
                .name(notificationName)
                .services(services)
                .notificationTarget(target)
                .notificationToken(token)
                .notificationService(this.notificationService)
                .build();

        // Runs on the io scheduler, so callers can subscribe from the main thread.
        return api.registerNotificationTargets("Bearer " + auth.getAccessToken(), auth.getDeviceId(), vin, targetsBody)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Registers the user to receive web-socket notifications for the services provided.
     *
     * @param auth     IF9 auth object
     * @param expiry   expiry timestamp
     * @param vin      vehicle VIN
     * @param services to register
     * @return the raw response
     */
    @NonNull
    public Single<Response<Object>> registerWebSocketNotificationTargets(@NonNull Auth auth,
                                                                         long expiry,
                                                                         @NonNull String vin,
                                                                         @NonNull List<String> services) {
        // The fields that feed the URI (deviceId, token, target, service) must match the check in
        // NotificationRegistrationRepository.registerForServiceMessages, or cached targets never
        // match.
        NotificationTargetsBody targetsBody = new NotificationTargetsBody.Builder()
                .websocketVersion(NotificationTargetsBody.SOCKET_VERSION)
                .deviceId(auth.getDeviceId())
                .notificationToken(auth.getAccessToken())
                .expireAt(expiry)
                .name(SOCKET_SERVICE_NAME)
                .services(services)
                .notificationTarget(SOCKET_NOTIFICATION_TARGET)
                .notificationService(NotificationServices.APNS)
                .build();

        // There is no subscribeOn here. With RxJava2CallAdapterFactory.create() the request runs
        // synchronously on the subscribing thread.
        return api.registerNotificationTargets("Bearer " + auth.getAccessToken(),
                auth.getDeviceId(),
                vin,
                targetsBody);
    }
}
