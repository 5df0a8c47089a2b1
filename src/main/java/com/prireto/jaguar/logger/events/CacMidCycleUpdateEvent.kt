/*
 * Network log event for a CAC mid-cycle update whose details embed the payload, shown as "null"
 * when absent.
 */
package com.prireto.jaguar.logger.events

import com.google.gson.annotations.SerializedName

internal class CacMidCycleUpdateEvent(@SerializedName("payload") private val payload: String?) :
    NetworkEvent {
    override fun getType(): String = "cac_mid_cycle_update"

    override fun getEventDetails(): String = "CAC mid-cycle update received: $payload"
}
