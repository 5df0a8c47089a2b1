/*
 * Fetches the current air quality for a latitude and longitude from the CVP backend as a Single of
 * the raw response. On construction it subscribes to the environment repository's CVP URL changes
 * and rebuilds the Retrofit API on each emission, so later requests use the newest base URL. Each
 * request sends the base service's cvpAppId and the caller's device token, maps failures through
 * ApiErrorResponseMapper, publishes them as network events and runs on the io scheduler.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.WorkerThread
import com.prireto.jaguar.api.cvp.BaseCvpService
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

@Singleton
@WorkerThread
class CacOffBoardAirQualityService @Inject constructor(
    @Named("with_pinning") pinnedClient: OkHttpClient,
    @Named("no_pinning") unpinnedClient: OkHttpClient,
    environmentRepository: EnvironmentRepository,
    @Named("io") val ioScheduler: Scheduler,
    val apiErrorResponseMapper: ApiErrorResponseMapper,
    val networkEventPublisher: NetworkEventPublisher,
) : BaseCvpService(pinnedClient, unpinnedClient, environmentRepository) {

    /**
     * Holds the URL-change subscription made in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned only by createApi, so reading it before onCvpUrlChanged has emitted throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: Api

    init {
        // Rebuild the API whenever the CVP base URL changes
        disposables.add(environmentRepository.onCvpUrlChanged()
            .subscribe { createApi(it) })
    }

    private fun createApi(url: String) {
        api = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }

    private interface Api {
        @Headers("Content-type: application/x-www-form-urlencoded")
        @GET("ica/ad/aq/v2.0/geolocation/{lat}/{long}/current")
        fun getCurrentLocationAirQualityData(
            @Path("lat") latitude: Double,
            @Path("long") longitude: Double,
            @Header("x-ce-app-token") appToken: String,
            @Header("x-ce-device-token") deviceToken: String
        ): Single<RawOffBoardAirQuality>
    }

    /**
     * Wraps the mapper's result in Single.error so the chain still fails, now with the mapped
     * error as its cause.
     */
    private fun toErrorSingle(errorThrowable: Throwable): SingleSource<RawOffBoardAirQuality> {
        return Single.error(apiErrorResponseMapper.map(errorThrowable))
    }

    private fun reportError(error: Throwable) {
        networkEventPublisher.publishNetworkEvent(
            NetworkConnectionErrorEvent.create(
                "CacOffBoardAirQualityService",
                "getRawAirQualityData()",
                error,
            )
        )
    }

    fun getOffBoardRawAirQualityData(
        latitude: Double,
        longitude: Double,
        deviceToken: String
    ): Single<RawOffBoardAirQuality> {
        // onErrorResumeNext comes before doOnError, so the published event carries the mapped
        // error rather than the raw Retrofit failure; subscribeOn moves the HTTP call onto the io
        // scheduler.
        return api.getCurrentLocationAirQualityData(
            latitude,
            longitude,
            cvpAppId,
            deviceToken,
        )
            .onErrorResumeNext { toErrorSingle(it) }
            .doOnError { reportError(it) }
            .subscribeOn(ioScheduler)
    }
}
