/*
 * Holds an API error cause together with the portal URL that was current when the error was
 * handled.
 */
package com.prireto.jaguar.usecase.errorhandling.dto

import com.prireto.jaguar.api.error.ApiErrorCause

data class ApiErrorCauseAndBaseUrl(
    val apiErrorCause: ApiErrorCause,
    val portalUrl: String
)
