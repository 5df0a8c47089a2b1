/*
 * Fallback values SettingsMapper uses when the server omits a field; durations are in seconds, as
 * the inline notes show, and tests may read them.
 */
@file:JvmName("SettingsMapperKt")

package com.prireto.feature.guardianmode.settings.models

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val DEFAULT_MIN_DURATION = 60 // 1 min

@VisibleForTesting
const val DEFAULT_MAX_DURATION = 30 * 24 * 60 * 60 // 30 days

@VisibleForTesting
const val DEFAULT_COOLDOWN_DURATION = 160000 // 44h:26m:40s

@VisibleForTesting
const val DEFAULT_PUSH_SETTING = true

@VisibleForTesting
const val DEFAULT_SMS_SETTING = false

@VisibleForTesting
const val DEFAULT_ALARM_DURATION = 8 * 60 * 60 // 8 hours
