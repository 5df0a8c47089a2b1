/*
 * Holds whether a pending-information popup is available and its URL.
 */
package com.prireto.jaguar.feature.vehicleswitcher

data class PendingInfoPopupHolder(val available: Boolean, val url: String)
