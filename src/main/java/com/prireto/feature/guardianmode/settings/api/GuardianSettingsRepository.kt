/*
 * Declares the guardian settings contract for callers: both reads return a Flow of Resource values
 * carrying settings or a GuardianModeError, while the write returns one Resource.
 */
package com.prireto.feature.guardianmode.settings.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.settings.models.GuardianModeSystemSettings
import com.prireto.feature.guardianmode.settings.models.GuardianModeUserSettings
import com.prireto.feature.guardianmode.settings.models.NotificationType
import com.prireto.feature.guardianmode.utils.Resource

import kotlinx.coroutines.flow.Flow

interface GuardianSettingsRepository {

    suspend fun getUserSettings(): Flow<Resource<GuardianModeUserSettings, GuardianModeError>>

    /**
     * Returns a single Resource rather than a Flow, so each write yields exactly one outcome.
     */
    suspend fun setUserSettings(
        notificationType: NotificationType,
        defaultAlarmDuration: Int
    ): Resource<Unit, GuardianModeError>

    suspend fun getSystemSettings(): Flow<Resource<GuardianModeSystemSettings, GuardianModeError>>

    /**
     * Not suspending, so callers can drop cached settings without a coroutine.
     */
    fun clearCachedSettings()
}
