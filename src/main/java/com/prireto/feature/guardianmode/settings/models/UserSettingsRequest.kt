/*
 * Outgoing user settings body, built by SettingsMapper after it rejects Invalid notification
 * types.
 */
package com.prireto.feature.guardianmode.settings.models

data class UserSettingsRequest(
    val pushNotifications: Boolean,
    val smsNotifications: Boolean,
    val defaultAlarmDuration: Int,
)
