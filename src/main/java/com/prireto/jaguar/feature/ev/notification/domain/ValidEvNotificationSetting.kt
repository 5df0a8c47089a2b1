package com.prireto.jaguar.feature.ev.notification.domain

/**
 * Per-type setting with a known type and flag, and the only variant mapped to SETTING_ON or
 * SETTING_OFF.
 */
data class ValidEvNotificationSetting(
    val evNotificationType: EvNotificationType,
    val isEnabled: Boolean
) : EvNotificationSetting()
