/*
 * Alarm duration bounds and cooldown, filled by SettingsMapper with fallback defaults.
 */
package com.prireto.feature.guardianmode.settings.models

data class GuardianModeSystemSettings(
    val minAlarmDuration: Int,
    val maxAlarmDuration: Int,
    val cooldownDuration: Int,
)
