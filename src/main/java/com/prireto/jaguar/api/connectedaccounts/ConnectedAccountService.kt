package com.prireto.jaguar.api.connectedaccounts

import androidx.annotation.WorkerThread
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvidersResponse
import com.prireto.jaguar.api.connectedaccounts.dto.DisconnectAccountResponse
import com.prireto.jaguar.api.cvp.CvpAuthInvalidException
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.resource.ResourceProvider
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Connected accounts (the external service providers a user can link to the account) at the CVP
 * base URL, called with the user's CVP access token. A 401 means that token is no longer accepted
 * and reaches subscribers as CvpAuthInvalidException; other errors are mapped by the
 * ApiErrorResponseMapper.
 */
@Singleton
@WorkerThread
class ConnectedAccountService @Inject constructor(
    @Named("with_pinning") private val client: OkHttpClient,
    environmentRepository: EnvironmentRepository,
    private val apiErrorResponseMapper: ApiErrorResponseMapper,
    @Named("io") private val ioScheduler: Scheduler,
    private val networkEventPublisher: NetworkEventPublisher,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Set by the CVP URL subscription; each new URL replaces it.
     */
    private lateinit var api: Api

    private val disposables = CompositeDisposable().also {
        it.add(environmentRepository.onCvpUrlChanged().subscribe { url -> createApi(url) })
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
        @GET("ica/esp/providers")
        fun getProviders(
            @Header("Authorization") authorization: String,
            @Header("X-Device-Id") deviceId: String
        ): Single<ConnectedAccountProvidersResponse>

        @GET("ica/esp/providers/{providerId}/link")
        fun getConnectedAccountLink(
            @Header("Authorization") authorization: String,
            @Header("X-Device-Id") deviceId: String,
            @Path("providerId") providerId: String
        ): Single<ConnectedAccountLink>

        @DELETE("ica/esp/providers/{providerId}")
        fun disconnectAccount(
            @Header("Authorization") authorization: String,
            @Header("X-Device-Id") deviceId: String,
            @Path("providerId") providerId: String
        ): Single<DisconnectAccountResponse>
    }

    fun getProviders(cvpAccessToken: String, deviceId: String): Single<List<ConnectedAccountProvider>> =
        api.getProviders(BEARER + cvpAccessToken, deviceId)
            .map { it.providers ?: emptyList() }
            .onErrorResumeNext { error: Throwable -> Single.error(mapError("getProviders()", error)) }
            .subscribeOn(ioScheduler)

    fun getConnectedAccountLink(cvpAccessToken: String, deviceId: String, providerId: String): Single<ConnectedAccountLink> =
        api.getConnectedAccountLink(BEARER + cvpAccessToken, deviceId, providerId)
            .onErrorResumeNext { error: Throwable -> Single.error(mapError("getConnectedAccountLink()", error)) }
            .subscribeOn(ioScheduler)

    fun disconnectAccount(cvpAccessToken: String, deviceId: String, providerId: String): Single<DisconnectAccountResponse> =
        api.disconnectAccount(BEARER + cvpAccessToken, deviceId, providerId)
            .onErrorResumeNext { error: Throwable -> Single.error(mapError("disconnectAccount()", error)) }
            .subscribeOn(ioScheduler)

    private fun mapError(method: String, error: Throwable): Throwable {
        networkEventPublisher.publishNetworkEvent(
            NetworkConnectionErrorEvent.create("ConnectedAccountService", method, error)
        )
        return if (error is HttpException && error.code() == HTTP_UNAUTHORIZED) {
            CvpAuthInvalidException()
        } else {
            apiErrorResponseMapper.map(error)
        }
    }

    private companion object {
        const val BEARER = "Bearer "
        const val HTTP_UNAUTHORIZED = 401
    }
}
