/*
 * Emits an error cause whenever a handled API error was caused by an expired token, ignoring every
 * other cause.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase
import com.prireto.jaguar.usecase.errorhandling.dto.ApiErrorCauseAndBaseUrl

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationRequiredUseCase @Inject constructor(
    private val apiErrorHandledUseCase: ApiErrorHandledUseCase
) : UseCaseObservable<ApiErrorCause>() {
    /**
     * The map discards the base URL carried with the cause before filtering, so subscribers
     * receive only TOKEN_EXPIRED values.
     */
    override fun buildObservable(): Observable<ApiErrorCause> = apiErrorHandledUseCase.execute()
        .map { extractErrorCause(it) }
        .filter { isTokenExpired(it) }

    private fun extractErrorCause(it: ApiErrorCauseAndBaseUrl) = it.apiErrorCause
    private fun isTokenExpired(it: ApiErrorCause) = it == ApiErrorCause.TOKEN_EXPIRED
}
