/*
 * Wraps a departure timer as a schedules list row, adding display settings and flags for actions
 * in progress.
 */
package com.prireto.jaguar.feature.schedules.ui.list.listitem

import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer

/**
 * isDeleting and isPreconditioning are mutable; the other fields stay as built.
 */
data class DepartureTimerListItem(
    val departureTimer: DepartureTimer,
    val is24HoursTimeFormat: Boolean,
    val isFirstItem: Boolean,
    val vehicleType: VehicleType,
    var isDeleting: Boolean,
    val isUpdating: Boolean,
    var isPreconditioning: Boolean,
    val isEnabling: Boolean,
    val isDisabling: Boolean,
) : SchedulesListItem {
    /**
     * The index comes from the wrapped timer.
     */
    override fun getIndex(): Int = departureTimer.index
    override fun getType(): Int = R.layout.departure_timer_list_item
}
