/*
 * Analytics events for schedules: disabling carries nothing, while enabling carries a duration.
 */
package com.prireto.feature.guardianmode.bridging

sealed class GuardianModeAnalyticEvent {
    object ScheduleDisabled : GuardianModeAnalyticEvent()
    data class ScheduleEnabled(val duration: Long) : GuardianModeAnalyticEvent()
}
