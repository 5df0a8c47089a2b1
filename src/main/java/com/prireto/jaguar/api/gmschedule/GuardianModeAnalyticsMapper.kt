/*
 * Translates Guardian Mode feature analytic events into the app's own analytics Event values. For
 * the enabled case, it writes the schedule duration onto the returned event's value.
 */
package com.prireto.jaguar.api.gmschedule

import com.prireto.feature.guardianmode.bridging.GuardianModeAnalyticEvent
import com.prireto.jaguar.analytics.Event

class GuardianModeAnalyticsMapper {

    fun mapToEvent(event: GuardianModeAnalyticEvent): Event =
        when (event) {
            GuardianModeAnalyticEvent.ScheduleDisabled -> Event.GM_SCHEDULE_DISABLED
            is GuardianModeAnalyticEvent.ScheduleEnabled -> Event.GM_SCHEDULE_ENABLED.also {
                it.value = event.duration
            }
        }
}
