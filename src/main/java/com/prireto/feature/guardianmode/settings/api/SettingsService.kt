/*
 * Fetches and updates guardian-mode settings over HTTP through a Retrofit client. Background
 * coroutines replace the client and the auth record each time the provider's base-URL and
 * authentication flows emit. Each request goes through onApiReady, which hands safeApiCall a setup
 * step along with the call. That setup step fills either field from the first value of its flow if
 * a collector has not set it yet. Every request sends the authorization, device id, program type
 * and active VIN.
 */
package com.prireto.feature.guardianmode.settings.api

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeApiAuth
import com.prireto.feature.guardianmode.settings.models.SystemSettingsResponse
import com.prireto.feature.guardianmode.settings.models.UserSettingsRequest
import com.prireto.feature.guardianmode.settings.models.UserSettingsResponse
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Responsible for any communication to the Guardian mode settings service.
 */
class SettingsService internal constructor(
    private val apiProvider : GuardianModeApi,
    dispatchers : DispatcherProvider
) : GuardianSettingsService {
    private lateinit var settingsApi : SettingsApi;
    private lateinit var settingsAuth : GuardianModeApiAuth;

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other collector in this
     * scope.
     */
    private val scope = CoroutineScope(dispatchers.io + SupervisorJob())

    init {
        scope.launch {
            apiProvider.baseUrlFlow.collect {
                // Each emitted base URL builds a new client, so later requests use the most recent
                // URL.
                settingsApi = buildSettingsApi(it)
            }
        }

        scope.launch {
            apiProvider.authenticationFlow.collect {
                settingsAuth = it
            }
        }
    }

    /**
     * Builds the settings API client for the given base URL
     */
    internal fun buildSettingsApi(baseUrl: String) = Retrofit.Builder()
        .client(apiProvider.pinningHttpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(SettingsApi::class.java)

    /**
     * Safe ensure we have network services available and that they have been initialised.
     * Inject provider from flow if not initialised.
     */
    private suspend fun <T> onApiReady(api: suspend () -> Response<T>) = safeApiCall(
        {
            // These checks cover a request that arrives before the collectors have run. Reading an
            // unset lateinit field would throw, so the setup waits for the first value of each
            // flow instead.
            if (!::settingsApi.isInitialized) settingsApi = buildSettingsApi(apiProvider.baseUrlFlow.first())
            if (!::settingsAuth.isInitialized) settingsAuth = apiProvider.authenticationFlow.first()
        }, api)

    /**
     * Reads the VIN from the provider at call time, so it is not cached here.
     */
    override suspend fun getSystemSettings(): Response<SystemSettingsResponse> = onApiReady{
        settingsApi.getGuardianSystemSettings(
            settingsAuth.authorization,
            settingsAuth.deviceId,
            settingsAuth.programType,
            apiProvider.activeVin
        )
    }

    override suspend fun getUserSettings(): Response<UserSettingsResponse> = onApiReady{
        settingsApi.getGuardianUserSettings(
            settingsAuth.authorization,
            settingsAuth.deviceId,
            settingsAuth.programType,
            apiProvider.activeVin
        )
    }

    override suspend fun setUserSettings(request : UserSettingsRequest): Response<Unit> = onApiReady{
        settingsApi.setGuardianUserSettings(
            settingsAuth.authorization,
            settingsAuth.deviceId,
            settingsAuth.programType,
            apiProvider.activeVin,
            request
        )
    }

}
