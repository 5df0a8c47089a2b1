/*
 * Retrofit declaration of the schedule HTTP endpoints. Every method sends fixed Accept and
 * Content-Type headers, plus an Authorization header and a correlationId query supplied by the
 * caller. Only list and create also identify the target through the Target-Id and Target-Type
 * headers. Calls on a single schedule address it by the id in the path.
 */
package com.prireto.feature.guardianmode.schedule.api

import com.prireto.feature.guardianmode.schedule.models.ScheduleRequest
import com.prireto.feature.guardianmode.schedule.models.ScheduleResponse
import com.prireto.feature.guardianmode.schedule.models.SchedulesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ScheduleApi {
    /**
     * Lists schedules. The type argument goes out as a query parameter and targetType as a header,
     * so the caller must supply both.
     */
    @GET(SCHEDULES_END_POINT)
    @Headers(HEADER_ACCEPT, HEADER_CONTENT_TYPE)
    suspend fun getSchedules(
        @Query(ID_QUERY) deviceId: String,
        @Query(TARGET_TYPE_QUERY) type: String,
        @Header(DEVICE_TARGET_ID_HEADER) vin: String,
        @Header(DEVICE_TARGET_TYPE_HEADER) targetType: String,
        @Header(AUTH_HEADER) auth: String
    ): Response<SchedulesResponse>

    /**
     * SCHEDULE_ID_PATH sits inside braces, so Retrofit substitutes the id argument into the path:
     * for example, id abc gives schedules/abc.
     */
    @GET("$SCHEDULES_END_POINT/{$SCHEDULE_ID_PATH}")
    @Headers(HEADER_ACCEPT, HEADER_CONTENT_TYPE)
    suspend fun getScheduleById(
        @Path(SCHEDULE_ID_PATH) id: String,
        @Query(ID_QUERY) deviceId: String,
        @Header(AUTH_HEADER) auth: String
    ): Response<ScheduleResponse>

    @POST(SCHEDULES_END_POINT)
    @Headers(HEADER_ACCEPT, HEADER_CONTENT_TYPE)
    suspend fun createSchedule(
        @Query(ID_QUERY) deviceId: String,
        @Header(DEVICE_TARGET_ID_HEADER) vin: String,
        @Header(DEVICE_TARGET_TYPE_HEADER) targetType: String,
        @Header(AUTH_HEADER) auth: String,
        @Body schedule: ScheduleRequest
    ): Response<ScheduleResponse>

    @DELETE("$SCHEDULES_END_POINT/{$SCHEDULE_ID_PATH}")
    @Headers(HEADER_ACCEPT, HEADER_CONTENT_TYPE)
    suspend fun deleteSchedule(
        @Path(SCHEDULE_ID_PATH) id: String,
        @Query(ID_QUERY) deviceId: String,
        @Header(AUTH_HEADER) auth: String
    ): Response<ScheduleResponse>

    /**
     * Edit uses PUT with the full ScheduleRequest as the body, and it sends no Target-Id or
     * Target-Type headers.
     */
    @PUT("$SCHEDULES_END_POINT/{$SCHEDULE_ID_PATH}")
    @Headers(HEADER_ACCEPT, HEADER_CONTENT_TYPE)
    suspend fun editSchedule(
        @Path(SCHEDULE_ID_PATH) id: String,
        @Query(ID_QUERY) deviceId: String,
        @Header(AUTH_HEADER) auth: String,
        @Body schedule: ScheduleRequest
    ): Response<ScheduleResponse>
}
