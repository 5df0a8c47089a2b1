/*
 * Calls the remote notification settings endpoints for one vehicle and maps the results into
 * domain settings. The Retrofit API is rebuilt whenever the environment repository emits a base
 * URL, so requests follow the current environment. getEvNotificationSettings fetches and maps the
 * list, and treats an empty 200 body as "use defaults". updateNotificationSetting posts one
 * converted setting. Both network calls subscribe on the injected IO scheduler.
 */
package com.prireto.jaguar.feature.ev.notification.datasource

import com.prireto.jaguar.api.util.EmptyResponseConverterFactory
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingTwoWayMapper
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSettings
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.utils.RxHelper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.HttpException

class EvNotificationsSettingsService @Inject constructor(environmentRepository: EnvironmentRepository,
                                                                  @Named("with_pinning") private val client: OkHttpClient,
                                                                  private val evNotificationTwoWayMapper: EvNotificationSettingTwoWayMapper,
                                                                  private val evNotificationsSettingsResponseMapper: EvNotificationsSettingsResponseMapper,
                                                                  private val ioScheduler: Scheduler) {

    /**
     * Replaced on each environment emission; any call made before the first emission fails because
     * the property is still uninitialized.
     */
    lateinit var api: Api

    init {
        environmentRepository.onIF9Changed()
            .doOnNext { createApi(it) }
            .subscribe(RxHelper.skipObserver())
    }

    /**
     * Retrofit tries converter factories in the order they were added, so the empty-response
     * converter gets the body before Gson does.
     */
    private fun createApi(url: String) {
        api = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(EmptyResponseConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }

    /**
     * The raw token is prefixed with "Bearer " for the Authorization header. Mapping runs after
     * the request completes, on the IO scheduler.
     */
    fun getEvNotificationSettings(authToken: String, deviceId: String, vin: String): Single<EvNotificationSettings> = api
        .getNotificationSettings("Bearer $authToken", deviceId, vin)
        .map { mapResult(it) }
        .subscribeOn(ioScheduler)

    /**
     * Result wraps both HTTP responses and transport errors, so every outcome arrives here rather
     * than as an Rx error.
     */
    private fun mapResult(result: Result<EvNotificationsSettingsResponse>): EvNotificationSettings {
        val response = result.response()
        // An empty 200 body means no settings are stored, so defaults apply
        if (response?.code() == 200 && response.raw().body?.contentLength() == 0L) {
            return evNotificationsSettingsResponseMapper.map(EvNotificationsSettingsResponse(null))
        }

        // Any 2xx status with a parsed body is mapped normally.
        if (response?.isSuccessful == true && response.body() != null) {
            return evNotificationsSettingsResponseMapper.map(response.body()!!)
        }

        // A transport failure rethrows its original error. Otherwise a non-2xx status, or a 2xx
        // status with no parsed body, becomes an HttpException.
        throw if (result.isError) {
            result.error()!!
        } else {
            HttpException(response!!)
        }
    }

    /**
     * The setting is converted while the request is being built, so a non-valid setting throws
     * WrongInputParameterException at call time, before the Single exists. Completion is turned
     * into a single Unit value.
     */
    fun updateNotificationSetting(authToken: String, deviceId: String, vin: String, evNotificationSetting: EvNotificationSetting): Single<Unit> =
            api.updateNotificationSettings("Bearer $authToken", deviceId, vin, EvNotificationsSettingsResponse(listOf(evNotificationTwoWayMapper.mapToNetworkModel(evNotificationSetting))))
                    .subscribeOn(ioScheduler)
                    .toSingle { Unit }

    /**
     * Both endpoints share the same path and program headers. GET declares the vendor media type
     * in Accept, and POST declares it in Content-Type.
     */
    interface Api {
        @Headers("Accept: application/vnd.wirelesscar.com.if9.NotificationSettings-v1+json",
                "Cache-Control: no-cache",
                "x-telematicsprogramtype: jaguarprogram",
                "X-Requestor: jlr"
        )
        @GET("notifications/settings/{vin}")
        fun getNotificationSettings(@Header("Authorization") auth: String, @Header("X-Device-Id") deviceId: String, @Path("vin") vin: String): Single<Result<EvNotificationsSettingsResponse>>

        @Headers("Content-Type: application/vnd.wirelesscar.com.if9.NotificationSettings-v1+json",
                "Cache-Control: no-cache",
                "x-telematicsprogramtype: jaguarprogram",
                "X-Requestor: jlr"
        )
        @POST("notifications/settings/{vin}")
        fun updateNotificationSettings(@Header("Authorization") auth: String, @Header("X-Device-Id") deviceId: String, @Path("vin") vin: String, @Body requestBody: EvNotificationsSettingsResponse): Completable
    }

    companion object
}
