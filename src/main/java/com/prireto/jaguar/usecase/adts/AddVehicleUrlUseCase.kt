/*
 * Builds the add-vehicle web URL for a given language once authentication has supplied an Auth and
 * the relay allows it. buildObservable runs the work through authRepository.executeAuthTask, whose
 * Auth reaches fetchVehicleUrl. fetchVehicleUrl combines the latest ADTS base URL, user info and
 * relay flag, and appends the path and query parameters. The Single succeeds with the first URL
 * built while the flag is true. blockURL and unblockURL set that flag, so they decide when a
 * pending call can finish.
 */
package com.prireto.jaguar.usecase.adts

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl

@Singleton
class AddVehicleUrlUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val environmentRepository: EnvironmentRepository,
    private val userInfoRepository: UserInfoRepository
) : UseCaseSingleWithParams<String, String>() {

    // A URL is only emitted while this relay holds true
    private val urlBlockRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override fun buildObservable(params: String): Single<String> = authRepository.executeAuthTask {
        fetchVehicleUrl(params, it)
    }

    /**
     * The relay starts with no value, so combineLatest emits nothing until blockURL or unblockURL
     * has been called at least once. Later changes to the base URL or user info rebuild the URL
     * with the same Auth.
     */
    private fun fetchVehicleUrl(params: String, authToken: Auth): Single<String> = Observables.combineLatest(
        environmentRepository.onAdtsUrlChanged(),
        userInfoRepository.onUserInfoChanged(),
        urlBlockRelay,
        { url, userInfo, shouldBlock ->
            val finalUrl = url.toHttpUrl()
                .newBuilder()
                .addPathSegments(ADD_VEHICLE_PATH)
                .addQueryParameter(PARAM_PROGRAM, "landrover")
                .addQueryParameter(PARAM_MARKET, userInfo.homeMarket)
                .addQueryParameter(PARAM_LANGUAGE, params)
                .addQueryParameter(PARAM_DEVICE_ID, authToken.deviceId)
                .addQueryParameter(PARAM_ACCESS_TOKEN, authToken.accessToken)
                .addQueryParameter(REFRESH_TOKEN, authToken.refreshToken)
                .build()
            // The flag travels with the URL so that the filter below can drop URLs built while
            // blocked.
            return@combineLatest Pair(finalUrl, shouldBlock)
        }
    )
        .filter { (_, shouldBlock) -> shouldBlock }
        .map { (url, _) -> url.toString() }
        .firstOrError()

    /**
     * Holds back a pending Single until unblockURL is called. A Single that has already emitted is
     * not affected, since firstOrError has completed it.
     */
    fun blockURL() = urlBlockRelay.accept(false)

    fun unblockURL() = urlBlockRelay.accept(true)

    companion object {
        const val PARAM_PROGRAM = "program"
        const val PARAM_MARKET = "market"
        const val PARAM_LANGUAGE = "language"
        const val PARAM_DEVICE_ID = "deviceId"
        const val PARAM_ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
        const val ADD_VEHICLE_PATH = "bind-user/add-vehicle"
    }

}
