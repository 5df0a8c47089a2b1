/*
 * Converts a preconditioning mode string into a status by exact, case-sensitive constant-name
 * match, and returns UNKNOWN for any other value.
 */
package com.prireto.jaguar.api.vehicle.status.preconditioning

enum class EvPreconditioningStatus {
    INACTIVE, IMMEDIATE, TIMED, UNKNOWN;

    companion object {
        fun fromString(stringInput: String): EvPreconditioningStatus {
            return when(stringInput) {
                INACTIVE.name -> INACTIVE
                IMMEDIATE.name -> IMMEDIATE
                TIMED.name -> TIMED
                else -> UNKNOWN
            }
        }
    }
}
