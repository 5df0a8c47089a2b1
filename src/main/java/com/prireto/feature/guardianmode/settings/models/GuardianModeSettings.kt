/*
 * Pairs the user-editable and server-defined guardian mode settings into one value.
 */
package com.prireto.feature.guardianmode.settings.models

data class GuardianModeSettings(
    val user: GuardianModeUserSettings,
    val system: GuardianModeSystemSettings
)
