/*
 * Lists EV climate states and translates backend strings into them. Each backend value is held as
 * a companion constant, and fromString matches those constants exactly. Any other string maps to
 * UNKNOWN, and isEvClimateRunning then splits the states into running and not running.
 */
package com.prireto.jaguar.api.vehicle.status

enum class VehicleEVClimateState {
    UNKNOWN,
    OFF,
    PRECLIM_FINISHED,
    PRECLIM_FINISHED_PARTIAL_PRECON,
    PRECLIM,
    PRECLIM_VENT,
    PRECLIM_HEAT,
    PRECLIM_COOL,
    PRECLIM_VENT_AND_BATTERY_COOLING,
    PRECLIM_BATTERY_COOLING,
    PRECLIM_WITH_ENGINE_RUNNING,
    ENGINE_HEAT,
    FFH_IS_ACTIVE,
    STARTUP,
    CONTACTING,
    PRECLIM_INHIBITED_HV_POWER,
    PRECLIM_INHIBITED_SYSTEM_FAULT,
    PRECLIM_REQUIRES_ENGINE,
    PRECLIM_GRACE_PERIOD;

    /**
     * True for eleven states: PRECLIM and its vent, heat, cool, vent-and-battery-cooling,
     * battery-cooling, engine-running and grace-period variants, plus ENGINE_HEAT, FFH_IS_ACTIVE
     * and STARTUP. False for UNKNOWN, OFF, both FINISHED states, CONTACTING, both INHIBITED states
     * and PRECLIM_REQUIRES_ENGINE.
     */
    fun isEvClimateRunning() =
            this == PRECLIM || this == PRECLIM_VENT || this == PRECLIM_HEAT || this == PRECLIM_COOL ||
                    this == PRECLIM_VENT_AND_BATTERY_COOLING || this == PRECLIM_BATTERY_COOLING || this == PRECLIM_WITH_ENGINE_RUNNING ||
                    this == PRECLIM_GRACE_PERIOD || this == ENGINE_HEAT || this == FFH_IS_ACTIVE || this == STARTUP

    companion object {
        /**
         * Each constant is the wire form of the same-named enum entry with underscores dropped;
         * for example, PRECLIM_VENT_AND_BATTERY_COOLING arrives as PRECLIMVENTANDBATTERYCOOLING.
         * Changing a constant changes which string fromString accepts.
         */
        const val BACKEND_RESPONSE_UNKNOWN = "UNKNOWN"
        const val BACKEND_RESPONSE_OFF = "OFF"
        const val BACKEND_RESPONSE_PRECLIM = "PRECLIM"
        const val BACKEND_RESPONSE_PRECLIM_VENT = "PRECLIMVENT"
        const val BACKEND_RESPONSE_PRECLIM_HEAT = "PRECLIMHEAT"
        const val BACKEND_RESPONSE_PRECLIM_COOL = "PRECLIMCOOL"
        const val BACKEND_RESPONSE_PRECLIM_VENT_AND_BATTERY_COOLING = "PRECLIMVENTANDBATTERYCOOLING"
        const val BACKEND_RESPONSE_PRECLIM_BATTERY_COOLING = "PRECLIMBATTERYCOOLING"
        const val BACKEND_RESPONSE_PRECLIM_FINISHED = "PRECLIMFINISHED"
        const val BACKEND_RESPONSE_PRECLIM_FINISHED_PARTIAL_PRECON = "PRECLIMFINISHEDPARTIALPRECON"
        const val BACKEND_RESPONSE_PRECLIM_WITH_ENGINE_RUNNING = "PRECLIMWITHENGINERUNNING"
        const val BACKEND_RESPONSE_PRECLIM_GRACE_PERIOD = "PRECLIMGRACEPERIOD"
        const val BACKEND_RESPONSE_ENGINE_HEAT = "ENGINEHEAT"
        const val BACKEND_RESPONSE_FFH_IS_ACTIVE = "FFHISACTIVE"
        const val BACKEND_RESPONSE_STARTUP = "STARTUP"
        const val BACKEND_RESPONSE_CONTACTING = "CONTACTING"
        const val BACKEND_RESPONSE_PRECLIM_INHIBITED_HV_POWER = "PRECLIMINHIBITEDHVPOWER"
        const val BACKEND_RESPONSE_PRECLIM_INHIBITED_SYSTEM_FAULT = "PRECLIMINHIBITEDSYSTEMFAULT"
        const val BACKEND_RESPONSE_PRECLIM_REQUIRES_ENGINE = "PRECLIMREQUIRESENGINE"

        /**
         * Maps the EV climate state value received from the remote backend to the enum strings defined above.
         *
         * @param stringValue           The value received from the backend.
         *
         * @return                      The enum field matching to the backend string. Returns UNKNOWN for all other cases.
         */
        @JvmStatic
        fun fromString(stringValue: String): VehicleEVClimateState {
            // Matching is exact and case-sensitive: "PRECLIMVENT" gives PRECLIM_VENT, while
            // "preclimvent" or "PRECLIM_VENT" fall to UNKNOWN. BACKEND_RESPONSE_UNKNOWN has no
            // branch of its own and reaches UNKNOWN through else. A new enum entry needs both a
            // constant and a branch here before a backend string can map to it.
            return when (stringValue) {
                BACKEND_RESPONSE_OFF -> OFF
                BACKEND_RESPONSE_PRECLIM -> PRECLIM
                BACKEND_RESPONSE_PRECLIM_VENT -> PRECLIM_VENT
                BACKEND_RESPONSE_PRECLIM_HEAT -> PRECLIM_HEAT
                BACKEND_RESPONSE_PRECLIM_COOL -> PRECLIM_COOL
                BACKEND_RESPONSE_PRECLIM_VENT_AND_BATTERY_COOLING -> PRECLIM_VENT_AND_BATTERY_COOLING
                BACKEND_RESPONSE_PRECLIM_BATTERY_COOLING -> PRECLIM_BATTERY_COOLING
                BACKEND_RESPONSE_PRECLIM_FINISHED -> PRECLIM_FINISHED
                BACKEND_RESPONSE_PRECLIM_FINISHED_PARTIAL_PRECON -> PRECLIM_FINISHED_PARTIAL_PRECON
                BACKEND_RESPONSE_PRECLIM_WITH_ENGINE_RUNNING -> PRECLIM_WITH_ENGINE_RUNNING
                BACKEND_RESPONSE_PRECLIM_GRACE_PERIOD -> PRECLIM_GRACE_PERIOD
                BACKEND_RESPONSE_ENGINE_HEAT -> ENGINE_HEAT
                BACKEND_RESPONSE_FFH_IS_ACTIVE -> FFH_IS_ACTIVE
                BACKEND_RESPONSE_STARTUP -> STARTUP
                BACKEND_RESPONSE_CONTACTING -> CONTACTING
                BACKEND_RESPONSE_PRECLIM_INHIBITED_HV_POWER -> PRECLIM_INHIBITED_HV_POWER
                BACKEND_RESPONSE_PRECLIM_INHIBITED_SYSTEM_FAULT -> PRECLIM_INHIBITED_SYSTEM_FAULT
                BACKEND_RESPONSE_PRECLIM_REQUIRES_ENGINE -> PRECLIM_REQUIRES_ENGINE
                else -> UNKNOWN
            }
        }

    }
}
