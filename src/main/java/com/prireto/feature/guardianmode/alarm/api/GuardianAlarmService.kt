/*
 * Alarm backend contract narrower than the Retrofit interface: it takes only per-call values such
 * as pin token, alarm id and end time, passes times as strings, and returns raw Responses.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.alarm.models.AlarmResponse
import com.prireto.feature.guardianmode.alarm.models.AlarmStatusResponse
import retrofit2.Response

interface GuardianAlarmService {
    suspend fun updateAlarm(
        pinToken: String,
        alarmId: String,
        newEndTime: String,
    ): Response<Unit>

    suspend fun deleteAlarm(
        pinToken: String,
        alarmId: String,
    ): Response<Unit>

    suspend fun getAlarmStatus(): Response<AlarmStatusResponse>

    suspend fun createAlarm(endTime: String): Response<Unit>

    suspend fun getAlarmList(): Response<List<AlarmResponse>>
}
