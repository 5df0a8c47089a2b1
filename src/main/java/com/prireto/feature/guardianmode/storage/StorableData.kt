package com.prireto.feature.guardianmode.storage

/**
 * A value read from storage together with the key it was read from and the time it was last
 * written (epoch milliseconds, -1 when never written).
 */
data class StorableData<T>(
    val key: String,
    val cachedTimestamp: Long,
    val value: T?
) {
    val data: T?
        get() = value
}
