/*
 * Optional guardian mode for the app side, plus the duration bounds in seconds used by
 * GuardianMode's range annotation.
 */
package com.prireto.feature.guardianmode.schedule.models

import androidx.annotation.VisibleForTesting

// 10 minutes
@VisibleForTesting
const val GUARDIAN_CONFIG_DURATION_MIN: Int = 600

// 30 days
const val GUARDIAN_CONFIG_DURATION_MAX: Int = 2592000

data class Config(
    val guardianMode: GuardianMode?,
)
