/*
 * Lists the guardian mode variants, where only SCHEDULE turns on schedule-based alerts.
 */
package com.prireto.jaguar.usecase.guardianmode

enum class GuardianModeFeature {
    MVP,
    SCHEDULE,
    NONE;

    fun isSchedulesEnabled() = this == SCHEDULE
}
