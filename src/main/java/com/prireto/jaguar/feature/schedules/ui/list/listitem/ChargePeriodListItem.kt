/*
 * Holds one charge-period row of the schedules list, with start and end times plus display-format
 * and updating flags.
 */
package com.prireto.jaguar.feature.schedules.ui.list.listitem

import com.prireto.jaguar.R
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute

data class ChargePeriodListItem(
    val startTime: HourMinute,
    val endTime: HourMinute,
    val is24HourTimeFormat: Boolean,
    val isUpdating: Boolean
) : SchedulesListItem {
    /**
     * The index is fixed at 0 for every charge-period row.
     */
    override fun getIndex(): Int = 0
    override fun getType(): Int = R.layout.charge_period_list_item
}
