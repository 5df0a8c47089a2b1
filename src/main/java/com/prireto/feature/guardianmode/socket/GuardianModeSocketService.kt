/*
 * Exposes guardian mode socket messages as a shared flow, together with the coroutine scope that
 * produces them.
 */
package com.prireto.feature.guardianmode.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface GuardianModeSocketService {
    val serviceScope: CoroutineScope
    val onGuardianModeMessage: SharedFlow<GuardianModeSocketMessage>
}
