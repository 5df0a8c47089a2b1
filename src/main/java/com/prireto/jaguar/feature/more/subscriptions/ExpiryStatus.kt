/*
 * Expiry bands for a package, from still active through long expired.
 */
package com.prireto.jaguar.feature.more.subscriptions

enum class ExpiryStatus {
    ACTIVE,
    EXPIRES_SOON,
    EXPIRED,
    LONG_EXPIRED
}
