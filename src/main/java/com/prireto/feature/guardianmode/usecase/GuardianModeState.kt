/*
 * Guardian mode states for display; Resumes and OnUntil carry optional, nullable status text.
 */
package com.prireto.feature.guardianmode.usecase

sealed class GuardianModeState {
    data class Resumes(val status: String?) : GuardianModeState()
    data class OnUntil(val status: String?) : GuardianModeState()
    object None : GuardianModeState()
}
