/*
 * Singleton settings variant that holds no list, unlike NormalEvNotificationSettings.
 */
package com.prireto.jaguar.feature.ev.notification.domain

internal object BrokenEvNotificationSettings : EvNotificationSettings()
