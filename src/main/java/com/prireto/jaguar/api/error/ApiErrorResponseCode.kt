/*
 * Plain int HTTP statuses that HttpURLConnection has no constants for.
 */
package com.prireto.jaguar.api.error

object ApiErrorResponseCode {
    const val UNPROCESSABLE_ENTITY = 422
    const val LOCKED = 423
    const val PRECONDITION_REQUIRED = 428
}
