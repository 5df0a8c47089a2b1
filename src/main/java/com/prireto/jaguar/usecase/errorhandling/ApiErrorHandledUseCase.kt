/*
 * Pairs each API error cause reported by the error handler with the current portal URL, and
 * invalidates vehicle subscriptions when the cause is an expired token. buildObservable flatMaps
 * every handled cause into one snapshot of the portal URL, runs the token check as a side effect
 * before subscribers get the pair, and logs any stream error with Timber.
 */
package com.prireto.jaguar.usecase.errorhandling

import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.errorhandling.dto.ApiErrorCauseAndBaseUrl
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ApiErrorHandledUseCase @Inject constructor(
    private val apiErrorHandler: ApiErrorHandler,
    private val environmentRepository: EnvironmentRepository,
    private val vehicleRepository: VehicleRepository
) : UseCaseObservable<ApiErrorCauseAndBaseUrl>() {

    /**
     * take(1) keeps this to one pair per error; without it, each later portal URL change would
     * re-emit the old cause. If the URL stream never emits, no pair is produced for that error.
     */
    private fun observeErrorWithBaseUrl(apiErrorCause: ApiErrorCause): Observable<ApiErrorCauseAndBaseUrl> =
        environmentRepository.onPortalUrlChanged()
            .take(1)
            .map { baseUrl -> apiErrorCause withBaseUrl baseUrl }

    private infix fun ApiErrorCause.withBaseUrl(baseUrl: String) =
        ApiErrorCauseAndBaseUrl(this, baseUrl)

    private fun invalidateOnTokenExpired(errorCauseAndBaseUrl: ApiErrorCauseAndBaseUrl) {
        // Only TOKEN_EXPIRED triggers invalidation, and the pair is still passed on unchanged.
        if (errorCauseAndBaseUrl.apiErrorCause == ApiErrorCause.TOKEN_EXPIRED) vehicleRepository.invalidateSubscriptions()
    }

    override fun buildObservable(): Observable<ApiErrorCauseAndBaseUrl> =
        apiErrorHandler.onErrorHandled()
            .flatMap(this::observeErrorWithBaseUrl)
            .doOnNext(this::invalidateOnTokenExpired)
            .doOnError(Timber::e)
}
