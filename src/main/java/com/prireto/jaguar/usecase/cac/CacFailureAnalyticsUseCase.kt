/*
 * Watches CAC remote function state changes and keeps only FAILED ones. Each failure's throwable
 * is mapped to an analytics event. A TimeoutException or IllegalStateException counts as a
 * timed-out request. Other throwables are matched by their root cause message against two known
 * strings. Anything unmatched sends no event. The Completable emits no items and completes only
 * when the repository stream does.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import com.prireto.jaguar.utils.ExceptionUtils
import io.reactivex.Completable
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class CacFailureAnalyticsUseCase @Inject constructor(
    private val cacRepository: CacRepository,
    private val analytics: Analytics
) : UseCaseCompletable() {
    /**
     * A null throwable, a root cause without a message, or any other message returns null, so the
     * caller skips tracking.
     */
    private fun eventForThrowable(exception: Throwable?): Event? = when (ExceptionUtils.getRootCause(exception)?.message) {
        "climateModeNotCorrect" -> Event.CAC_FAILED_CLIMATE_MODE_NOT_CORRECT
        "hvacSystemFailure" -> Event.CAC_FAILED_HVAC_SYSTEM_FAILURE
        else -> null
    }

    /**
     * The timeout check tests the throwable itself, not its root cause, so a wrapped
     * TimeoutException falls through to the message lookup.
     */
    override fun buildCompletable(): Completable =
        cacRepository.onRemoteFeatureStateChanged(ServiceName.CAC)
            .filter { remoteFunction -> remoteFunction.serviceState == ServiceState.FAILED }
            .doOnNext { remoteFunction ->
                when (remoteFunction.throwable) {
                    is TimeoutException, is IllegalStateException -> Event.CAC_FAILED_REQUEST_TIMED_OUT
                    else -> eventForThrowable(remoteFunction.throwable)
                }?.let(analytics::trackEvent)
            }
            .ignoreElements()
}
