/*
 * Reduces a provisioning state string to three outcomes: legislated mode means PENDING,
 * provisioned mode means COMPLETED, and anything else is UNKNOWN.
 */
package com.prireto.jaguar.api.vehicle

enum class ProvisioningState {
    COMPLETED,
    PENDING,
    UNKNOWN;

    companion object {
        private const val LEGACY_ACTIVE_LEGISLATED = "JLR_ACTIVE_LEGISLATED_MODE"
        private const val LEGACY_FULLY_PROVISIONED = "JLR_PROVISIONED_MODE"
        const val ACTIVE_LEGISLATED = "ACTIVE_LEGISLATED_MODE"
        const val FULLY_PROVISIONED = "PROVISIONED_MODE"

        @JvmStatic
        fun fromString(state: String?): ProvisioningState {
            return when (state) {
                // Both the current names and their older prefixed forms are accepted; null,
                // unknown strings and different letter case fall to UNKNOWN.
                ACTIVE_LEGISLATED, LEGACY_ACTIVE_LEGISLATED -> PENDING
                FULLY_PROVISIONED, LEGACY_FULLY_PROVISIONED -> COMPLETED
                else -> UNKNOWN
            }
        }
    }
}
