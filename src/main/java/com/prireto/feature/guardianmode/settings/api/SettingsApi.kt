/*
 * Retrofit endpoint definitions for one vehicle's guardian settings, each addressed by the VIN
 * path segment. Every call takes the same three caller-supplied headers and adds fixed gzip,
 * vendor Accept and JSON Content-Type headers. Results stay wrapped in Response so callers can
 * check the status code before reading the body.
 */
package com.prireto.feature.guardianmode.settings.api

import com.prireto.feature.guardianmode.settings.models.SystemSettingsResponse
import com.prireto.feature.guardianmode.settings.models.UserSettingsRequest
import com.prireto.feature.guardianmode.settings.models.UserSettingsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingsApi {

    /**
     * Only a GET is declared for system settings, so they are read-only through this interface.
     */
    @GET("vehicles/{vin}/gm/settings/system")
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianSystemSettings-v1+json",
        "Content-Type: application/json"
    )
    /**
     * auth is sent as the whole Authorization header value, so any scheme prefix must already be
     * part of it.
     */
    suspend fun getGuardianSystemSettings(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<SystemSettingsResponse>

    /**
     * Shares its path and Accept media type with the PUT below; the two differ only by HTTP
     * method.
     */
    @GET("vehicles/{vin}/gm/settings/user")
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json",
        "Content-Type: application/json"
    )
    suspend fun getGuardianUserSettings(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<UserSettingsResponse>

    @PUT("vehicles/{vin}/gm/settings/user")
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json",
        "Content-Type: application/json"
    )
    /**
     * The body is serialised by the converter the Retrofit instance was built with, and
     * Response<Unit> discards any success body.
     */
    suspend fun setGuardianUserSettings(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Body userSettings: UserSettingsRequest
    ): Response<Unit>
}
