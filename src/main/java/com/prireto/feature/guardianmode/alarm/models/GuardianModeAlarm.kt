/*
 * Domain alarm: an id plus a status that is either Active, with an optional end time, or Inactive.
 */
package com.prireto.feature.guardianmode.alarm.models

import org.joda.time.DateTime

data class GuardianModeAlarm(
    val id: String,
    val status: Status
) {
    val isActive: Boolean get() = status is Status.Active

    sealed class Status {
        data class Active(val endTime: DateTime? = null) : Status()
        object Inactive : Status()
    }
}
