/*
 * Runs a sync as an automatic refresh and tracks every attempt as a success or a failure. On a
 * no-internet error, it waits for the network to come back and then subscribes to the sync again.
 * Any other error ends the Single with that error.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.usecase.base.UseCaseSingle
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber

class AutoSyncUseCase @Inject constructor(
    private val syncUseCase: SyncUseCase,
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    private val analytics: Analytics
) : UseCaseSingle<Boolean>() {
    override fun buildSingle(): Single<Boolean> = syncUseCase.execute()
        .doOnSuccess { analytics.trackEvent(Event.SEND_TO_CAR_AUTO_REFRESH_SUCCESS) }
        .doOnError {
            // This sits before retryWhen, so every failed attempt is tracked and logged, including
            // attempts that are later retried.
            analytics.trackEvent(Event.SEND_TO_CAR_AUTO_REFRESH_FAIL)
            Timber.e(it, "STC - Auto Sync Failed")
        }
        .retryWhen { errors ->
            errors.flatMap { error ->
                // Retry once the network is back; other errors are passed on
                if (isNoInternetError(error)) {
                    // Emissions of false are dropped. The first true emission triggers another
                    // sync attempt, and a later no-internet failure waits for the network again.
                    networkConnectionWatcher.onNetworkConnectionChanged().toFlowable(BackpressureStrategy.LATEST)
                        .filter { it }
                } else {
                    Flowable.error<Boolean>(error)
                }
            }
    }

    /**
     * Either an ApiErrorException with the NO_INTERNET cause or a bare UnknownHostException counts
     * as no internet. An ApiErrorException with any other cause is not retried.
     */
    private fun isNoInternetError(error: Throwable): Boolean = if (error is ApiErrorException) {
        error.apiErrorCause == ApiErrorCause.NO_INTERNET
    } else {
        error is UnknownHostException
    }
}
