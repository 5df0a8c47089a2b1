/*
 * Derives the cycle start time from the CAC status stream. Status updates that repeat the same raw
 * string are dropped. An empty string, or one DateTime.parse rejects, becomes Invalid. Any other
 * string becomes Valid with the parsed time. Every Invalid emission is also reported to analytics.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.cac.CacCycleStartTime
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class CacCycleStartTimeUseCase @Inject constructor(
    private val cacStatusUseCase: GetCacStatusUseCase,
    private val analytics: Analytics
) : UseCaseObservable<CacCycleStartTime>() {
    override fun buildObservable(): Observable<CacCycleStartTime> =
        cacStatusUseCase.execute()
            .map { it.cycleStartTime }
            .distinctUntilChanged()
            .map { cycleStartTime ->
                when (cycleStartTime) {
                    "" -> CacCycleStartTime.Invalid
                    else -> try {
                        // DateTime.parse accepts ISO-8601 text and throws IllegalArgumentException
                        // otherwise; the catch below handles that case.
                        CacCycleStartTime.Valid(DateTime.parse(cycleStartTime))
                    } catch (ex: IllegalArgumentException) {
                        Timber.e(ex, "Unable to parse CAC cycle start time: $cycleStartTime")
                        CacCycleStartTime.Invalid
                    }
                }
            }
            .doOnNext { cacCycleStartTime ->
                if (cacCycleStartTime is CacCycleStartTime.Invalid) {
                    // Because distinctUntilChanged runs upstream, this fires once per distinct raw
                    // value, not once per status update.
                    analytics.trackEvent(Event.CAC_FAILED_INVALID_CYCLE_START_TIME)
                }
            }
}
