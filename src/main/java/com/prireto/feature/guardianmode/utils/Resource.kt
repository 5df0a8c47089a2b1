/*
 * Sealed outcome of an operation: Success, Error or Loading. result and error are null for the
 * other cases, and isSuccess is true even when a Success holds null data.
 */
package com.prireto.feature.guardianmode.utils

sealed class Resource<out T, out P> {

    data class Success<out T>(internal val data: T?) : Resource<T, Nothing>()
    data class Error<out P>(internal val errorData: P?) : Resource<Nothing, P>()
    object Loading : Resource<Nothing, Nothing>()

    val result get() = (this as? Success)?.data
    val error get() = (this as? Error<P>)?.errorData
    val isSuccess: Boolean get() = this is Success<*>
}
