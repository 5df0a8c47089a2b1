/*
 * Schedule calls at the transport level. They return raw Retrofit Response objects, so a caller
 * has to check the HTTP status and the nullable body itself. Unlike ScheduleApi, these calls take
 * no device, VIN or auth arguments. editSchedule passes the id separately from the request body.
 */
package com.prireto.feature.guardianmode.schedule.api

import com.prireto.feature.guardianmode.schedule.models.ScheduleRequest
import com.prireto.feature.guardianmode.schedule.models.ScheduleResponse
import com.prireto.feature.guardianmode.schedule.models.SchedulesResponse
import retrofit2.Response

interface GuardianScheduleService {
    suspend fun getScheduleById(id: String): Response<ScheduleResponse>
    suspend fun getSchedules(): Response<SchedulesResponse>
    suspend fun createSchedule(schedule: ScheduleRequest): Response<ScheduleResponse>
    suspend fun deleteSchedule(id: String): Response<ScheduleResponse>
    suspend fun editSchedule(id: String, schedule: ScheduleRequest): Response<ScheduleResponse>
}
