/*
 * Represents a guardian alert: Active carries created and violation strings, otherwise Inactive.
 */
package com.prireto.jaguar.api.guardianmode

sealed class GuardianAlert {
    data class Active(val created: String = "0", val violation: String = "0") : GuardianAlert()
    object Inactive : GuardianAlert()

    companion object
}
