package com.prireto.jaguar.feature.main.journeys

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem
import com.prireto.jaguar.utils.Optional

/**
 * A convenience data class that holds the connection status and the [JourneyDetailsItem]
 * of the journey being deleted, if there is any
 */
data class ConnectionAndJourneyHolder(val connectionStatus: Boolean, val deletingJourneyOptional: Optional<JourneyDetailsItem>)
