/*
 * Calls the vehicle REST endpoints and listens to the socket stream, turning their replies into
 * vehicle status, attribute, contact and wake-up results. A Retrofit Api is rebuilt from each base
 * URL that the environment repository emits. Each public REST method reads the current api when it
 * is invoked and runs the request on the io scheduler. Most methods convert failures through
 * ApiErrorResponseMapper, and all of them publish a network error event tagged with the method
 * name. Status arriving over the socket is parsed with the injected Gson and mapped by the same
 * VehicleStatusMapper as the REST path. Both paths read the latest roof type and report the first
 * status origin to analytics once.
 */
package com.prireto.jaguar.api.vehicle;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Events;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatusMapper;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.RoofTypes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributesResponse;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.logger.events.VehicleStatusFromRestEvent;
import com.prireto.jaguar.logger.events.VehicleStatusFromSocketEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.Pair;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

@Singleton
@WorkerThread
public class VehicleService {

    @NonNull
    private final Gson gson;

    @NonNull
    private final SocketService socketService;

    @NonNull
    private final VehicleStatusMapper vehicleStatusMapper;

    @NonNull
    private final ApiErrorResponseMapper apiErrorResponseMapper;

    @NonNull
    private final NetworkEventPublisher networkEventPublisher;

    @NonNull
    private final Scheduler ioScheduler;

    @NonNull
    private final WakeUpStatusMapper wakeUpStatusMapper;

    @NonNull
    private final DebugLogger debugLogger;

    @NonNull
    private final Analytics analytics;

    /**
     * Holds the roof type passed to every status mapping, from both REST and socket. It starts as
     * NOT_OPENABLE until setRoofType is called. Only its current value is read, at mapping time,
     * so statuses already emitted are not remapped when it changes.
     */
    private final BehaviorSubject<RoofTypes> roofTypeSubject = BehaviorSubject.createDefault(
            RoofTypes.NOT_OPENABLE);

    /**
     * Stores the dependencies and subscribes to base URL changes. The OkHttpClient is not kept as
     * a field; the subscription lambda captures it, so every rebuild reuses it. The REST methods
     * need that subscription to have delivered a URL first, because api is assigned nowhere else.
     */
    @Inject
    @SuppressLint("CheckResult")
    public VehicleService(
            @Named("with_pinning") @NonNull OkHttpClient okHttpClient,
            @NonNull Gson gson,
            @NonNull SocketService socketService,
            @NonNull EnvironmentRepository environmentRepository,
            @NonNull VehicleStatusMapper vehicleStatusMapper,
            @NonNull WakeUpStatusMapper wakeUpStatusMapper,
            @NonNull ApiErrorResponseMapper apiErrorResponseMapper,
            @Named("io") @NonNull Scheduler ioScheduler,
            @NonNull DebugLogger debugLogger,
            @NonNull NetworkEventPublisher networkEventPublisher,
            @NonNull Analytics analytics) {
        this.gson = gson;
        this.socketService = socketService;
        this.vehicleStatusMapper = vehicleStatusMapper;
        this.apiErrorResponseMapper = apiErrorResponseMapper;
        this.networkEventPublisher = networkEventPublisher;
        this.ioScheduler = ioScheduler;
        this.wakeUpStatusMapper = wakeUpStatusMapper;
        this.debugLogger = debugLogger;
        this.analytics = analytics;
        // Rebuild the Retrofit API whenever the IF9 base URL changes
        environmentRepository.onIF9Changed().subscribe(s -> createApi(okHttpClient, s));
    }

    /**
     * Retrofit endpoint definitions. Paths are relative to the base URL given to createApi, and
     * every call takes the authorization value and the device id as separate headers.
     */
    public interface Api {

        /**
         * The includeInactive flag is fixed in the path string rather than passed as a parameter,
         * so every status request sends it as true.
         */
        @Headers("Accept: application/vnd.ngtp.org.if9.healthstatus-v3+json")
        @GET("vehicles/{vin}/status?includeInactive=true")
        @NonNull
        Single<VehicleStatusResponse> getVehicleStatus(
                @Header("Authorization") String auth,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin);

        @Headers({
                "Accept: application/vnd.ngtp.org.VehicleAttributes-v8+json",
                "Content-Type: application/json"
        })
        @GET("vehicles/{vin}/attributes")
        @NonNull
        Single<VehicleAttributesResponse> getVehicleAttributes(
                @Header("Authorization") String auth,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin);

        @GET("vehicles/{vin}/contactinfo/{mcc}")
        @NonNull
        Single<ContactInfoObject> getContactHelp(@Header("Authorization") String auth,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin,
                @Path("mcc") String mcc);

        /**
         * primaryOnly goes out as a query flag, and getAllVehiclesAttributes always passes true.
         * The program type header comes from Auth.
         */
        @Headers({
                "Content-Type: application/json"
        })
        @GET("users/{userId}/vehicles")
        @NonNull
        Single<VehiclesResponse> getVehicles(
                @Header("Authorization") String auth,
                @Header("X-Device-Id") String deviceId,
                @Header("x-telematicsprogramtype") String telematicsProgramType,
                @Path("userId") String userID,
                @Query("primaryOnly") boolean primaryOnly
        );

        /**
         * Because the result is wrapped in Response, Retrofit delivers HTTP error statuses as a
         * successful emission, and the caller must check the status itself. Only transport or
         * conversion failures reach the error path.
         */
        @Headers({
                "Content-Type: application/vnd.ngtp.org.VehicleAttributes-v4+json",
                "X-Requestor: jlr",
                "Accept: application/json"
        })
        @POST("vehicles/{vin}/attributes")
        @NonNull
        Single<Response<Object>> updateAttributes(
                @Header("Authorization") String auth,
                @Header("X-Device-Id") String deviceId,
                @Body Map<String, String> body,
                @Path("vin") String vin
        );

        @Headers({
                "Accept: application/vnd.wirelesscar.ngtp.if9.VehicleWakeupTime-v2+json",
        })
        @GET("vehicles/{vin}/wakeuptime")
        @NonNull
        Single<WakeUpTimeResponse> getWakeUpTime(
                @Header("Authorization") String auth,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin);
    }

    /**
     * Reassigned by createApi on each base URL emission. Methods read it when they are called, not
     * when the result is subscribed, so a Single built before a URL change still targets the old
     * base URL.
     */
    private Api api;

    /**
     * Lists the user's primary vehicles, then fetches attributes for each one. A failure of the
     * vehicle list request itself is neither converted nor published here: flatMap never invokes
     * fetchAllVehicleAttributes, where the recovery and publishing steps live, so the raw error
     * reaches the subscriber.
     */
    @NonNull
    public Single<List<Pair<String, VehicleAttributesResponse>>> getAllVehiclesAttributes(
            @NonNull Auth auth, @NonNull String userId) {
        // Built once and reused for the list request and for every per-vehicle attribute request.
        String authHeader = "Bearer" + auth.getAccessToken();
        return api.getVehicles(authHeader, auth.getDeviceId(), auth.getProgramType(), userId, true)
                .flatMap(vehicles -> fetchAllVehicleAttributes(authHeader, auth, vehicles))
                .subscribeOn(ioScheduler);
    }

    /**
     * Pairs each VIN with its attributes. flatMapSingle merges the per-vehicle results as they
     * complete, so the list order can differ from the vehicle order. Example: with VINs A and B,
     * where only B's request fails, the result still holds two pairs, and B's pair carries
     * createUnknown attributes.
     */
    @NonNull
    private Single<List<Pair<String, VehicleAttributesResponse>>> fetchAllVehicleAttributes(
            @NonNull String authHeader, @NonNull Auth auth, @NonNull VehiclesResponse vehiclesResponse) {
        if (vehiclesResponse.hasVehicles()) {
            return Observable.fromIterable(vehiclesResponse.getVehicles())
                    .flatMapSingle(vehicle -> api
                            .getVehicleAttributes(authHeader, auth.getDeviceId(), vehicle.getVin())
                            .map(attributes -> new Pair<>(vehicle.getVin(), attributes))
                            // A vehicle whose attributes can't be fetched gets unknown attributes
                            .onErrorResumeNext(throwable -> {
                                return Single.just(new Pair<>(vehicle.getVin(),
                                        VehicleAttributesResponse.Companion.createUnknown()));
                            }))
                    .onErrorResumeNext(throwable -> {
                        Timber.e(throwable, "Sign in error");
                        return Observable.error(apiErrorResponseMapper.map(throwable));
                    })
                    .doOnError(this::publishAllVehiclesError)
                    .toList();
        } else {
            // With no vehicles the result is an empty list, and no attribute request is made.
            return Single.just(Collections.emptyList());
        }
    }

    private void publishAllVehiclesError(@NonNull Throwable error) {
        networkEventPublisher.publishNetworkEvent(
                buildNetworkError("getAllVehiclesAttributes()", error));
    }

    /**
     * Unlike the status, attribute and wake-up reads, this method publishes and passes on errors
     * without converting them.
     */
    @NonNull
    public Single<ContactInfoObject> getContactInfo(@NonNull Auth auth, @NonNull String vin,
            @NonNull String mcc) {
        return api
                .getContactHelp("Bearer" + auth.getAccessToken(), auth.getDeviceId(), vin, mcc)
                .doOnError(this::publishContactInfoError)
                .subscribeOn(ioScheduler);
    }

    private void publishContactInfoError(@NonNull Throwable error) {
        networkEventPublisher.publishNetworkEvent(
                buildNetworkError("getContactInfo()", error));
    }

    /**
     * The error is converted before doOnError, so the published event and the subscriber both
     * receive the mapped error rather than the raw Retrofit one.
     */
    @NonNull
    public Single<VehicleAttributesResponse> getVehicleAttributes(
            @NonNull Auth auth, @NonNull String vin) {
        return api
                .getVehicleAttributes("Bearer" + auth.getAccessToken(), auth.getDeviceId(), vin)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Error getting vehicle attributes");
                    return Single.error(apiErrorResponseMapper.map(throwable));
                })
                .doOnError(this::publishVehicleAttributesError)
                .subscribeOn(ioScheduler);
    }

    private void publishVehicleAttributesError(@NonNull Throwable error) {
        networkEventPublisher.publishNetworkEvent(
                buildNetworkError("getVehicleAttributes()", error));
    }

    /**
     * Tracking and the debug log run on the raw response before mapping, so they happen even if
     * the mapper then throws. That mapper failure is converted and published like a request
     * failure. The response's own last-updated time is the timestamp here, whereas the socket path
     * uses the message timestamp.
     */
    @NonNull
    public Single<VehicleStatus> getVehicleStatus(@NonNull Auth auth, @NonNull final String vin) {
        return api
                .getVehicleStatus("Bearer" + auth.getAccessToken(), auth.getDeviceId(), vin)
                .doOnSuccess(response -> {
                    trackVehicleStatusOrigin(Events.Connectivity.OriginType.VHS_REQUEST.getValue());
                    debugLogger.addLogEvent(new VehicleStatusFromRestEvent(response));
                })
                .map(vehicleStatusResponse ->
                        vehicleStatusMapper
                                .map(vin, vehicleStatusResponse,
                                        vehicleStatusResponse.getLastUpdatedTime(),
                                        roofTypeSubject.getValue()))
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Error fetching vehicle status");
                    return Single.error(apiErrorResponseMapper.map(throwable));
                })
                .doOnError(this::publishVehicleStatusError)
                .subscribeOn(ioScheduler);
    }

    private void publishVehicleStatusError(@NonNull Throwable error) {
        networkEventPublisher.publishNetworkEvent(
                buildNetworkError("getVehicleStatus()", error));
    }

    /**
     * Each socket emission is a list of service messages. A list without a usable status yields
     * nothing instead of an error, so the stream keeps running across bad messages. No subscribeOn
     * is applied, so the parsing runs on whatever thread the socket stream emits on.
     */
    @NonNull
    public Observable<VehicleStatus> onVehicleStatusChanged() {
        return socketService
                .onServiceMessages()
                .flatMap(messages -> {
                    final VehicleStatus vehicleStatus = parseVehicleStatus(messages);
                    if (vehicleStatus != null) {
                        trackVehicleStatusOrigin(Events.Connectivity.OriginType.REGISTER_TOPIC.getValue());
                        return Observable.just(vehicleStatus);
                    }
                    return Observable.empty();
                });
    }

    /**
     * Affects only statuses mapped after this call, on either path.
     */
    public void setRoofType(@NonNull RoofTypes roofTypes) {
        roofTypeSubject.onNext(roofTypes);
    }

    /**
     * Sends the map as the JSON body and publishes errors without converting them. See
     * updateAttributes for how HTTP error statuses surface.
     */
    @NonNull
    public Single<Response<Object>> setVehicleAttributes(
            @NonNull Auth auth,
            @NonNull Map<String, String> attributes,
            @NonNull String vin) {
        return api
                .updateAttributes("Bearer" + auth.getAccessToken(), auth.getDeviceId(), attributes, vin)
                .doOnError(this::publishSetAttributesError)
                .subscribeOn(ioScheduler);
    }

    private void publishSetAttributesError(@NonNull Throwable error) {
        networkEventPublisher.publishNetworkEvent(
                buildNetworkError("setVehicleAttributes()", error));
    }

    /**
     * A failure inside wakeUpStatusMapper is converted and published the same way as a request
     * failure.
     */
    @NonNull
    public Single<WakeUpStatus> getWakeUpStatus(@NonNull Auth auth, @NonNull final String vin) {
        return api
                .getWakeUpTime("Bearer" + auth.getAccessToken(), auth.getDeviceId(), vin)
                .map(wakeupStatus -> wakeUpStatusMapper.map(wakeupStatus))
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Error fetching vehicle wake up time");
                    return Single.error(apiErrorResponseMapper.map(throwable));
                })
                .doOnError(this::publishWakeUpStatusError)
                .subscribeOn(ioScheduler);
    }

    private void publishWakeUpStatusError(@NonNull Throwable error) {
        networkEventPublisher.publishNetworkEvent(
                buildNetworkError("getWakeUpStatus()", error));
    }

    /**
     * Returns null when no VHS message is present, when its attachment body is null, or when
     * parsing or mapping throws. Catching Throwable keeps a malformed payload from ending the
     * socket subscription.
     */
    @Nullable
    private VehicleStatus parseVehicleStatus(@NonNull List<ServiceMessage> messages) {
        final ServiceMessage vhsMessage = ServiceMessage.getServiceMessage(messages, ServiceName.VHS);
        if (vhsMessage != null && vhsMessage.getAttachmentBody() != null) {
            try {
                VehicleStatusResponse vehicleStatusResponse = gson
                        .fromJson(vhsMessage.getAttachmentBody(), VehicleStatusResponse.class);

                // Logged after parsing but before mapping, so a payload that parses but then fails
                // mapping is still recorded.
                debugLogger.addLogEvent(
                        new VehicleStatusFromSocketEvent(vehicleStatusResponse));

                return vehicleStatusMapper
                        .map(vhsMessage.getVin(), vehicleStatusResponse, vhsMessage.getTimestamp(),
                                roofTypeSubject.getValue());
            } catch (Throwable e) {
                Timber.e(e, "Error parsing vehicle status response");
            }
        }
        return null;
    }

    /**
     * Tags every event with this class name and the method name string passed in by the publish
     * helpers.
     */
    @NonNull
    private NetworkConnectionErrorEvent buildNetworkError(
            @NonNull String function,
            @NonNull Throwable error) {
        return NetworkConnectionErrorEvent.create("VehicleService", function, error);
    }

    /**
     * GsonConverterFactory.create() builds its own default Gson rather than using the injected
     * gson field. REST bodies are therefore decoded by that default instance, and the injected one
     * is used only for socket payloads.
     */
    private void createApi(@NonNull OkHttpClient okHttpClient,
            @NonNull String baseUrl) {
        final Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(Api.class);
    }

    // Reports only the first origin of the vehicle status
    private void trackVehicleStatusOrigin(final String vehicleStatusOrigin) {
        // Example: if a REST status arrives first, the property is set to the VHS_REQUEST value
        // and the event fires. A later socket status then finds the property set and records
        // nothing.
        if (analytics.getAnalyticsProperty("PROPERTY_VEHICLE_STATUS_ORIGIN") == null) {
            analytics.setAnalyticsProperty("PROPERTY_VEHICLE_STATUS_ORIGIN", vehicleStatusOrigin);
            final Events.Builder event = new Events.Builder(
                    Events.Connectivity.VehicleStatusOrigin.EVENT.getPropertyName())
                    .putProperty(Events.Connectivity.VehicleStatusOrigin.TYPE.getPropertyName(),
                            vehicleStatusOrigin);
            analytics.trackEvent(event.build());
        }
    }
}
