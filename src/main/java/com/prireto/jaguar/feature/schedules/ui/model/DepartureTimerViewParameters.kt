/*
 * Bundles the action, option flags, climate and charging pair, and the chosen days and time that
 * configure the departure timer view.
 */
package com.prireto.jaguar.feature.schedules.ui.model

import org.joda.time.DateTime

internal data class DepartureTimerViewParameters(
    val setDepartureTimerAction: SetDepartureTimerAction,
    val withTimedClimateAndChargingOptions: Boolean,
    val airPurificationAvailable: Boolean,
    val timedClimateAndChargingPair: Pair<TimedClimate, TimedCharging>,
    val daysSelected: Int,
    val timeSelected: DateTime
)
