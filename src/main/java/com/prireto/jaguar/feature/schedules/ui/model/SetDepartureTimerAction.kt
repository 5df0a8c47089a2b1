/*
 * Wraps a mutable departureTimer in one of five action kinds. Equality and hashing use only that
 * timer, so the kind is ignored.
 */
package com.prireto.jaguar.feature.schedules.ui.model

import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer

sealed class SetDepartureTimerAction(var departureTimer: DepartureTimer) {
    class Create(departureTimer: DepartureTimer) : SetDepartureTimerAction(departureTimer)
    class Edit(departureTimer: DepartureTimer) : SetDepartureTimerAction(departureTimer)
    class Disable(departureTimer: DepartureTimer) : SetDepartureTimerAction(departureTimer)
    class Enable(departureTimer: DepartureTimer) : SetDepartureTimerAction(departureTimer)
    class Delete(departureTimer: DepartureTimer) : SetDepartureTimerAction(departureTimer)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetDepartureTimerAction) return false

        /**
         * Create(t) equals Delete(t) for the same timer t, since the subclass is never compared.
         */
        if (departureTimer != other.departureTimer) return false

        return true
    }

    override fun hashCode(): Int {
        return departureTimer.hashCode()
    }
}
