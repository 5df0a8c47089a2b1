/*
 * Plain suspend contract over the three settings endpoints, returning raw Retrofit Responses
 * without the auth, device, program type or VIN arguments that SettingsApi needs.
 */
package com.prireto.feature.guardianmode.settings.api

import com.prireto.feature.guardianmode.settings.models.SystemSettingsResponse
import com.prireto.feature.guardianmode.settings.models.UserSettingsRequest
import com.prireto.feature.guardianmode.settings.models.UserSettingsResponse

import retrofit2.Response

interface GuardianSettingsService {

    suspend fun getSystemSettings(): Response<SystemSettingsResponse>
    suspend fun getUserSettings(): Response<UserSettingsResponse>
    /**
     * Success carries no body.
     */
    suspend fun setUserSettings(request: UserSettingsRequest): Response<Unit>
}
