/*
 * Converts a single notification setting between its nullable wire form and the domain model, in
 * both directions.
 */
package com.prireto.jaguar.feature.ev.notification.data

import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting

interface EvNotificationSettingTwoWayMapper {
    fun mapToDomainModel(rawEvNotificationSetting: EvNotificationSettingRaw): EvNotificationSetting
    fun mapToNetworkModel(evNotificationSetting: EvNotificationSetting): EvNotificationSettingRaw
}
