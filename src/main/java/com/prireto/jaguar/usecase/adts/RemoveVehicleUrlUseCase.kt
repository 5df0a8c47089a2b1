/*
 * Builds the web address used to remove a vehicle. Once an auth session is provided, it combines
 * the current base URL, the user's home market and an encoded form of the VIN. These are joined
 * with the auth device id and access token as query parameters. The result is emitted once as a
 * string.
 */
package com.prireto.jaguar.usecase.adts

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehiclesResponse
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.net.URLEncoder
import java.util.Base64
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

@Singleton
class RemoveVehicleUrlUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val environmentRepository: EnvironmentRepository,
    private val userInfoRepository: UserInfoRepository,
    private val gson: Gson
) : UseCaseSingleWithParams<String, RemoveVehicleParams>() {

    /**
     * Waits until all three streams have emitted, then builds the URL from their latest values and
     * the given auth.
     */
    private fun buildRemoveUrl(params: RemoveVehicleParams, auth: Auth): Single<String> {
        val adtsUrl = environmentRepository.onAdtsUrlChanged()
        val userInfo = userInfoRepository.onUserInfoChanged()

        // firstOrError takes only the first combination, so later URL or user changes are ignored.
        // If the combined stream completes without a value, the Single fails.
        return Observables.combineLatest(
            adtsUrl,
            userInfo,
            encodeVinObservable(params.vin),
            { adtsUrl, userInfo, dataToken ->
                adtsUrl.toHttpUrl().newBuilder()
                    .addPathSegment(REMOVE_VEHICLE_PATH)
                    .addQueryParameter(PARAM_PROGRAM, "landrover")
                    .addQueryParameter(PARAM_MARKET, userInfo.homeMarket)
                    .addQueryParameter(PARAM_LANGUAGE, params.languageCode)
                    .addQueryParameter(PARAM_DEVICE_ID, auth.deviceId)
                    .addQueryParameter(PARAM_ACCESS_TOKEN, auth.accessToken)
                    .addQueryParameter(PARAM_DATA_TOKEN, dataToken)
                    .build()
            })
            .map { urlToString(it) }
            .firstOrError()
    }

    private fun urlToString(url: HttpUrl) = url.toString()

    /**
     * fromCallable defers encoding until subscription, so an encoding exception becomes an error
     * on this stream rather than being thrown while the chain is built.
     */
    private fun encodeVinObservable(vin: String): Observable<String> = Observable.fromCallable { encodeVin(vin) }

    /**
     * This turns off lint's API-level check for java.util.Base64 on this method.
     */
    @SuppressLint("NewApi")
    private fun encodeVin(vin: String): String {
        // The VIN is wrapped in a vehicle object, serialised to JSON, converted to bytes,
        // Base64-encoded and then URL-encoded.
        val jsonVin = gson.toJson(VehiclesResponse.Vehicle(vin))
        return URLEncoder.encode(Base64.getEncoder().encodeToString(jsonVin.toByteArray()), "utf-8")
    }

    /**
     * The auth repository supplies the credentials, which are then used for the URL.
     */
    override fun buildObservable(params: RemoveVehicleParams): Single<String> =
        authRepository.executeAuthTask { auth -> buildRemoveUrl(params, auth) }

    /**
     * These are the path segment and query parameter names of the removal URL.
     */
    companion object {
        const val REMOVE_VEHICLE_PATH = "rtn"
        const val PARAM_ACCESS_TOKEN = "accessToken"
        const val PARAM_DATA_TOKEN = "dataToken"
        const val PARAM_LANGUAGE = "language"
        const val PARAM_DEVICE_ID = "deviceId"
        const val PARAM_MARKET = "market"
        const val PARAM_PROGRAM = "program"
    }
}
