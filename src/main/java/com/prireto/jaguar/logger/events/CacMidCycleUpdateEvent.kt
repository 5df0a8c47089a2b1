package com.prireto.jaguar.logger.events

import com.google.gson.annotations.SerializedName

/**
 * A null payload is shown as the text "null" in eventDetails.
 */
internal class CacMidCycleUpdateEvent(@SerializedName("payload") private val payload: String?) :
    NetworkEvent {
    override val type: String
        get() = "cac_mid_cycle_update"

    override val eventDetails: String
        get() = "CAC mid-cycle update received: $payload"
}
