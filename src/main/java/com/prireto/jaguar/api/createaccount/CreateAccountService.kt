/*
 * Registers an account by POSTing to the registration endpoint and reducing the HTTP outcome to a
 * CreateAccountResult. On construction it subscribes to the environment repository and rebuilds
 * the Retrofit API for each base URL emitted. createAccount converts the use-case data, runs the
 * call on the io scheduler and maps the status code, consulting the error mapper only for 400.
 * Transport errors also end as a result value rather than an error.
 */
package com.prireto.jaguar.api.createaccount

import android.annotation.SuppressLint

import androidx.annotation.WorkerThread

import com.prireto.jaguar.api.createaccount.dto.CreateAccountRequest
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.usecase.createaccount.CreateAccountData
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.DICTIONARY_CHECK_FAILED
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.INTERNAL_SERVER_ERROR
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.MISSING_TELEMATICS_PROGRAM_TYPE
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.PASSWORD_INVALID
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.UNKNOWN_ERROR
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.USER_ALREADY_EXISTS
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.USER_REGISTERED
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult.USER_UNVERIFIED

import io.reactivex.Scheduler
import io.reactivex.Single

import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_OK

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@Singleton
@WorkerThread
class CreateAccountService @Inject constructor(
    @Named("io") private val ioScheduler: Scheduler,
    private val environmentRepository: EnvironmentRepository,
    private val requestBodyBuilder: CreateAccountRequestBuilder,
    private val apiErrorResponseMapper: ApiErrorResponseMapper,
    @Named("with_pinning")private val httpClient: OkHttpClient
) {
    /**
     * HttpURLConnection has no constants for 422 and 428, so they are declared here for the status
     * mapping.
     */
    companion object {
        const val HTTP_MISSING_TELEMATICS_PROGRAM_TYPE = 428
        const val HTTP_USER_UNVERIFIED = 422

        /**
         * The throwable is ignored, so any error reaching onErrorReturn becomes UNKNOWN_ERROR.
         */
        private fun mapError(throwable: Throwable) = UNKNOWN_ERROR

        /**
         * It lives in the companion, so it takes the service in order to replace its api. The
         * empty-response converter is registered before Gson, so it is asked first.
         */
        private fun buildApi(service: CreateAccountService, baseUrl: String) {
            service.api = Retrofit.Builder()
                    .client(service.httpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(EmptyResponseConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CreateAccountService.Api::class.java)
        }
    }

    init {
        observeBaseUrl()
    }

    /**
     * It has no initializer, so an api assigned while the init block runs is kept. Reading it
     * before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var api: Api

    @SuppressLint("CheckResult")
    private fun observeBaseUrl() {
        // The disposable is never stored or disposed, so each later base URL still rebuilds the
        // api.
        environmentRepository
            .onIF9Changed()
            .subscribe { buildApi(this, it) }
    }

    /**
     * Because the API returns Response<Unit>, non-2xx statuses arrive as values and go to
     * mapResponse. Transport failures and exceptions thrown inside flatMap reach onErrorReturn
     * instead.
     */
    fun createAccount(data: CreateAccountData): Single<CreateAccountResult> =
        requestBodyBuilder.buildRequest(data).let { request ->
            api.createAccount(
                programType = "landroverprogram",
                requestBody = request
            ).subscribeOn(ioScheduler)
                .flatMap { mapResponse(it) }
                .onErrorReturn { mapError(it) }
        }

    /**
     * Only 200 counts as registered. For example, 409 yields USER_ALREADY_EXISTS, while 201 falls
     * to else and becomes UNKNOWN_ERROR.
     */
    private fun mapResponse(response: Response<Unit>): Single<CreateAccountResult> = when (response.code()) {
        HTTP_OK -> Single.just(USER_REGISTERED)
        // A 400 carries its specific cause in the error body, so it is wrapped for the shared
        // error mapper.
        HTTP_BAD_REQUEST -> Single.just(mapHttpException(HttpException(response)))
        HTTP_CONFLICT -> Single.just(USER_ALREADY_EXISTS)
        HTTP_USER_UNVERIFIED -> Single.just(USER_UNVERIFIED)
        HTTP_MISSING_TELEMATICS_PROGRAM_TYPE -> Single.just(MISSING_TELEMATICS_PROGRAM_TYPE)
        HTTP_INTERNAL_ERROR -> Single.just(INTERNAL_SERVER_ERROR)
        else -> Single.just(UNKNOWN_ERROR)
    }

    private fun mapHttpException(exception: HttpException): CreateAccountResult {
        // If the mapper returns anything other than ApiErrorException, the cast throws. Because
        // this runs inside flatMap, the result becomes UNKNOWN_ERROR through onErrorReturn.
        return when ((apiErrorResponseMapper.map(exception) as ApiErrorException).apiErrorCause) {
            ApiErrorCause.DICTIONARY_CHECK_FAILED -> DICTIONARY_CHECK_FAILED
            ApiErrorCause.PASSWORD_INVALID -> PASSWORD_INVALID
            else -> UNKNOWN_ERROR
        }
    }

    interface Api {
        @POST("iam/basicAccountRegistration")
        @Headers(
            "Authorization: BasicCLIENT_CREDENTIALS_PLACEHOLDER",
            "Accept: application/json",
            "Content-Type: application/json"
        )
        @JvmSuppressWildcards
        fun createAccount(
            @Header("X-TelematicsProgramType") programType: String,
            @Body requestBody: CreateAccountRequest
        ): Single<Response<Unit>>
    }
}
