package com.prireto.jaguar.feature.schedules.domain.model

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer

/**
 * All the information about the services of a vehicle
 *  - the departure timers
 *  - the charge periods
 *
 * @property departureTimers A list of departures timers to display.
 * @property chargePeriods A list of charge periods to display.
 * @constructor Creates [Schedules] based on a list of [DepartureTimer] and a list of [ChargePeriod].
 * */
class Schedules(
    val departureTimers: MutableList<DepartureTimer>,
    val chargePeriods: List<ChargePeriod>,
    ecoChargeAction: ServiceAction,
    departureAction: ServiceAction
) {
    /**
     * Order matters. A pending eco charge action wins over any departure action, and a delete is
     * checked before a set. With none of these, the action is Idle.
     */
    val scheduleAction: ScheduleAction = when {
        ecoChargeAction is ServiceAction.SetEcoCharge -> {
            val startTime = ecoChargeAction.chargePeriod.startTime
            val endTime = ecoChargeAction.chargePeriod.endTime
            ScheduleAction.CreateOrUpdateEcoCharge(startTime, endTime)
        }
        departureAction is ServiceAction.DeleteDepartureTimer -> {
            ScheduleAction.DeleteDeparture(departureAction.timerIndex)
        }
        departureAction is ServiceAction.SetDepartureTimer -> {
            when (departureAction.departureTimer.index) {
                // Only an index equal to NEW_DEPARTURE_INDEX means create. Any other index is
                // taken as the existing timer to update.
                NEW_DEPARTURE_INDEX -> ScheduleAction.CreateDeparture(departureAction.departureTimer)
                else -> ScheduleAction.UpdateDeparture(departureAction.departureTimer.index, departureAction.departureTimer)
            }
        }
        else -> ScheduleAction.Idle
    }

    companion object {
        /**
         * Index value that marks a departure timer as new rather than an edit of an existing one.
         */
        const val NEW_DEPARTURE_INDEX = 50
    }
}
