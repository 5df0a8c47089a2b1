/*
 * Serves Guardian Mode system and user settings from an in-memory cache in storage, backed by the
 * remote settings service. Each read returns a cold flow that first emits any cached value. Then,
 * only if storage allows an update, it fetches on the IO dispatcher, replaces the cache on success
 * and emits either the fresh value or a mapped error. Saving user settings builds the request
 * first and caches the submitted values only after the server accepts them.
 */
package com.prireto.feature.guardianmode.settings.api

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.settings.models.GuardianModeSystemSettings
import com.prireto.feature.guardianmode.settings.models.GuardianModeUserSettings
import com.prireto.feature.guardianmode.settings.models.NotificationType
import com.prireto.feature.guardianmode.settings.models.SettingsMapper
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class SettingsRepository(
    internal val settingsService: GuardianSettingsService,
    private val storage: SettingsStorage,
    private val dispatchers: DispatcherProvider,
    private val settingsMapper: SettingsMapper = SettingsMapper(),
) : GuardianSettingsRepository {

    /**
     * Only the cached values are reset, not the update flags, so the next collection skips the
     * cached emission.
     */
    override fun clearCachedSettings() {
        storage.userSettings = null
        storage.systemSettings = null
    }

    /**
     * Nothing runs until the flow is collected. A collector gets zero, one or two items: with a
     * cached value and an allowed, successful fetch it sees two Successes, the older one first;
     * with no cache and updates disallowed the flow completes empty.
     */
    override suspend fun getSystemSettings(): Flow<Resource<GuardianModeSystemSettings, GuardianModeError>> {
        return flow {
            // Emit cached settings first, if available
            storage.systemSettings?.let { settings ->
                emit(Resource.Success(settings))
            }

            // A failed fetch leaves the earlier cache in place, so a collector can see a Success
            // followed by an Error.
            if (storage.canSystemSettingsBeUpdated) {
                val response = withContext(dispatchers.IO) {
                    settingsService.getSystemSettings()
                }
                if (response.isSuccessful) {
                    Timber.d("getSystemSettings() Successfully retrieved settings")
                    val settings = settingsMapper.toSystemSettings(response.body())
                    storage.systemSettings = settings
                    emit(Resource.Success(settings))
                } else {
                    Timber.e("getSystemSettings() Error retrieving system settings")
                    emit(Resource.Error(settingsMapper.toSettingsError(response)))
                }
            }
        }
    }

    override suspend fun getUserSettings(): Flow<Resource<GuardianModeUserSettings, GuardianModeError>> {
        return flow {
            // Emit cached settings first
            storage.userSettings?.let { settings ->
                emit(Resource.Success(settings))
            }

            // Uses the same gate and failure handling as the system settings read, with its own
            // flag and cache.
            if (storage.canUserSettingsBeUpdated) {
                val response = withContext(dispatchers.IO) {
                    settingsService.getUserSettings()
                }
                if (response.isSuccessful) {
                    Timber.d("getUserSettings() Successfully retrieved settings")
                    val settings = settingsMapper.toUserSettings(response.body())
                    storage.userSettings = settings
                    emit(Resource.Success(settings))
                } else {
                    Timber.e("getUserSettings() Error retrieving user settings")
                    emit(Resource.Error(settingsMapper.toSettingsError(response)))
                }
            }
        }
    }

    override suspend fun setUserSettings(
        notificationType: NotificationType,
        defaultAlarmDuration: Int,
    ): Resource<Unit, GuardianModeError> {
        // A failed mapping returns from setUserSettings without a network call, always as
        // NotificationSettingRequired whatever the cause.
        val request = settingsMapper.toUserSettingsRequest(notificationType, defaultAlarmDuration).getOrElse {
            return Resource.Error(GuardianModeError.NotificationSettingRequired)
        }

        val response = withContext(dispatchers.IO) {
            settingsService.setUserSettings(request)
        }
        return if (response.isSuccessful) {
            Timber.d("setUserSettings() Successfully set settings")
            // The cache is built from the arguments rather than the response body.
            storage.userSettings = GuardianModeUserSettings(notificationType, defaultAlarmDuration)
            Resource.Success(Unit)
        } else {
            Timber.e("setUserSettings() Error setting settings")
            Resource.Error(settingsMapper.toSettingsError(response))
        }
    }
}
