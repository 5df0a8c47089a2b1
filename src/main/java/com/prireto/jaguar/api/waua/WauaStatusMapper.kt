/*
 * Turns WAUA status payloads into WauaStatus values, whether they come from the REST reply or from
 * a socket service message, and falls back to UNKNOWN when the input is not recognised.
 */
package com.prireto.jaguar.api.waua

import com.google.gson.Gson
import com.prireto.jaguar.api.socket.ServiceMessage
import javax.inject.Inject

class WauaStatusMapper @Inject constructor(private val gson: Gson) {

    /**
     * Matches the raw string exactly, so other casing or a null status gives UNKNOWN; this method
     * never returns UPDATING.
     */
    fun mapRawWauaStatus(rawWauaStatus: RawWauaStatus): WauaStatus = when (rawWauaStatus.status) {
        WAUA_ACTIVE -> WauaStatus.ACTIVE
        WAUA_INACTIVE -> WauaStatus.INACTIVE
        else -> WauaStatus.UNKNOWN
    }

    fun mapServiceMessage(serviceMessage: ServiceMessage): WauaStatus {
        return if (serviceMessage.attachmentBody != null &&
            serviceMessage.attachment.contentType == WauaService.WAUA_CONTENT_TYPE
        ) {
            // Malformed JSON makes Gson throw JsonSyntaxException out of this method.
            val rawWauaStatus = gson.fromJson(
                serviceMessage.attachmentBody,
                RawWauaStatus::class.java
            )
            mapRawWauaStatus(rawWauaStatus)
        } else {
            WauaStatus.UNKNOWN
        }
    }

    companion object {
        const val WAUA_ACTIVE = "ACTIVE"
        const val WAUA_INACTIVE = "INACTIVE"
    }
}
