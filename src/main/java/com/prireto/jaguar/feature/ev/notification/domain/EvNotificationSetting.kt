/*
 * Sealed base for one notification setting, extended by ValidEvNotificationSetting and
 * BrokenEvNotificationSetting.
 */
package com.prireto.jaguar.feature.ev.notification.domain

sealed class EvNotificationSetting
