/*
 * Represents the states of a PM2.5 reading: initialising, error, a valid integer value, out of
 * range or unknown.
 */
package com.prireto.jaguar.api.remote.cac

sealed class CacPm25Measurement {
    object Initialising : CacPm25Measurement()
    object Error : CacPm25Measurement()
    data class Valid(val value: Int) : CacPm25Measurement()
    object OutOfRange : CacPm25Measurement()
    object Unknown : CacPm25Measurement()
}
