/*
 * Requests an access token from the CVP token endpoint by posting form-encoded credentials through
 * Retrofit and RxJava. A subscription made at construction rebuilds the Retrofit interface each
 * time the environment repository emits a new CVP URL. Token calls map failures, publish them as
 * network events, and run on the io scheduler.
 */
package com.prireto.jaguar.api.cvp

import androidx.annotation.WorkerThread

import com.prireto.jaguar.api.data.NewSignInCredentials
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@Singleton
@WorkerThread
class CvpAuthService @Inject constructor(
    @Named("with_pinning") val pinnedClient: OkHttpClient,
    @Named("no_pinning") val unpinnedClient: OkHttpClient,
    val environmentRepository: EnvironmentRepository,
    @Named("io") val ioScheduler: Scheduler,
    val apiErrorResponseMapper: ApiErrorResponseMapper,
    val networkEventPublisher: NetworkEventPublisher
) : BaseCvpService(pinnedClient, unpinnedClient, environmentRepository) {

    /**
     * Stays unset until onCvpUrlChanged first emits, so getAccessToken must not be called before a
     * URL has arrived.
     */
    private lateinit var api: Api
    /**
     * Subscribes during construction and keeps the disposable here; every emitted URL replaces
     * api.
     */
    private val disposables = CompositeDisposable().also {
        it.add(environmentRepository.onCvpUrlChanged().subscribe { url -> rebuildApi(url) })
    }

    /**
     * Builds a fresh proxy on the inherited client, with Gson parsing responses into CvpAuth.
     */
    private fun rebuildApi(url: String) {
        api = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }

    /**
     * Credentials go as URL-encoded form fields, while the app and device tokens travel as
     * headers.
     */
    private interface Api {
        @POST("ica/authentication/token")
        @FormUrlEncoded
        @Headers("Content-type: application/x-www-form-urlencoded")
        fun getAccessToken(
            @Header("x-ce-app-token") appToken: String,
            @Header("x-ce-device-token") deviceToken: String,
            @Field("grant_type") grantType: String,
            @Field("username") username: String,
            @Field("password") password: String
        ): Single<CvpAuth>
    }

    /**
     * Each subscription sends one new request with the grant type fixed to password and the
     * inherited cvpAppId as the app token.
     */
    fun getAccessToken(
        signInCredentials: NewSignInCredentials,
        deviceToken: String
    ): Single<CvpAuth> {

        return api.getAccessToken(
            cvpAppId,
            deviceToken,
            "password",
            signInCredentials.username,
            signInCredentials.password
        )
            .onErrorResumeNext { mapError(it) }
            .doOnError { publishConnectionError(it) }
            .subscribeOn(ioScheduler)
    }

    private fun mapError(it: Throwable): SingleSource<CvpAuth> {
        return Single.error(apiErrorResponseMapper.map(it))
    }

    /**
     * The labels are fixed strings, so renaming this class or method does not change the event
     * text.
     */
    private fun publishConnectionError(e: Throwable) {
        networkEventPublisher.publishNetworkEvent(
            NetworkConnectionErrorEvent.create(
                "CvpAuthService",
                "getAccessToken()",
                e
            )
        )
    }
}
