/*
 * Duration in seconds; IntRange is only a lint check, allowing 600 to 2592000 inclusive.
 */
package com.prireto.feature.guardianmode.schedule.models

import androidx.annotation.IntRange

data class GuardianMode(
    @IntRange(
        from = GUARDIAN_CONFIG_DURATION_MIN.toLong(),
        to = GUARDIAN_CONFIG_DURATION_MAX.toLong(),
    )
    val durationSeconds: Int,
)
