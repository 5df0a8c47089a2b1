/*
 * Settings collection holding a list of per-type settings; two instances are equal when their
 * lists are equal.
 */
package com.prireto.jaguar.feature.ev.notification.domain

internal data class NormalEvNotificationSettings(val settingsList: List<EvNotificationSetting>) : EvNotificationSettings()
