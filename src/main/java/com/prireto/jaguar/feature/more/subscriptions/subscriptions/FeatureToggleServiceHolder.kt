/*
 * Pairs one service list with the four toggle values it is filtered against.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName

internal data class FeatureToggleServiceHolder(val services: List<ServiceName>, val gmEnabled: Boolean, val eccEnabled: Boolean, val wauaEnabled: Boolean, val cacEnabled: Boolean)
