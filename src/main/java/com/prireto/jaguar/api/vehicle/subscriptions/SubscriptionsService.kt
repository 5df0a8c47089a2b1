/*
 * Fetches a vehicle's subscription packages over HTTP as an RxJava Single, mapping and reporting
 * any errors. The constructor subscribes to base-URL changes and rebuilds the Retrofit Api proxy
 * on each one. getSubscriptions uses whichever proxy holds at the moment it is called. A call
 * flows from Api.getSubscriptionPackages through error mapping, then network-event publishing, and
 * is subscribed on the io scheduler.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import android.annotation.SuppressLint

import androidx.annotation.WorkerThread

import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository

import io.reactivex.Scheduler
import io.reactivex.Single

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

import timber.log.Timber

@WorkerThread
@Singleton
class SubscriptionsService @Inject @SuppressLint("CheckResult") constructor(
    @Named("with_pinning") client: OkHttpClient,
    environmentRepository: EnvironmentRepository,
    private val apiErrorResponseMapper: ApiErrorResponseMapper,
    @param:Named("io") private val ioScheduler: Scheduler,
    private val networkEventPublisher: NetworkEventPublisher
) {
    /**
     * Assigned only inside the base-URL subscription, so calling getSubscriptions before the first
     * emission throws UninitializedPropertyAccessException.
     */
    private lateinit var api: Api

    init {
        // Rebuild the API client whenever the IF9 base URL changes
        environmentRepository.onIF9Changed().subscribe { baseUrl ->
            this.api = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
        }
    }

    /**
     * Fetches the subscription packages of the vehicle with the given VIN.
     */
    fun getSubscriptions(auth: Auth, vin: String): Single<SubscriptionPackagesResponse> =
        api.getSubscriptionPackages("Bearer${auth.accessToken}", auth.deviceId, vin)
            .onErrorResumeNext {
                // Logs the raw throwable here because every later operator sees only the mapped
                // error.
                Timber.e(it, "Error getting subscriptions")
                // The mapper's result replaces the original failure as the error the caller
                // receives.
                Single.error(apiErrorResponseMapper.map(it))
            }
            .doOnError {
                // Runs after onErrorResumeNext, so the published event carries the mapped error
                // rather than the original throwable.
                networkEventPublisher.publishNetworkEvent(createConnectionErrorEvent(it))
            }
            .subscribeOn(ioScheduler)


    /**
     * Tags the error event with fixed class and endpoint names.
     */
    private fun createConnectionErrorEvent(it: Throwable): NetworkConnectionErrorEvent =
        NetworkConnectionErrorEvent.create(
            "SubscriptionsService",
            "getSubscriptionPackages()",
            it
        )

    interface Api {
        /**
         * Fetches the subscription packages of the vehicle with the given VIN.
         */
        @Headers(
            "Accept: application/vnd.wirelesscar.ngtp.if9.SubscriptionPackages-v2+json",
            "Content-type: application/json"
        )
        // The vin fills the {vin} segment and is resolved against the base URL the proxy was built
        // with.
        @GET("vehicles/{vin}/subscriptionpackages")
        fun getSubscriptionPackages(
            @Header("Authorization") auth: String,
            @Header("X-Device-Id") deviceId: String,
            @Path("vin") vin: String?
        ): Single<SubscriptionPackagesResponse>
    }

    companion object
}
