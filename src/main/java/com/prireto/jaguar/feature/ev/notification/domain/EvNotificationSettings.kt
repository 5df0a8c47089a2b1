/*
 * Sealed base for a whole settings collection, extended by NormalEvNotificationSettings and
 * BrokenEvNotificationSettings.
 */
package com.prireto.jaguar.feature.ev.notification.domain

sealed class EvNotificationSettings
