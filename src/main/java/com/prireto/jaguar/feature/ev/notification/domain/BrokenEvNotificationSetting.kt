/*
 * Singleton setting variant with no type or flag, which StateNotificationUseCase shows as
 * SETTING_UNKNOWN.
 */
package com.prireto.jaguar.feature.ev.notification.domain

internal object BrokenEvNotificationSetting : EvNotificationSetting()
