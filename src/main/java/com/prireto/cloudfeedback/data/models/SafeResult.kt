package com.prireto.cloudfeedback.data.models

/**
 * Generic result that either holds a value or nothing
 */
sealed class SafeResult<out R> {

    /**
     * Holds the resulting value
     */
    data class Success<out T>(val value: T) : SafeResult<T>()

    /**
     * No value is available
     */
    object Nothing : SafeResult<kotlin.Nothing>()
}
