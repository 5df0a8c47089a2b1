/*
 * Holds string error codes as constants. NUMBER_OF_CYCLES_EXHAUSTED and ERROR_CYCLES_EXHAUSTED
 * both hold the same text, "numberOfCyclesExhausted".
 */
package com.prireto.jaguar.api.remote.cac

object CacError {
    const val APERTURES_OPEN = "apertures_open"
    const val SOTA_IN_PROGRESS = "sotaInProgress"

    const val NUMBER_OF_CYCLES_EXHAUSTED = "numberOfCyclesExhausted"
    const val CLIMATE_MODE_NOT_CORRECT = "climateModeNotCorrect"
    const val CAC_ALREADY_RUNNING = "cabinCleaningAlreadyRunning"

    const val ERROR_CRASH_EVENT = "crashEvent"
    const val ERROR_CYCLES_EXHAUSTED = "numberOfCyclesExhausted"
    const val ERROR_HVAC_SYSTEM_FAILURE = "hvacSystemFailure"
}
