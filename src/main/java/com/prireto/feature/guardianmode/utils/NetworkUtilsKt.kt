/*
 * Wraps Retrofit calls so that a thrown exception becomes an error Response with status 600 and
 * the exception message as its body. errorString reads that body back.
 */
@file:JvmName("NetworkUtilsKt")

package com.prireto.feature.guardianmode.utils

import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

const val UNKNOWN_HTTP_STATUS = 600
const val UNKNOWN_MESSAGE = "Unknown"

fun Response<*>.errorString() = errorBody()?.string()

suspend fun <T> safeApiCall(
        apiSetup: (suspend () -> Unit) = {},
        apiCall: suspend () -> Response<T>
): Response<T> {
    apiSetup()
    // apiSetup runs outside the try, so its failures propagate. CancellationException is rethrown
    // so that coroutine cancellation still stops the caller.
    return try {
        apiCall()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e("Exception while making API call")
        Response.error(UNKNOWN_HTTP_STATUS, (e.message ?: UNKNOWN_MESSAGE).toResponseBody())
    }
}
