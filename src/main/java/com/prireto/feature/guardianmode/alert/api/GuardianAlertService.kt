/*
 * Alert calls without auth, device or VIN parameters, returning raw Retrofit Responses for the
 * caller to inspect.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.alert.models.AlertResponse
import retrofit2.Response

interface GuardianAlertService {
    suspend fun getAlertStatus(): Response<AlertResponse>
    suspend fun clearActiveAlerts(pinToken: String): Response<Unit>
}
