/*
 * Holds one notification's localisation keys, vin and service; the title is optional.
 */
package com.prireto.jaguar.api.cloudnotifications

data class NotificationMessage(
        val titleLocalisationKey: String? = null,
        val bodyLocalisationKey: String,
        val vin: String,
        val service: String
) : AbstractMessage
