/*
 * Wraps the remote WAUA status endpoints for a vehicle, reading the current status and writing a
 * new one. A Retrofit Api is rebuilt from each base URL that the environment repository emits, so
 * calls go through the one built for the latest environment. Each call adds the bearer token and
 * program headers from the Auth model, maps failures through ApiErrorResponseMapper, publishes a
 * network event on error and subscribes on the io scheduler. No api exists until the first base
 * URL arrives, so a call made before then fails.
 */
package com.prireto.jaguar.api.waua

import com.google.gson.Gson
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import timber.log.Timber

class WauaService @Inject constructor(
    @Named("with_pinning") client: OkHttpClient,
    private val gson: Gson,
    environmentRepository: EnvironmentRepository,
    private val apiErrorResponseMapper: ApiErrorResponseMapper,
    @Named("io") private val ioScheduler: Scheduler,
    private val networkEventPublisher: NetworkEventPublisher
) {

    /**
     * Holds the one subscription to base URL changes; setting a new one into it disposes the
     * previous one.
     */
    private val disposable = SerialDisposable()
    /**
     * Replaced by createApi on each base URL emission; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: Api

    init {
        // Rebuild the API whenever the environment's base URL changes
        disposable.set(
            environmentRepository.onIF9Changed().subscribe { baseUrl ->
                createApi(client, baseUrl)
            }
        )
    }

    /**
     * Resolves to the parsed status body for the given vin. The error is mapped before doOnError
     * runs, so the published event carries the mapped throwable rather than the raw one.
     */
    fun getWauaStatus(authModel: Auth, vin: String): Single<RawWauaStatus> =
        api.getWauaStatus(
            "Bearer ${authModel.accessToken}",
            authModel.deviceId,
            authModel.programType,
            vin
        )
            .onErrorResumeNext { throwable ->
                Timber.e(throwable, "Error fetching WAUA status")
                Single.error(apiErrorResponseMapper.map(throwable))
            }
            .doOnError { throwable ->
                networkEventPublisher.publishNetworkEvent(
                    NetworkConnectionErrorEvent.create(
                        "WauaService",
                        "getWauaStatus()",
                        throwable
                    )
                )
            }
            .subscribeOn(ioScheduler)

    /**
     * Emits true for a 2xx reply and false for any other HTTP status, because Retrofit delivers a
     * non-2xx Response as a success. Only transport or conversion failures reach the error path. A
     * null wauaToken leaves the X-servicetoken header out of the request.
     */
    fun updateWauaStatus(
        authModel: Auth,
        vin: String,
        newWauaStatus: RawWauaStatus,
        wauaToken: String? = null
    ): Single<Boolean> =
        api.updateWauaStatus(
            "Bearer ${authModel.accessToken}",
            authModel.programType,
            vin,
            newWauaStatus,
            wauaToken
        )
            .onErrorResumeNext { throwable ->
                Timber.e(throwable, "Error updating WAUA status")
                Single.error(apiErrorResponseMapper.map(throwable))
            }
            .doOnError { throwable ->
                networkEventPublisher.publishNetworkEvent(
                    NetworkConnectionErrorEvent.create(
                        "WauaService",
                        "updateWauaStatus()",
                        throwable
                    )
                )
            }
            .map { response -> response.isSuccessful }
            .subscribeOn(ioScheduler)

    /**
     * Retrofit consults converters in the order they are added, so EmptyResponseConverterFactory
     * gets the first chance at each body before Gson.
     */
    private fun createApi(client: OkHttpClient, baseUrl: String) {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(EmptyResponseConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        api = retrofit.create(Api::class.java)
    }

    companion object {
        /**
         * Sent as Accept on reads and as Content-Type on writes, and matched by WauaStatusMapper
         * to recognise WAUA attachments.
         */
        const val WAUA_CONTENT_TYPE = "application/wirelesscar.WauaStatus-v1+json"
    }

    interface Api {

        @GET("vehicles/{vin}/waua/status")
        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Accept: $WAUA_CONTENT_TYPE",
            "Content-Type: application/json",
            "X-Requestor: jlr"
        )
        fun getWauaStatus(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String
        ): Single<RawWauaStatus>

        @Headers(
            "Accept-Encoding: gzip,deflate",
            "Content-Type: $WAUA_CONTENT_TYPE"
        )
        @PUT("vehicles/{vin}/waua/status")
        fun updateWauaStatus(
            @Header("Authorization") auth: String,
            @Header("x-telematicsprogramtype") programType: String,
            @Path("vin") vin: String,
            @Body newWauaStatus: RawWauaStatus,
            @Header("X-servicetoken") wauaToken: String?
        ): Single<Response<Any>>
    }
}
