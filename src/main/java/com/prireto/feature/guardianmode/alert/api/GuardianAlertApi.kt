/*
 * Retrofit endpoints for a vehicle's guardian-mode alerts, addressed by VIN in the path. Every
 * call sends authorization, device id and telematics program type as headers. Returning Response
 * means an HTTP error status comes back to the caller to inspect rather than being thrown, while
 * network failures still throw.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.alert.models.AlertResponse
import com.prireto.feature.guardianmode.alert.models.AlertStatusResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface GuardianAlertApi {
    /**
     * Kept for callers that still read AlertResponse; on a 204 Retrofit gives a null body, so the
     * caller must check the status code, not the body alone.
     */
    @Deprecated(
        message = "This call returns 200 for an active alert and 204 for an inactive alert, " +
            "calling getAlertStatus() will return you the same values and a status value in the response body",
        replaceWith = ReplaceWith("getAlertStatus(auth, deviceId, programType, vin)"),
        level = DeprecationLevel.WARNING
    )
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/wirelesscar.GuardianAlert-v1+json",
        "Content-Type: application/json"
    )
    @GET("vehicles/{vin}/gm/alerts")
    suspend fun getAlert(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<AlertResponse>

    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/wirelesscar.GuardianAlertStatus-v1+json",
        "Content-Type: application/json"
    )
    /**
     * The vendor media type in Accept selects the status-v1 representation, whose
     * AlertStatusResponse body carries the status.
     */
    @GET("vehicles/{vin}/gm/alerts/status")
    suspend fun getAlertStatus(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<AlertStatusResponse>

    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Content-Type: application/json"
    )
    /**
     * Deletes the active alerts at once and is the only call that passes pinToken, as the
     * X-servicetoken header; a rejected token shows up as a non-2xx Response.
     */
    @DELETE("vehicles/{vin}/gm/alerts")
    suspend fun clearActiveAlerts(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-servicetoken") pinToken: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<Unit>
}
