/*
 * Sends create, delete, list, status and update alarm requests over HTTP through a Retrofit
 * client. Two coroutines collect the provider's base URL and authentication flows: each new base
 * URL builds a fresh client, and each new value replaces the stored credentials. Every public call
 * goes through onApiReady, which fills any field the collectors have not yet set before the
 * request runs. Each request carries the stored credentials and the provider's active vin.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.alarm.models.AlarmRequest
import com.prireto.feature.guardianmode.alarm.models.AlarmResponse
import com.prireto.feature.guardianmode.alarm.models.AlarmStatusResponse
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeApiAuth
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AlarmService(
    private val apiProvider: GuardianModeApi,
    dispatchers: DispatcherProvider
) : GuardianAlarmService {
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other; both collectors
     * run on the IO dispatcher.
     */
    private val scope = CoroutineScope(dispatchers.IO + SupervisorJob())

    /**
     * Both collectors and onApiReady write these fields, so they always hold the newest value
     * seen. Reading one before it is assigned throws, which is why every request goes through
     * onApiReady.
     */
    private lateinit var alarmApi: GuardianAlarmApi
    private lateinit var alarmAuth: GuardianModeApiAuth

    init {
        scope.launch {
            apiProvider.baseUrlFlow.collect { baseUrl ->
                alarmApi = buildAlarmApi(baseUrl)
            }
        }
        scope.launch {
            apiProvider.authenticationFlow.collect { auth ->
                alarmAuth = auth
            }
        }
    }

    /**
     * Each client shares the provider's pinning HTTP client, and Gson converts request and
     * response bodies.
     */
    private fun buildAlarmApi(baseUrl: String): GuardianAlarmApi =
        Retrofit.Builder()
            .client(apiProvider.pinningHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GuardianAlarmApi::class.java)

    // Waits for the first base URL and authentication if the flows have not delivered them yet.
    private suspend fun <T> onApiReady(call: suspend () -> Response<T>): Response<T> {
        return safeApiCall(
            {
                // The isInitialized checks skip waiting once a value is stored; first() suspends
                // until its flow emits.
                if (!this::alarmApi.isInitialized) alarmApi = buildAlarmApi(apiProvider.baseUrlFlow.first())
                if (!this::alarmAuth.isInitialized) alarmAuth = apiProvider.authenticationFlow.first()
            },
            call
        )
    }

    override suspend fun createAlarm(endTime: String): Response<Unit> = onApiReady {
        alarmApi.setGuardianAlarm(
            alarmAuth.authorization,
            alarmAuth.deviceId,
            alarmAuth.programType,
            apiProvider.activeVin,
            AlarmRequest(endTime)
        )
    }

    /**
     * The caller's vin and the provider's activeVin are both sent, as separate arguments.
     */
    override suspend fun deleteAlarm(vin: String, alarmId: String): Response<Unit> = onApiReady {
        alarmApi.deleteGuardianAlarm(
            alarmAuth.authorization,
            alarmAuth.deviceId,
            vin,
            alarmAuth.programType,
            apiProvider.activeVin,
            alarmId
        )
    }

    override suspend fun getAlarmList(): Response<List<AlarmResponse>> = onApiReady {
        alarmApi.getGuardianAlarmList(
            alarmAuth.authorization,
            alarmAuth.deviceId,
            alarmAuth.programType,
            apiProvider.activeVin
        )
    }

    override suspend fun getAlarmStatus(): Response<AlarmStatusResponse> = onApiReady {
        alarmApi.getGuardianAlarmStatus(
            alarmAuth.authorization,
            alarmAuth.deviceId,
            alarmAuth.programType,
            apiProvider.activeVin
        )
    }

    /**
     * The new endTime is wrapped in an AlarmRequest and sent for the given alarmId.
     */
    override suspend fun updateAlarm(vin: String, alarmId: String, endTime: String): Response<Unit> = onApiReady {
        alarmApi.updateGuardianAlarm(
            alarmAuth.authorization,
            alarmAuth.deviceId,
            vin,
            alarmAuth.programType,
            apiProvider.activeVin,
            alarmId,
            AlarmRequest(endTime)
        )
    }
}
