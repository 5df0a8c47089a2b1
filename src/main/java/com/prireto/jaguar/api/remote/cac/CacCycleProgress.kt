/*
 * Cycle progress, either Invalid or a completion percentage with minutes remaining.
 */
package com.prireto.jaguar.api.remote.cac

sealed class CacCycleProgress {
    object Invalid : CacCycleProgress()
    data class Valid(
        val percentComplete: Int,
        val minutesRemaining: Int
    ) : CacCycleProgress()
}
