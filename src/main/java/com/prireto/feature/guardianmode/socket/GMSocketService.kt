/*
 * Relays guardian mode messages from GuardianModeApi into its own shared flow. On construction it
 * launches a collector in an IO-backed scope, and that collector re-emits every incoming message.
 * Subscribers read the relayed messages through onGuardianModeMessage.
 */
package com.prireto.feature.guardianmode.socket

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class GMSocketService(apiProvider: GuardianModeApi, dispatchers: DispatcherProvider) :
    GuardianModeSocketService {

    override val serviceScope: CoroutineScope = CoroutineScope(dispatchers.IO + SupervisorJob())

   /**
    * A replay of one means each new collector first receives the last relayed message, if there is
    * one.
    */
   private val onGuardianModeMessageFlow =
        MutableSharedFlow<GuardianModeSocketMessage>(1)
    init {
        serviceScope.launch {
            apiProvider.onGuardianModeMessage.collect {
                onGuardianModeMessageFlow.emit(it)
            }
        }
    }

    override val onGuardianModeMessage: MutableSharedFlow<GuardianModeSocketMessage>
        get() = onGuardianModeMessageFlow

}
