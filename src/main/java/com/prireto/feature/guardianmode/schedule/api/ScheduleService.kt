/*
 * ScheduleService sends guardian-mode schedule requests (create, edit, delete, fetch one and fetch
 * all) through a Retrofit API that it builds from the base URL and authentication values
 * GuardianModeApi emits as flows. On construction, two coroutines on an IO scope collect those
 * flows and replace scheduleApi and scheduleAuth on each emission. Every public method passes its
 * request to onApiReady. onApiReady hands safeApiCall the request plus a setup block that fills
 * any still-unset field from the first value of its flow.
 */
package com.prireto.feature.guardianmode.schedule.api

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeApiAuth
import com.prireto.feature.guardianmode.schedule.models.ScheduleRequest
import com.prireto.feature.guardianmode.schedule.models.ScheduleResponse
import com.prireto.feature.guardianmode.schedule.models.SchedulesResponse
import com.prireto.feature.guardianmode.schedule.models.TargetType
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

class ScheduleService(
    apiProvider: GuardianModeApi,
    dispatchers: DispatcherProvider
) : GuardianScheduleService {
    private val guardianApi: GuardianModeApi
    private lateinit var scheduleApi: ScheduleApi
    private lateinit var scheduleAuth: GuardianModeApiAuth
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other collector.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatchers.IO + SupervisorJob())

    init {
        guardianApi = apiProvider
        scope.launch {
            // Each emitted base URL rebuilds the API against that base URL
            guardianApi.baseUrlFlow.collect {
                scheduleApi = buildScheduleApi(it)
            }
        }
        // Each request reads deviceId and authorization from whichever value was emitted most
        // recently.
        scope.launch {
            guardianApi.authenticationFlow.collect {
                scheduleAuth = it
            }
        }
    }

    /**
     * Every rebuild reuses guardianApi's pinning client and Gson conversion; Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    private fun buildScheduleApi(baseUrl: String): ScheduleApi =
        Retrofit.Builder()
            .client(guardianApi.pinningHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ScheduleApi::class.java)

    /**
     * A request can arrive before either collector has stored a value, and reading an unset
     * lateinit throws, so the setup block fills each missing field from its flow's first value.
     */
    private suspend fun <T> onApiReady(call: suspend () -> Response<T>): Response<T> {
        return safeApiCall({
            if (!::scheduleApi.isInitialized) {
                scheduleApi = buildScheduleApi(guardianApi.baseUrlFlow.first())
            }
            if (!::scheduleAuth.isInitialized) {
                scheduleAuth = guardianApi.authenticationFlow.first()
            }
        }, call)
    }

    /**
     * Only create and list carry the active VIN and the CAR target type.
     */
    override suspend fun createSchedule(request: ScheduleRequest): Response<ScheduleResponse> {
        return onApiReady {
            scheduleApi.createSchedule(
                deviceId = scheduleAuth.deviceId,
                vin = guardianApi.activeVin,
                targetType = TargetType.CAR.type,
                auth = scheduleAuth.authorization,
                schedule = request
            )
        }
    }

    /**
     * Delete, edit and get-by-id identify the schedule by id and send no VIN or target type.
     */
    override suspend fun deleteSchedule(id: String): Response<ScheduleResponse> {
        return onApiReady {
            scheduleApi.deleteSchedule(
                id = id,
                deviceId = scheduleAuth.deviceId,
                auth = scheduleAuth.authorization
            )
        }
    }

    override suspend fun editSchedule(
        id: String,
        request: ScheduleRequest
    ): Response<ScheduleResponse> {
        return onApiReady {
            scheduleApi.editSchedule(
                id = id,
                deviceId = scheduleAuth.deviceId,
                auth = scheduleAuth.authorization,
                schedule = request
            )
        }
    }

    override suspend fun getScheduleById(id: String): Response<ScheduleResponse> {
        return onApiReady {
            scheduleApi.getScheduleById(
                id = id,
                deviceId = scheduleAuth.deviceId,
                auth = scheduleAuth.authorization
            )
        }
    }

    /**
     * The list request is narrowed to GUARDIAN_MODE schedules of the active VIN.
     */
    override suspend fun getSchedules(): Response<SchedulesResponse> {
        return onApiReady {
            scheduleApi.getSchedules(
                deviceId = scheduleAuth.deviceId,
                type = TypeFilter.GUARDIAN_MODE.type,
                vin = guardianApi.activeVin,
                targetType = TargetType.CAR.type,
                auth = scheduleAuth.authorization
            )
        }
    }

    /**
     * GUARDIAN_MODE is the only filter value and is the one getSchedules sends.
     */
    enum class TypeFilter(val type: String) {
        GUARDIAN_MODE("GUARDIAN_MODE")
    }
}
