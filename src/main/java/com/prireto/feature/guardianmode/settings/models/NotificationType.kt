/*
 * Represents which notification channels are enabled, converting two booleans into one value and
 * back; Invalid stands for neither channel.
 */
package com.prireto.feature.guardianmode.settings.models

enum class NotificationType {
    PushOnly,
    SmsOnly,
    PushAndSms,
    Invalid;

    fun pushNotificationsEnabled(): Boolean {
        return this == PushOnly || this == PushAndSms
    }

    fun smsNotificationsEnabled(): Boolean {
        return this == SmsOnly || this == PushAndSms
    }

    companion object {
        /**
         * Both flags false gives Invalid, which toUserSettingsRequest refuses to turn into a
         * request.
         */
        fun toNotificationType(pushEnabled: Boolean, smsEnabled: Boolean) = when {
            pushEnabled && smsEnabled -> PushAndSms
            pushEnabled -> PushOnly
            smsEnabled -> SmsOnly
            else -> Invalid
        }
    }
}
