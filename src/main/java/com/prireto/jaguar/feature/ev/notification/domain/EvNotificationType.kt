/*
 * Lists the four EV charging events that each carry their own notification setting, and parses
 * them strictly from their constant names.
 */
package com.prireto.jaguar.feature.ev.notification.domain

enum class EvNotificationType {

    EV_VEHICLE_BATTERY_FULLY_CHARGED,

    EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY,

    EV_VEHICLE_CHARGING_PLUG_REMOVED,

    EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "EV_VEHICLE_CHARGING_PLUG_REMOVED" yields that
         * constant, while lowercase or unknown text throws IllegalArgumentException quoting the
         * input.
         */
        fun fromString(inputString: String): EvNotificationType = when (inputString) {
            EV_VEHICLE_BATTERY_FULLY_CHARGED.name -> EV_VEHICLE_BATTERY_FULLY_CHARGED
            EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY.name -> EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY
            EV_VEHICLE_CHARGING_PLUG_REMOVED.name -> EV_VEHICLE_CHARGING_PLUG_REMOVED
            EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL.name -> EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL
            else -> throw IllegalArgumentException("Undefined notification type. Input value: $inputString")
        }
    }
}
