package com.prireto.jaguar.feature.schedules.domain.model

import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer

/**
 * Actions that a user can perform on [Schedules].
 * */
sealed class ScheduleAction {

    /**
     * The user can enable the ECO charge service or change its [startTime] and its [endTime].
     * */
    data class CreateOrUpdateEcoCharge(
        val startTime: HourMinute,
        val endTime: HourMinute
    ) : ScheduleAction()

    /**
     * The user can enable a new departure timer.
     * */
    data class CreateDeparture(val departureTimer: DepartureTimer) : ScheduleAction()

    /**
     * The user can edit an existing departure timer.
     * */
    data class UpdateDeparture(val index: Int, val departureTimer: DepartureTimer) :
        ScheduleAction()

    /**
     * The user can delete an existing departure timer.
     * */
    data class DeleteDeparture(val index: Int) : ScheduleAction()

    /**
     * No action available at the moment. Can serve as a default initialization value.
     * */
    object Idle : ScheduleAction()
}
