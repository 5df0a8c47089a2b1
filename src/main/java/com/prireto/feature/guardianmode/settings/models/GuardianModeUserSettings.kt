/*
 * The user's notification channel choice and default alarm duration, built by SettingsMapper.
 */
package com.prireto.feature.guardianmode.settings.models

data class GuardianModeUserSettings(
    val notifications: NotificationType,
    val defaultAlarmDuration: Int
)
