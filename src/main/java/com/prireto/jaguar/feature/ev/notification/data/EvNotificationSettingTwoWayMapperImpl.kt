/*
 * Converts one setting between wire and domain form. Incomplete wire records become the broken
 * marker, and only valid settings can be sent, stamped with the current time.
 */
package com.prireto.jaguar.feature.ev.notification.data

import com.prireto.jaguar.feature.ev.notification.WrongInputParameterException
import com.prireto.jaguar.feature.ev.notification.domain.BrokenEvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType
import com.prireto.jaguar.feature.ev.notification.domain.ValidEvNotificationSetting
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class EvNotificationSettingTwoWayMapperImpl : EvNotificationSettingTwoWayMapper {
    /**
     * A missing field yields BrokenEvNotificationSetting, but an unrecognised type string makes
     * fromString throw, and that exception is not caught here.
     */
    @Throws(IllegalArgumentException::class)
    override fun mapToDomainModel(rawEvNotificationSetting: EvNotificationSettingRaw): EvNotificationSetting =
        if (rawEvNotificationSetting.enabled == null || rawEvNotificationSetting.notificationType == null) {
            BrokenEvNotificationSetting
        } else {
            ValidEvNotificationSetting(EvNotificationType.fromString(rawEvNotificationSetting.notificationType), rawEvNotificationSetting.enabled)
        }

    override fun mapToNetworkModel(evNotificationSetting: EvNotificationSetting): EvNotificationSettingRaw {
        // DateTime.now() uses the device's default time zone, and the Z pattern writes its offset
        // without a colon.
        val timestamp =  DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"))

        // Any other setting, such as the broken marker, carries no type to send, so it raises
        // WrongInputParameterException.
        return when(evNotificationSetting) {
            is ValidEvNotificationSetting -> EvNotificationSettingRaw(evNotificationSetting.evNotificationType.name, evNotificationSetting.isEnabled, timestamp)
            else -> throw WrongInputParameterException()
        }
    }
}
