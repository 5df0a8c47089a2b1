package com.prireto.jaguar.feature.schedules.ui.model

import org.joda.time.DateTime

/**
 * Cached departure timer view state.
 * The default has timed climate and timed charging off, no days selected and the time at which it was created.
 */
data class DepartureTimerCachedViewState(
    val timedClimate: TimedClimate,
    val timedCharging: TimedCharging,
    val daysSelected: Int,
    val timeSelected: DateTime
) {
    companion object {
        /**
         * now() is read once when the companion loads, so later uses of the default keep that
         * time, not the current one.
         */
        val defaultViewState = DepartureTimerCachedViewState(
            TimedClimate(false),
            TimedCharging(false),
            0,
            DateTime.now()
        )
    }
}
