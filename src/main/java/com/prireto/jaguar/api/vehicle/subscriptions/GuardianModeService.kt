/*
 * Wraps a vehicle's guardian mode REST endpoints (alarms, status, alerts, user and system
 * settings) as RxJava streams, and turns socket service messages into typed status, alert and
 * settings updates. A Retrofit client is rebuilt on each base-URL emission from the environment
 * repository and stored in api, which every request method reads at the moment it is called. Each
 * request method sends the authorization, device id and program type headers taken from Auth, logs
 * failures with Timber, maps them through ApiErrorResponseMapper, publishes the mapped error as a
 * network event and subscribes on the io scheduler. Completable endpoints are turned into
 * Single<Any> that emits a placeholder object. The three socket streams reduce each message batch
 * to the first guardian message, check its content type, and silently drop anything that does not
 * match or fails to parse.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.guardianmode.GuardianAlarmInfo
import com.prireto.jaguar.api.guardianmode.GuardianAlarmRequestBody
import com.prireto.jaguar.api.guardianmode.GuardianAlert
import com.prireto.jaguar.api.guardianmode.GuardianAlertResponse
import com.prireto.jaguar.api.guardianmode.GuardianModeStatus
import com.prireto.jaguar.api.guardianmode.GuardianModeSystemSettings
import com.prireto.jaguar.api.guardianmode.GuardianModeUserSettings
import com.prireto.jaguar.api.guardianmode.Status
import com.prireto.jaguar.api.socket.ServiceMessage
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory
import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the init subscription and the api field exist once and are shared by
 * all callers. The injected client is captured only by that subscription and reused for every
 * rebuilt Retrofit instance.
 */
@WorkerThread
@Singleton
class GuardianModeService @Inject constructor(

    @Named("with_pinning") client: OkHttpClient,
    private val gson: Gson,
    environmentRepository: EnvironmentRepository,
    private val apiErrorResponseMapper: ApiErrorResponseMapper,
    private val socketService: SocketService,
    @Named("io") private val ioScheduler: Scheduler,
    debugLogger: DebugLogger,
    private val networkEventPublisher: NetworkEventPublisher
) {

    /**
     * Until the first URL emission, api is unset, so any request method called earlier throws
     * UninitializedPropertyAccessException on the api.run access. The subscription is kept for the
     * life of the singleton and never disposed. Retrofit tries converters in the order they are
     * added, so EmptyResponseConverterFactory gets the first chance at each body before Gson. The
     * Gson built here serializes nulls, so null fields in request bodies are sent as explicit JSON
     * nulls.
     */
    init {
        // Rebuilds the API client whenever the IF9 base URL changes
        environmentRepository.onIF9Changed().subscribe { url ->
            api = Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(EmptyResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
        }
    }

    /**
     * Tags each published connection error with this class's fixed label and the method label
     * passed in by the caller, which is a hard-coded string in each request method rather than
     * something derived at runtime.
     */
    private fun createNetworkErrorEvent(method: String, throwable: Throwable): NetworkConnectionErrorEvent {
        return NetworkConnectionErrorEvent.create("GuardianModeService", method, throwable)
    }


    /**
     * Reassigned by the init subscription each time the base URL changes. Request methods read it
     * once, when they are called rather than when they are subscribed, so a stream built before a
     * URL change keeps the old client even if it is subscribed afterwards.
     */
    lateinit var api: Api

    // Alarms
    fun deleteGuardianAlarm(authModel: Auth, vin: String, serviceToken: String, guardianModeId: String): Single<Any> =
        api.run {
            // The error is mapped first, so doOnError sees and publishes the mapped error, not the
            // raw one. On completion, andThen emits a fresh Any() so callers get a Single. On
            // failure, andThen is skipped and the mapped error reaches the subscriber. The service
            // token goes in the X-servicetoken header, and guardianModeId fills the gm_id path
            // segment.
            deleteGuardianAlarm(
                "Bearer" + authModel.accessToken,
                authModel.deviceId,
                serviceToken,
                authModel.programType,
                vin,
                guardianModeId
            )
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error deleting guardian alarm")
                    Completable.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("deleteGuardianAlarm()", e)
                    )
                }
                .andThen(Single.just(Any()))
        }
            .subscribeOn(ioScheduler)

    fun updateGuardianAlarm(
        authModel: Auth,
        vin: String,
        serviceToken: String,
        guardianModeId: String,
        endTime: Long
    ): Single<Any> =
        api.run {
            // The body is rebuilt from scratch, so its start is the time of this call, not the
            // alarm's earlier start, and its status is ACTIVE. Error mapping, publishing and the
            // placeholder emission follow the same order as in deleteGuardianAlarm.
            updateGuardianAlarm(
                "Bearer" + authModel.accessToken,
                authModel.deviceId,
                serviceToken,
                authModel.programType,
                buildAlarmRequestBody(endTime),
                vin,
                guardianModeId
            )
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error updating guardian alarm")
                    Completable.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("updateGuardianAlarm()", e)
                    )
                }
                .andThen(Single.just(Any()))
        }
            .subscribeOn(ioScheduler)

    fun setGuardianAlarm(authModel: Auth, vin: String, endTime: Long): Single<Any> =
        api.run {
            // Unlike the other writes, this endpoint is declared as Single<Any>. The decoded reply
            // is therefore passed through to the caller instead of being replaced by a
            // placeholder. No service token header is sent when creating an alarm.
            setGuardianAlarm(
                "Bearer" + authModel.accessToken,
                authModel.deviceId,
                authModel.programType,
                buildAlarmRequestBody(endTime),
                vin
            )
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error setting guardian alarm")
                    Single.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("setGuardianAlarm()", e)
                    )
                }
        }
            .subscribeOn(ioScheduler)

    fun getGuardianAlarmList(authModel: Auth, vin: String): Single<List<GuardianAlarmInfo>> =
        api.run {
            // Emits the decoded alarm list. On failure the steps run in a fixed order: Timber logs
            // the raw error, the mapper converts it, and the mapped error is published and then
            // delivered.
            getGuardianAlarmList(
                "Bearer" + authModel.accessToken,
                authModel.deviceId,
                authModel.programType,
                vin
            )
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error fetching guardian alarm list")
                    Single.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("getGuardianAlarmList()", e)
                    )
                }
        }
            .subscribeOn(ioScheduler)

    // Status
    fun getGuardianModeState(authModel: Auth, vin: String): Single<GuardianModeStatus> =
        api.run {
            // Fetches a one-shot snapshot from the gm/status endpoint. Later changes of the same
            // type arrive through onGuardianModeStatusReceived instead.
            getGuardianAlarmStatus(
                "Bearer" + authModel.accessToken,
                authModel.deviceId,
                authModel.programType,
                vin
            )
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error fetching guardian mode status")
                    Single.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("getGuardianModeStatus()", e)
                    )
                }
        }
            .subscribeOn(ioScheduler)

    // Alert
    fun getGuardianAlert(authModel: Auth, vin: String): Single<GuardianAlert> =
        api.run {
            // Because the call returns the raw Response, HTTP errors are not raised by Retrofit
            // and the status code is checked here. A 204 maps to GuardianAlert.Inactive. Any other
            // response with a body yields body.getAlert(). A response without a body, for example
            // a 500, throws NoSuchElementException inside map, which then flows through the mapper
            // and the event publisher like any other failure.
            getGuardianAlert("Bearer" + authModel.accessToken, authModel.deviceId, authModel.programType, vin)
                .map { response ->
                    if (response.code() == 204) {
                        GuardianAlert.Inactive
                    } else {
                        response.body()?.getAlert()
                            ?: throw NoSuchElementException("Alert response body should contain status")
                    }
                }
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error fetching guardian alert")
                    Single.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("getGuardianAlert()", e)
                    )
                }

        }
            .subscribeOn(ioScheduler)


    fun deleteGuardianAlert(authModel: Auth, vin: String, serviceToken: String): Single<Any> =
        api.run {
            // The request is addressed by vin alone, with no alert id in the path, and needs the
            // service token header like the alarm writes. Completion is replaced by a placeholder
            // Any.
            deleteGuardianAlert("Bearer" + authModel.accessToken, authModel.deviceId, serviceToken, authModel.programType, vin)
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error deleting guardian alert")
                    Completable.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("deleteGuardianAlert()", e)
                    )
                }
                .andThen(Single.just(Any()))
        }
            .subscribeOn(ioScheduler)


    // Settings
    fun setGuardianUserSettings(authModel: Auth, vin: String, userSettings: GuardianModeUserSettings): Single<Any> =
        api.run {
            // Sends userSettings as the request body through the Retrofit Gson, which writes null
            // fields as explicit nulls. Completion is replaced by a placeholder Any, and failures
            // are mapped before they are published.
            setGuardianUserSettings(
                "Bearer" + authModel.accessToken,
                authModel.deviceId,
                authModel.programType,
                vin,
                userSettings
            )
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error setting guardian user settings")
                    Completable.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("setGuardianUserSettings()", e)
                    )
                }
                .andThen(Single.just(Any()))
        }
            .subscribeOn(ioScheduler)

    fun getGuardianModeUserSettings(authModel: Auth, vin: String): Single<GuardianModeUserSettings> =
        api.run {
            // Returns the user settings as decoded by Retrofit. This is the same type that
            // onGuardianModeSettingsReceived emits from the socket, so a snapshot from here and
            // live updates from there can feed the same consumer.
            getGuardianModeSettings("Bearer" + authModel.accessToken, authModel.deviceId, authModel.programType, vin)
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error fetching guardian mode user settings")
                    Single.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("getGuardianModeUserSettings()", e)
                    )
                }
        }
            .subscribeOn(ioScheduler)

    fun getGuardianModeSystemSettings(authModel: Auth, vin: String): Single<GuardianModeSystemSettings> =
        api.run {
            // Read-only: no method in this class writes system settings. Failures are logged,
            // mapped and published exactly as in the other reads.
            getGuardianModeSystemSettings("Bearer" + authModel.accessToken, authModel.deviceId, authModel.programType, vin)
                .onErrorResumeNext { e: Throwable ->
                    Timber.e(e, "Error fetching guardian mode system settings")
                    Single.error(apiErrorResponseMapper.map(e))
                }
                .doOnError { e: Throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createNetworkErrorEvent("getGuardianModeSystemSettings()", e)
                    )
                }
        }
            .subscribeOn(ioScheduler)

    // Update
    fun onGuardianModeStatusReceived(): Observable<GuardianModeStatus> =
        socketService.onServiceMessages().switchMap { serviceMessages ->
            when (val messageOrEmpty = parseStatusMessage(serviceMessages)) {
                is GuardianModeStatusSocketMessage.Empty -> Observable.empty<GuardianModeStatus>()
                is GuardianModeStatusSocketMessage.Valid -> Observable.just(messageOrEmpty.guardianModeStatus)
            }
        }

    /**
     * Each batch from onServiceMessages yields at most one alert. Valid emits it; Empty emits
     * nothing, so the outer stream keeps running when a batch holds no usable alert. The inner
     * stream completes at once, so here switchMap cancels nothing and behaves like flatMap. No
     * scheduler is applied, so emissions arrive on whatever thread socketService uses.
     */
    fun onGuardianModeAlertReceived(): Observable<GuardianAlert> =
        socketService.onServiceMessages().switchMap { serviceMessages ->
            when (val messageOrEmpty = parseAlertMessage(serviceMessages)) {
                is GuardianModeAlertSocketMessage.Empty -> Observable.empty<GuardianAlert>()
                is GuardianModeAlertSocketMessage.Valid -> Observable.just(messageOrEmpty.guardianModeAlert)
            }
        }

    /**
     * Same pattern for user settings. A batch whose first guardian message carries a status or
     * alert content type produces nothing on this stream.
     */
    fun onGuardianModeSettingsReceived(): Observable<GuardianModeUserSettings> =
        socketService.onServiceMessages().switchMap { serviceMessages ->
            when (val messageOrEmpty = parseUserSettingsMessage(serviceMessages)) {
                is GuardianModeUserSettingsSocketMessage.Empty -> Observable.empty<GuardianModeUserSettings>()
                is GuardianModeUserSettingsSocketMessage.Valid -> Observable.just(messageOrEmpty.guardianModeUserSettings)
            }
        }

    /**
     * Result of parsing one batch. Empty covers both "no matching message" and "parse failure", so
     * subscribers cannot tell the two apart.
     */
    sealed class GuardianModeStatusSocketMessage {
        internal object Empty : GuardianModeStatusSocketMessage()
        internal data class Valid(var guardianModeStatus: GuardianModeStatus) : GuardianModeStatusSocketMessage()
    }

    /**
     * Same shape as the status result, carrying the alert taken out of the decoded response
     * wrapper.
     */
    sealed class GuardianModeAlertSocketMessage {
        internal object Empty : GuardianModeAlertSocketMessage()
        internal data class Valid(var guardianModeAlert: GuardianAlert) : GuardianModeAlertSocketMessage()
    }

    /**
     * Same shape again, carrying user settings decoded straight from the attachment body.
     */
    sealed class GuardianModeUserSettingsSocketMessage {
        internal object Empty : GuardianModeUserSettingsSocketMessage()
        internal data class Valid(var guardianModeUserSettings: GuardianModeUserSettings) :
            GuardianModeUserSettingsSocketMessage()
    }

    /**
     * Only the first GM or GMCC message in the batch is checked. If that message has another
     * content type, later messages in the same batch are never examined. The null check on
     * attachmentBody short-circuits before attachment is read. runCatching turns any exception
     * thrown by Gson, such as one caused by malformed JSON, into Empty.
     */
    private fun parseStatusMessage(serviceMessages: List<ServiceMessage>): GuardianModeStatusSocketMessage {
        val message = serviceMessages.findGuardianMessage()
        return if (message?.attachmentBody != null && message.attachment.contentType == GUARDIAN_MODE_STATUS_CONTENT_TYPE) {
            runCatching {
                val guardianModeStatus = gson.fromJson(message.attachmentBody, GuardianModeStatus::class.java)
                GuardianModeStatusSocketMessage.Valid(guardianModeStatus)
            }.getOrDefault(GuardianModeStatusSocketMessage.Empty)
        } else {
            GuardianModeStatusSocketMessage.Empty
        }
    }

    /**
     * Decodes the GuardianAlertResponse wrapper and then extracts the alert with getAlert(), the
     * same extraction getGuardianAlert applies to the REST body. An exception from getAlert() also
     * becomes Empty.
     */
    private fun parseAlertMessage(serviceMessages: List<ServiceMessage>): GuardianModeAlertSocketMessage {
        val message = serviceMessages.findGuardianMessage()
        return if (message?.attachmentBody != null && message.attachment.contentType == GUARDIAN_MODE_ALERT_CONTENT_TYPE) {
            runCatching {
                val guardianAlertResponse: GuardianAlertResponse =
                    gson.fromJson(message.attachmentBody, GuardianAlertResponse::class.java)
                GuardianModeAlertSocketMessage.Valid(guardianAlertResponse.getAlert())
            }.getOrDefault(GuardianModeAlertSocketMessage.Empty)
        } else {
            GuardianModeAlertSocketMessage.Empty
        }
    }

    /**
     * Decodes the attachment directly as GuardianModeUserSettings with the injected gson. A
     * content-type mismatch, a missing body or a parse failure all give Empty.
     */
    private fun parseUserSettingsMessage(serviceMessages: List<ServiceMessage>): GuardianModeUserSettingsSocketMessage {
        val message = serviceMessages.findGuardianMessage()
        return if (message?.attachmentBody != null && message.attachment.contentType == GUARDIAN_MODE_SETTINGS_CONTENT_TYPE) {
            runCatching {
                val guardianModeUserSettings =
                    gson.fromJson(message.attachmentBody, GuardianModeUserSettings::class.java)
                GuardianModeUserSettingsSocketMessage.Valid(guardianModeUserSettings)
            }.getOrDefault(GuardianModeUserSettingsSocketMessage.Empty)
        } else {
            GuardianModeUserSettingsSocketMessage.Empty
        }
    }

    /**
     * start is the current time and end is endTime read as epoch milliseconds. Both are formatted
     * in the device's default time zone with a numeric offset. For example, with the zone set to
     * UTC, endTime 0 gives end "1970-01-01T00:00:00+0000". Status is always ACTIVE, for both
     * create and update.
     */
    private fun buildAlarmRequestBody(endTime: Long): GuardianAlarmRequestBody {
        val start = DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZ")
        val end = DateTime(endTime).toString("yyyy-MM-dd'T'HH:mm:ssZ")
        return GuardianAlarmRequestBody(start, end, Status.ACTIVE)
    }

    /**
     * Returns null for an empty list or when no message has serviceName GM or GMCC. The parse
     * methods treat null as Empty.
     */
    private fun List<ServiceMessage>.findGuardianMessage(): ServiceMessage? =
        firstOrNull { message -> message.serviceName == ServiceName.GM || message.serviceName == ServiceName.GMCC }


    interface Api {
        // create alarm
        @POST("vehicles/{vin}/gm/alarms")
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianAlarmList-v1+json",
            "Content-Type: application/json"
        )
        /**
         * The reply is decoded to Any and reaches callers of setGuardianAlarm untyped.
         */
        fun setGuardianAlarm(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Body alarm: GuardianAlarmRequestBody,
            @Path("vin") vin: String
        ): Single<Any>

        // update alarm
        @PUT("vehicles/{vin}/gm/alarms/{gm_id}")
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUpdateAlarmRequest-v1+json",
            "Content-Type: application/json"
        )
        /**
         * Both path values are required: vin selects the vehicle and gm_id the alarm being
         * replaced. X-servicetoken carries the value that callers pass as serviceToken.
         */
        fun updateGuardianAlarm(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("X-servicetoken") pinToken: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Body alarm: GuardianAlarmRequestBody,
            @Path("vin") vin: String,
            @Path("gm_id") gmId: String
        ): Completable

        // delete alarm
        @DELETE("vehicles/{vin}/gm/alarms/{gm_id}")
        @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
        fun deleteGuardianAlarm(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("X-servicetoken") pinToken: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String,
            @Path("gm_id") gmId: String
        ): Completable

        // get guardian alarm list
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json",
            "Content-Type: application/json"
        )
        @GET("vehicles/{vin}/gm/alarms")
        fun getGuardianAlarmList(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Single<List<GuardianAlarmInfo>>

        // get guardian alarm status
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json",
            "Content-Type: application/json"
        )
        @GET("vehicles/{vin}/gm/status")
        fun getGuardianAlarmStatus(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Single<GuardianModeStatus>

        // get guardian alert
        @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/wirelesscar.GuardianAlert-v1+json")
        @GET("vehicles/{vin}/gm/alerts")
        fun getGuardianAlert(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Single<Response<GuardianAlertResponse>>

        // delete guardian alert
        @DELETE("vehicles/{vin}/gm/alerts")
        @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
        fun deleteGuardianAlert(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("X-servicetoken") pinToken: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Completable

        // set user settings
        @PUT("vehicles/{vin}/gm/settings/user")
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Content-Type: application/wirelesscar.GuardianUserSettings-v1+json",
            "Accept: application/wirelesscar.GuardianUserSettings-v1+json"
        )
        fun setGuardianUserSettings(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String,
            @Body guardianModeUserSettings: GuardianModeUserSettings
        ): Completable

        // get user settings
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json",
            "Content-Type: application/json"
        )
        /**
         * Called by getGuardianModeUserSettings. It reads the same settings/user path that
         * setGuardianUserSettings writes.
         */
        @GET("vehicles/{vin}/gm/settings/user")
        fun getGuardianModeSettings(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Single<GuardianModeUserSettings>

        // get system settings
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianSystemSettings-v1+json",
            "Content-Type: application/json"
        )
        /**
         * Called only by getGuardianModeSystemSettings. The settings/system path is used for reads
         * only.
         */
        @GET("vehicles/{vin}/gm/settings/system")
        fun getGuardianModeSystemSettings(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Single<GuardianModeSystemSettings>
    }

    /**
     * Each constant is compared with exact, case-sensitive equality against a socket attachment's
     * contentType in the matching parse method. A message whose type differs in any character is
     * dropped as Empty.
     */
    companion object {
        /* Socket content types */
        const val GUARDIAN_MODE_SETTINGS_CONTENT_TYPE = "application/wirelesscar.GuardianUserSettings-v1+json"
        const val GUARDIAN_MODE_ALERT_CONTENT_TYPE = "application/wirelesscar.GuardianAlert-v1+json"
        const val GUARDIAN_MODE_STATUS_CONTENT_TYPE = "application/wirelesscar.GuardianStatus-v1+json"
    }
}
