/*
 * Retrofit interface for the vehicle guardian mode endpoints under vehicles/{vin}/gm: read status,
 * list, create, update and delete alarms. Every call sends authorization, device id and telematics
 * program type headers, and update and delete also send a service token. All calls suspend and
 * return the raw Response, so callers must check status codes and bodies themselves.
 */
package com.prireto.feature.guardianmode.alarm.api

import com.prireto.feature.guardianmode.alarm.models.AlarmRequest
import com.prireto.feature.guardianmode.alarm.models.AlarmResponse
import com.prireto.feature.guardianmode.alarm.models.AlarmStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GuardianAlarmApi {
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/wirelesscar.GuardianStatus-v1+json",
        "Content-Type: application/json",
    )
    /**
     * Asks for a versioned guardian status media type through the Accept header.
     */
    @GET("vehicles/{vin}/gm/status")
    suspend fun getGuardianAlarmStatus(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
    ): Response<AlarmStatusResponse>

    /**
     * Sends the full alarm body to the alarm's own path, with alarmId filling the {id} segment.
     */
    @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    @PUT("vehicles/{vin}/gm/alarms/{id}")
    suspend fun updateGuardianAlarm(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-servicetoken") pinToken: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Path("id") alarmId: String,
        @Body alarm: AlarmRequest,
    ): Response<Unit>
    /**
     * Sends no body; the result is judged only by the response status.
     */
    @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    @DELETE("vehicles/{vin}/gm/alarms/{id}")
    suspend fun deleteGuardianAlarm(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-servicetoken") pinToken: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Path("id") alarmId: String,
    ): Response<Unit>

    /**
     * The Accept header here names a different media type from the status call's.
     */
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json",
        "Content-Type: application/json",
    )
    @GET("vehicles/{vin}/gm/alarms")
    suspend fun getGuardianAlarmList(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
    ): Response<List<AlarmResponse>>

    /**
     * Creates an alarm by posting to the collection path, with no alarm id and no service token.
     */
    @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    @POST("vehicles/{vin}/gm/alarms")
    suspend fun setGuardianAlarm(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Body alarm: AlarmRequest,
    ): Response<Unit>
}
