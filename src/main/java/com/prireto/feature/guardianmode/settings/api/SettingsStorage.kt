package com.prireto.feature.guardianmode.settings.api

import android.content.SharedPreferences
import com.google.gson.Gson
import com.prireto.feature.guardianmode.settings.models.GuardianModeSystemSettings
import com.prireto.feature.guardianmode.settings.models.GuardianModeUserSettings
import com.prireto.feature.guardianmode.storage.Storage

internal class SettingsStorage(
    preferences: SharedPreferences,
    gson: Gson
) : Storage(
    preferences,
    gson
) {

    /**
     * Read system settings from storage
     * Write system settings to storage
     */
    public var systemSettings: GuardianModeSystemSettings?
        get() = load(SETTING_STORAGE_KEY, GuardianModeSystemSettings::class.java)
        set(settings) {
            // Both calls use the key that isExpired checks, so every write, null included, feeds
            // canSystemSettingsBeUpdated.
            store(settings, SETTING_STORAGE_KEY)
            markUpdated(settings, SETTING_STORAGE_KEY)
        }

    /**
     * Whether the stored system settings can be updated
     */
    public val canSystemSettingsBeUpdated: Boolean
        get() = isExpired(SETTING_STORAGE_KEY)

    /**
     * Read user settings from storage
     * Write user settings to storage
     */
    public var userSettings: GuardianModeUserSettings?
        get() = load(USER_SETTING_STORAGE_KEY, GuardianModeUserSettings::class.java)
        set(settings) {
            // Same write path as systemSettings, under the user settings key.
            store(settings, USER_SETTING_STORAGE_KEY)
            markUpdated(settings, USER_SETTING_STORAGE_KEY)
        }

    /**
     * Whether the stored user settings can be updated
     */
    public val canUserSettingsBeUpdated: Boolean
        get() = isExpired(USER_SETTING_STORAGE_KEY)

    /**
     * Keys used for storing / reading data
     */
    private companion object {
        // The two keys must stay distinct; renaming one stops load from finding settings already
        // stored under the old key.
        val SETTING_STORAGE_KEY = ".guardian_mode_system_settings"
        val USER_SETTING_STORAGE_KEY = ".guardian_mode_settings"
    }
}
