/*
 * Exposes the data this feature needs from its host: base URL, authentication and
 * PIN-authorization changes, socket messages, the active VIN and a pinning HTTP client.
 * fetchPinToken suspends and returns success or failure as a Result.
 */
package com.prireto.feature.guardianmode.bridging

import com.prireto.feature.guardianmode.socket.GuardianModeSocketMessage
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

interface GuardianModeApi {
    val baseUrlFlow: Flow<String>
    val activeVin: String
    val pinningHttpClient: OkHttpClient
    val isPinValid: Boolean
    val authenticationFlow: Flow<GuardianModeApiAuth>
    val pinAuthorizedFlow: Flow<Boolean>
    val onGuardianModeMessage: Flow<GuardianModeSocketMessage>

    suspend fun fetchPinToken(): Result<String>
}
