/*
 * Wraps a Retrofit REST client for sending remote commands to a vehicle identified by its VIN,
 * authenticating a PIN, polling command status and editing charge-profile timers, all exposed as
 * RxJava Singles. The constructor subscribes to base-URL changes from the environment repository
 * and rebuilds the Api each time, so every public method uses whichever Api instance is current
 * when it is called. Each request method builds an Authorization value from the access token and a
 * device-id header from the Auth, then passes a body whose static type selects the Api overload
 * and thus its content-type header. Most calls also move onto the injected io scheduler and
 * publish success or failure events through the NetworkEventPublisher as side effects, without
 * changing what the caller receives.
 */
package com.prireto.jaguar.api.remote;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.SetEcoChargeRequestBody;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DeleteDepartureTimerRequestBody;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SetDepartureRequestBody;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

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

import timber.log.Timber;

@Singleton
public class RemoteService {

    private final ApiErrorResponseMapper errorMapper;
    private final Scheduler scheduler;
    private final NetworkEventPublisher eventPublisher;
    /**
     * Not final because createApi replaces it on each base-URL emission; each request method reads
     * it at call time, so a Single built earlier keeps using the Api it was created from.
     */
    private Api api;

    /**
     * Stores collaborators, then subscribes to onIF9Changed so each emitted base URL rebuilds api
     * with the pinned client. The returned Disposable is dropped, which the CheckResult
     * suppression covers, so nothing here ever cancels the subscription. Request methods
     * dereference api directly, so the repository must have emitted at least once before any of
     * them runs.
     */
    @Inject
    @SuppressLint("CheckResult")
    public RemoteService(
        @Named("with_pinning") OkHttpClient client,
        ApiErrorResponseMapper errorMapper,
        EnvironmentRepository repository,
        @Named("io") Scheduler scheduler,
        NetworkEventPublisher eventPublisher
    ) {
        this.errorMapper = errorMapper;
        this.eventPublisher = eventPublisher;
        this.scheduler = scheduler;

        // Rebuild the API whenever the IF9 base URL changes
        repository.onIF9Changed().subscribe(baseUrl -> createApi(client, baseUrl));
    }

    /**
     * Builds Retrofit on the pinned OkHttpClient, with Gson converting bodies to and from JSON and
     * the RxJava2 adapter letting Api methods return Single. Retrofit rejects a base URL whose
     * path does not end in '/', because relative paths such as vehicles/{vin}/{function} are
     * resolved against it.
     */
    private void createApi(OkHttpClient client, String baseUrl) {
        Retrofit retrofit =
            new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Swapping the reference leaves Singles already built from the previous Api untouched;
        // when subscribed they still send to the old base URL.
        this.api = retrofit.create(Api.class);
    }

    /**
     * Chooses the request body from the runtime type of the serviceType payload, each body
     * carrying the pin. The cast in each branch makes Java pick the matching Api overload at
     * compile time, which also fixes the content-type header. Every branch publishes a result
     * event tagged with serviceType and then subscribes on the io scheduler.
     */
    @Deprecated
    @NonNull
    public Single<RemoteFunctionResponse> startRemoteFunction(Auth auth, String vin,
                                                              String pin, ServiceType serviceType) {
        // instanceof is false for null, so a null payload fails every test below and reaches the
        // final else, which sends only the pin.
        Object payload = serviceType.getPayload();
        if (payload instanceof ServiceCommand) {
            // doOnError and doOnSuccess only publish events; the error or response still reaches
            // the subscriber unchanged.
            return api
                .startRemoteFunction(
                    "Bearer" + auth.getAccessToken(),
                    auth.getDeviceId(),
                    new ServiceCommandBody(pin, (ServiceCommand) payload), vin, serviceType.getFunctionName())
                .doOnError(e -> publishServiceCommandError(serviceType, e))
                .doOnSuccess(response -> publishServiceCommandSuccess(serviceType, response))
                .subscribeOn(scheduler);
        } else if (payload instanceof ServiceMode) {
            return api
                .startRemoteFunction("Bearer" + auth.getAccessToken(), auth.getDeviceId(), new ServiceModeBody(pin, (ServiceMode) payload), vin, serviceType.getFunctionName())
                .doOnError(e -> publishServiceModeError(serviceType, e))
                .doOnSuccess(response -> publishServiceModeSuccess(serviceType, response))
                .subscribeOn(scheduler);
        } else if (payload instanceof TransportMode) {
            return api.startRemoteFunction("Bearer" + auth.getAccessToken(), auth.getDeviceId(), new TransportModeBody(pin, (TransportMode) payload), vin, serviceType.getFunctionName())
                .doOnError(e -> publishTransportModeError(serviceType, e))
                .doOnSuccess(response -> publishTransportModeSuccess(serviceType, response))
                .subscribeOn(scheduler);
        } else if (payload instanceof RemoteCommand) {
            return api.startRemoteFunction("Bearer" + auth.getAccessToken(), auth.getDeviceId(), new RemoteBody(pin, (RemoteCommand) payload), vin, serviceType.getFunctionName())
                .doOnError(e -> publishRemoteCommandError(serviceType, e))
                .doOnSuccess(response -> publishRemoteCommandSuccess(serviceType, response))
                .subscribeOn(scheduler);
        } else if (payload instanceof PreconditioningCommand) {
            // PreconditioningBody resolves to the only start overload that uses the PhevService
            // content type; the other branches send the v3 start-configuration type.
            return api.startRemoteFunction("Bearer" + auth.getAccessToken(), auth.getDeviceId(), new PreconditioningBody(pin, (PreconditioningCommand) payload), vin, serviceType.getFunctionName())
                .doOnError(e -> publishPreconditioningError(serviceType, e))
                .doOnSuccess(response -> publishPreconditioningSuccess(serviceType, response))
                .subscribeOn(scheduler);
        } else {
            // Fallback for any other payload type: a pin-only TokenBody, with events published
            // under the same serviceType as the other branches.
            return api.startRemoteFunction("Bearer" + auth.getAccessToken(), auth.getDeviceId(), new TokenBody(pin), vin, serviceType.getFunctionName())
                .doOnError(e -> publishTokenCommandError(serviceType, e))
                .doOnSuccess(response -> publishTokenCommandSuccess(serviceType, response))
                .subscribeOn(scheduler);
        }
    }

    /**
     * Sends a pin-only TokenBody for the named function; no result event is published, and errors
     * reach the caller as they are.
     */
    @NonNull
    public Single<RemoteFunctionResponse> startRemoteFunction(@NonNull Auth auth, String vin,
                                                              String pin, String functionName) {
        return api
            .startRemoteFunction(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                new TokenBody(pin),
                vin,
                functionName
            )
            .subscribeOn(scheduler);
    }

/**
 * RemoteBody pairs the pin with the command; like the pin-only variant, this publishes no events.
 */
@NonNull
    public Single<RemoteFunctionResponse> startRemoteFunction(Auth auth, String vin, String pin, String functionName, RemoteCommand command) {
        return api
            .startRemoteFunction(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                new RemoteBody(pin, command),
                vin,
                functionName
            )
            .subscribeOn(scheduler);
    }

    /**
     * Sends the command object itself as the body, with no pin wrapper; its WakeUpTimerCommand
     * static type selects the overload carrying the v4 start-configuration content type instead of
     * v3.
     */
    public Single<RemoteFunctionResponse> startWakeUpTimerRemoteFunction(
            @NonNull Auth auth, @NonNull String vin, @NonNull String functionName, @NonNull WakeUpTimerCommand command) {
        return api
            .startRemoteFunction(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                command,
                vin,
                functionName
            )
            .subscribeOn(scheduler);
    }

    /**
     * onErrorResumeNext logs any failure and replaces it with the error from errorMapper, and
     * doOnError is chained after it, so the published connection-error event, labelled
     * registerDevice(), carries the mapped throwable rather than the raw one.
     */
    @Deprecated
    public Single<PinAuthenticationResponse> authorizeRemoteFunction(@NonNull Auth auth, String vin, String pin, ServiceType serviceType, String userId) {
        return api.authenticate(
            "Bearer" + auth.getAccessToken(),
            auth.getDeviceId(),
            new RemoteFunctionAuthentication(pin, serviceType),
            vin,
            userId
        )
                .onErrorResumeNext(this::handleLegacyAuthenticationError)
                .doOnError(this::publishRegisterDeviceError)
                .subscribeOn(scheduler);
    }

    /**
     * Same request with a ServiceName instead of a ServiceType; failures are logged and mapped the
     * same way, but no network event is published.
     */
    @NonNull
    public Single<PinAuthenticationResponse> authorizeRemoteFunction(@NonNull Auth auth, String vin, String pin, ServiceName serviceName, String userId) {
        return api.authenticate(
            "Bearer" + auth.getAccessToken(),
            auth.getDeviceId(),
            new RemoteFunctionAuthentication(pin, serviceName),
            vin,
            userId
        )
                .onErrorResumeNext(this::handleAuthenticationError)
                .subscribeOn(scheduler);
    }

    /**
     * Polls status using the vin and customerServiceId from a response returned earlier by a start
     * call; the result has the same type, so it can be passed back in for the next poll.
     */
    @NonNull
    public Single<RemoteFunctionResponse> remoteFunctionStatus(Auth auth, RemoteFunctionResponse remoteFunction) {
        return api
            .remoteFunctionStatus(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                remoteFunction.getVin(),
                remoteFunction.getCustomerServiceId()
            )
            .doOnError(this::publishRemoteFunctionStatusError)
            .subscribeOn(scheduler);
    }

    /**
     * Wrapping the result in Response means HTTP error codes arrive as a successful item carrying
     * the status, so doOnError here only sees failures such as I/O errors.
     */
    @NonNull
    public Single<Response<Object>> updateVHS(Auth auth, String vin, String pin) {
        return api
            .updateVHS(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                new TokenBody(pin),
                vin
            )
            .doOnError(this::publishUpdateVhsError)
            .subscribeOn(scheduler);
    }

    /**
     * Both provisioning variants publish events under the fixed ServiceType.PROVISIONING whatever
     * functionName is; only the body type differs, and it picks the Api overload.
     */
    @NonNull
    public Single<RemoteFunctionResponse> startProvRemoteFunction(@NonNull Auth auth, @NonNull String vin, @NonNull String functionName, @NonNull JourneyPrivacyBody journeyPrivacyBody) {
        return api
            .startRemoteFunction(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                journeyPrivacyBody,
                vin,
                functionName
            )
            .doOnError(this::publishJourneyProvisioningError)
            .doOnSuccess(this::publishJourneyProvisioningSuccess)
            .subscribeOn(scheduler);
    }

    /**
     * Same flow as the journey-privacy variant, but the SecurityBody resolves to the first
     * startRemoteFunction overload in Api.
     */
    @NonNull
    public Single<RemoteFunctionResponse> startProvRemoteFunction(
        @NonNull Auth auth,
        @NonNull String vin,
        @NonNull String functionName,
        @NonNull SecurityBody securityBody
    ) {
        return api
            .startRemoteFunction(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                securityBody,
                vin,
                functionName
            )
            .doOnError(this::publishSecurityProvisioningError)
            .doOnSuccess(this::publishSecurityProvisioningSuccess)
            .subscribeOn(scheduler);
    }

    @NonNull
    public Single<RemoteFunctionResponse> deleteDepartureTimer(
        Auth auth,
        String vin,
        String pin,
        ServiceAction.DeleteDepartureTimer action
    ) {
        // The action names one timer, but the body takes a list, so its index is wrapped in a
        // one-element list: timerIndex 2 becomes [2].
        DeleteDepartureTimerRequestBody deleteDepartureTimerRequestBody = new DeleteDepartureTimerRequestBody(pin, Collections.singletonList(action.timerIndex));
        return api
            .deleteDepartureTimer(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                vin,
                deleteDepartureTimerRequestBody
            )
            .doOnError(this::publishDeleteDepartureTimerError)
            .subscribeOn(scheduler);
    }

    /**
     * Returns the Api Single as it is: there is no subscribeOn, so the request runs on the thread
     * that subscribes, because the RxJava2 adapter made with create() executes calls
     * synchronously. No events are published.
     */
    @NonNull
    public Single<RemoteFunctionResponse> setDepartureTime(
        @NonNull Auth auth,
        @NonNull String vin,
        @NonNull SetDepartureRequestBody body
    ) {
        return api
            .setDepartureTime(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                vin,
                body
            );
    }

    @NonNull
    public Single<RemoteFunctionResponse> setEcoChargePeriod(
        @NonNull Auth auth,
        @NonNull String vin,
        @NonNull String pin,
        @NonNull TariffSettings tariffSettings
    ) {
        // Builds the body from the pin and tariff settings; like setDepartureTime, this applies no
        // scheduler and publishes nothing.
        SetEcoChargeRequestBody body = new SetEcoChargeRequestBody(pin, tariffSettings);
        return api
            .setEcoChargePeriod(
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                vin,
                body
            );
    }

    /**
     * Used by the ServiceName overload: it logs the raw throwable, then emits the mapped one as
     * the new error. The raw SingleSource return type lets it fit onErrorResumeNext for any
     * element type.
     */
    private SingleSource handleAuthenticationError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error authenticating remote control");
        return Single.error(errorMapper.map(throwable));
    }

    /**
     * Typed counterpart used by the legacy ServiceType overload; it logs and maps exactly as
     * handleAuthenticationError does.
     */
    private SingleSource<PinAuthenticationResponse> handleLegacyAuthenticationError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error authenticating remote control");
        return Single.error(errorMapper.map(throwable));
    }

    /**
     * Reports legacy authentication failures as a connection-error event under the operation label
     * registerDevice().
     */
    private void publishRegisterDeviceError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(createConnectionErrorEvent("registerDevice()", throwable));
    }

    /**
     * Each connection-error event is attributed to the source name RemoteService together with the
     * operation label passed in.
     */
    @NonNull
    private NetworkConnectionErrorEvent createConnectionErrorEvent(
        @NonNull String operation, @NonNull Throwable throwable) {
        return NetworkConnectionErrorEvent.create("RemoteService", operation, throwable);
    }

    private void publishUpdateVhsError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(createConnectionErrorEvent("updateVHS()", throwable));
    }

    private void publishRemoteFunctionStatusError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(createConnectionErrorEvent("remoteFunctionStatus()", throwable));
    }

    private void publishDeleteDepartureTimerError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(createConnectionErrorEvent("remoteFunctionStatus()", throwable));
    }

    /**
     * Failure events carry throwable.toString(), the exception class name followed by its message
     * if there is one, as their detail; success events carry none.
     */
    private void publishJourneyProvisioningError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, ServiceType.PROVISIONING, throwable.toString()));
    }

    private void publishJourneyProvisioningSuccess(RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, ServiceType.PROVISIONING));
    }

    private void publishSecurityProvisioningError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, ServiceType.PROVISIONING, throwable.toString()));
    }

    private void publishSecurityProvisioningSuccess(RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, ServiceType.PROVISIONING));
    }

    /**
     * The per-payload publish pairs from here down differ only in name. Each reports success or
     * failure for the given serviceType, so the events do not record which body type was sent.
     */
    private void publishTokenCommandError(ServiceType serviceType, Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceType, throwable.toString()));
    }

    private void publishTokenCommandSuccess(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
    }

    private void publishPreconditioningError(ServiceType serviceType, Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceType, throwable.toString()));
    }

    private void publishPreconditioningSuccess(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
    }

    private void publishRemoteCommandError(ServiceType serviceType, Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceType, throwable.toString()));
    }

    private void publishRemoteCommandSuccess(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
    }

    private void publishTransportModeError(ServiceType serviceType, Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceType, throwable.toString()));
    }

    private void publishTransportModeSuccess(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
    }

    private void publishServiceModeError(ServiceType serviceType, Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceType, throwable.toString()));
    }

    private void publishServiceModeSuccess(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
    }

    private void publishServiceCommandError(ServiceType type, Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, type, throwable.toString()));
    }

    private void publishServiceCommandSuccess(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        eventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
    }

    public interface Api {

        /**
         * Chosen when the body's static type is SecurityBody, as in the SecurityBody provisioning
         * call.
         */
        @POST("vehicles/{vin}/{function}")
        @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v3+json")
        Single<RemoteFunctionResponse> startRemoteFunction(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body SecurityBody securityBody,
            @Path("vin") String vin,
            @Path("function") String functionName
        );

        @POST("vehicles/{vin}/users/{userId}/authenticate")
        @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.AuthenticateRequest-v2+json")
        Single<PinAuthenticationResponse> authenticate(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body RemoteFunctionAuthentication remoteFunctionAuthentication,
            @Path("vin") String vin,
            @Path("userId") String userId
        );

        @POST("vehicles/{vin}/{function}")
        @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v3+json")
        Single<RemoteFunctionResponse> startRemoteFunction(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body ServiceCommandBody serviceCommandBody,
            @Path("vin") String vin,
            @Path("function") String functionName
        );

        /**
         * The only start overload with the PhevService content type, chosen for
         * PreconditioningBody.
         */
        @POST("vehicles/{vin}/{function}")
        @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.PhevService-v1+json")
        Single<RemoteFunctionResponse> startRemoteFunction(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body PreconditioningBody preconditioningBody,
            @Path("vin") String vin,
            @Path("function") String functionName
        );

        @POST("vehicles/{vin}/{function}")
        @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v3+json")
        Single<RemoteFunctionResponse> startRemoteFunction(
                @Header("Authorization") String bearer,
                @Header("X-Device-Id") String deviceId,
                @Body RemoteBody remoteBody,
                @Path("vin") String vin,
                @Path("function") String functionName
        );

        @POST("vehicles/{vin}/{function}")
        @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v3+json")
        Single<RemoteFunctionResponse> startRemoteFunction(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body JourneyPrivacyBody journeyPrivacyBody,
            @Path("vin") String vin,
            @Path("function") String functionName
        );

    @POST("vehicles/{vin}/{function}")
    @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v3+json")
    Single<RemoteFunctionResponse> startRemoteFunction(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body TokenBody tokenBody,
            @Path("vin") String vin,
            @Path("function") String functionName
    );
    /**
     * The header name is written as Content-Type in capitals; HTTP header names are
     * case-insensitive, so it behaves like the lowercase ones above.
     */
    @Headers("Content-Type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v4+json")
    @POST("vehicles/{vin}/{function}")
    Single<RemoteFunctionResponse> startRemoteFunction(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body WakeUpTimerCommand wakeUpTimerCommand,
            @Path("vin") String vin,
            @Path("function") String functionMode
    );

    /**
     * The Response<Object> return type keeps the status code and headers available to updateVHS
     * callers instead of turning non-2xx codes into errors.
     */
    @POST("vehicles/{vin}/healthstatus")
    @Headers("content-type: application/vnd.wirelesscar.ngtp.if9.StartServiceConfiguration-v3+json")
    Single<Response<Object>> updateVHS(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Body TokenBody body,
            @Path("vin") String vin
    );

        /**
         * GET with no body, so only an Accept header is set to request the service-status
         * representation.
         */
        @GET("vehicles/{vin}/services/{customerServiceId}")
        @Headers("Accept: application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v5+json")
        Single<RemoteFunctionResponse> remoteFunctionStatus(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Path("customerServiceId") String customerServiceId
        );

        /**
         * The three chargeProfile methods share one path and one header set and differ only in the
         * body they send.
         */
        @Headers({
                "Accept-Encoding: gzip,deflate",
                "accept: application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v5+json",
                "x-telematicsprogramtype: jaguarprogram",
                "X-Requestor: jlr",
                "Content-Type: application/vnd.wirelesscar.ngtp.if9.PhevService-v1+json"
        })
        @POST("vehicles/{vin}/chargeProfile")
        Single<RemoteFunctionResponse> deleteDepartureTimer(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Body DeleteDepartureTimerRequestBody deleteDepartureTimerRequestBody
        );

        @Headers({
                "Accept-Encoding: gzip,deflate",
                "accept: application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v5+json",
                "x-telematicsprogramtype: jaguarprogram",
                "X-Requestor: jlr",
                "Content-Type: application/vnd.wirelesscar.ngtp.if9.PhevService-v1+json"
        })
        @POST("vehicles/{vin}/chargeProfile")
        Single<RemoteFunctionResponse> setDepartureTime(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Body SetDepartureRequestBody setDepartureRequestBody
        );

        @Headers({
            "Accept-Encoding: gzip,deflate",
            "accept: application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v5+json",
            "x-telematicsprogramtype: jaguarprogram",
            "X-Requestor: jlr",
            "Content-Type: application/vnd.wirelesscar.ngtp.if9.PhevService-v1+json"
        })
        @POST("vehicles/{vin}/chargeProfile")
        Single<RemoteFunctionResponse> setEcoChargePeriod(
            @Header("Authorization") String bearer,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Body SetEcoChargeRequestBody setEcoChargeRequestBody
        );

    }
}
