/*
 * Contract for reading and clearing guardian-mode alerts. Each suspend call returns a Resource
 * holding either the result or a GuardianModeError, and alertStatusFlow streams alert updates.
 */
package com.prireto.feature.guardianmode.alert.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow

interface GuardianAlertRepository {
    suspend fun getAlertStatus(): Resource<GuardianModeAlert, out GuardianModeError>
    val alertStatusFlow: Flow<GuardianModeAlert>
    suspend fun clearActiveAlerts(): Resource<Unit, out GuardianModeError>
    suspend fun clearActiveAlerts(pinToken: String): Resource<Unit, out GuardianModeError>
    fun clearCachedAlert()
}
