/*
 * Holds one departure timer: its index, mode, clock time, optional single-day schedule and day
 * code, with an OFF check and a placeholder value.
 */
package com.prireto.jaguar.feature.schedules.domain.model.departuretimer

import androidx.annotation.IntRange

import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute

data class DepartureTimer(
    val index: Int,
    var type: Type,
    val time: HourMinute,
    val singleDay: SingleDaySchedule?,
    @IntRange(from = 0, to = 254) val codeOfDays: Int
) {
    enum class Type {
        OFF, CHARGE_ONLY, PRECONDITION_ONLY, BOTH_CHARGE_AND_PRECONDITION;

        /**
         * Returns the constant name with underscores removed, for example CHARGE_ONLY gives
         * CHARGEONLY.
         */
        override fun toString(): String = when (this) {
            OFF -> "OFF"
            CHARGE_ONLY -> "CHARGEONLY"
            PRECONDITION_ONLY -> "PRECONDITIONONLY"
            BOTH_CHARGE_AND_PRECONDITION -> "BOTHCHARGEANDPRECONDITION"
        }
    }

    val isOff: Boolean
        get() = type == Type.OFF

    companion object {
        /**
         * Index -1 with type OFF, so isOff is true for this placeholder.
         */
        fun invalid() = DepartureTimer(-1, Type.OFF, HourMinute(0, 0), null, 0)
    }
}
