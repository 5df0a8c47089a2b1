/*
 * Translates between the Retrofit/Gson wire types and the domain settings models. Failed responses
 * become GuardianModeError values chosen by HTTP status. A null response body or null field falls
 * back to the constants in SettingsMapperKt, so missing data still yields a complete settings
 * object. Outgoing user settings are checked before becoming a request, with the outcome reported
 * through Result rather than thrown.
 */
package com.prireto.feature.guardianmode.settings.models

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.utils.errorString
import retrofit2.Response
import java.net.HttpURLConnection

class SettingsMapper {
    fun toSettingsError(response: Response<*>): GuardianModeError {
        // A 400 keeps the error body text, 401 and 404 map to fixed errors, and any other code
        // becomes UnknownError.
        return when (response.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> GuardianModeError.BadRequest(response.errorString())
            HttpURLConnection.HTTP_UNAUTHORIZED -> GuardianModeError.AuthenticationError
            HttpURLConnection.HTTP_NOT_FOUND -> GuardianModeError.SettingsNotFound
            else -> GuardianModeError.UnknownError(response.errorString())
        }
    }

    fun toSystemSettings(response: SystemSettingsResponse?): GuardianModeSystemSettings {
        // A null response defaults all three fields, while a partial one defaults only the missing
        // fields.
        val minAlarmDuration = response?.minAlarmDuration ?: DEFAULT_MIN_DURATION
        val maxAlarmDuration = response?.maxAlarmDuration ?: DEFAULT_MAX_DURATION
        val cooldownDuration = response?.cooldownDuration ?: DEFAULT_COOLDOWN_DURATION
        return GuardianModeSystemSettings(
            minAlarmDuration = minAlarmDuration,
            maxAlarmDuration = maxAlarmDuration,
            cooldownDuration = cooldownDuration
        )
    }

    fun toUserSettings(response: UserSettingsResponse?): GuardianModeUserSettings {
        val push = response?.push ?: DEFAULT_PUSH_SETTING
        val sms = response?.sms ?: DEFAULT_SMS_SETTING
        // Example: push null and sms false defaults push to true, giving PushOnly.
        val notifications = NotificationType.toNotificationType(push, sms)
        val defaultAlarmDuration = response?.defaultAlarmDuration ?: DEFAULT_ALARM_DURATION
        return GuardianModeUserSettings(
            notifications = notifications,
            defaultAlarmDuration = defaultAlarmDuration
        )
    }

    fun toUserSettingsRequest(
        notificationType: NotificationType,
        defaultAlarmDuration: Int
    ): Result<UserSettingsRequest> {
        // Invalid becomes a failure; other types expand back into two booleans, so PushAndSms
        // sends true and true.
        return if (notificationType == NotificationType.Invalid)
            Result.failure(IllegalArgumentException("At least one notification channel must be enabled"))
        else
            Result.success(
                UserSettingsRequest(
                    pushNotifications = notificationType.pushNotificationsEnabled(),
                    smsNotifications = notificationType.smsNotificationsEnabled(),
                    defaultAlarmDuration = defaultAlarmDuration
                )
            )
    }
}
