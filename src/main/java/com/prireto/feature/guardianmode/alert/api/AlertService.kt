/*
 * Serves guardian-mode alert calls (fetching alert status and clearing active alerts) through a
 * Retrofit client whose base URL and credentials come from flows on the API provider. Two
 * collectors started at construction keep the client and the authentication fields up to date.
 * Each public call goes through onApiReady, which passes the API call to safeApiCall together with
 * a step that fills in any field the collectors have not yet set.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.alert.models.AlertResponse
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeApiAuth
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

internal class AlertService(
    private val apiProvider: GuardianModeApi,
    dispatchers: DispatcherProvider
): GuardianAlertService {

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other.
     */
    private val scope = CoroutineScope(dispatchers.IO + SupervisorJob())

    /**
     * Rebuilt on every base URL emission, so later calls go to the newest URL.
     */
    internal lateinit var alertApi: GuardianAlertApi

    internal lateinit var alertAuth: GuardianModeApiAuth

    init {
        scope.launch { apiProvider.baseUrlFlow.collect { baseUrl -> alertApi = buildAlertApi(baseUrl) } }
        scope.launch { apiProvider.authenticationFlow.collect { auth -> alertAuth = auth } }
    }

    /**
     * Uses the provider's pinning HTTP client and Gson for JSON conversion.
     */
    internal fun buildAlertApi(baseUrl: String): GuardianAlertApi {
        return Retrofit.Builder()
            .client(apiProvider.pinningHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GuardianAlertApi::class.java)
    }

    // Makes sure the API client and authentication are available before running the call.
    private suspend fun <T> onApiReady(function: suspend () -> Response<T>): Response<T> {
        return safeApiCall(
            {
                // Covers a call made before a collector has run: first() suspends until the flow
                // emits a value.
                if (!::alertApi.isInitialized) alertApi = buildAlertApi(apiProvider.baseUrlFlow.first())
                if (!::alertAuth.isInitialized) alertAuth = apiProvider.authenticationFlow.first()
            },
            function
        )
    }

    /**
     * Authentication fields and the active VIN are read when the call runs, not when the service
     * is built.
     */
    override suspend fun clearActiveAlerts(alertId: String): Response<Unit> = onApiReady {
        alertApi.clearActiveAlerts(
            alertAuth.authorization,
            alertAuth.deviceId,
            alertId,
            alertAuth.programType,
            apiProvider.activeVin
        )
    }

    override suspend fun getAlertStatus(): Response<AlertResponse> = onApiReady {
        alertApi.getAlert(
            alertAuth.authorization,
            alertAuth.deviceId,
            alertAuth.programType,
            apiProvider.activeVin
        )
    }
}
