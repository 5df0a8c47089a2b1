/*
 * Turns the CAC status, cycle start time and cycle duration into a once-per-second stream of
 * progress percentage and remaining minutes. buildObservable combines the three sources. On each
 * combined update, switchMap drops the previous timer and starts a new one through progressFor. An
 * active status with a Valid start time yields ticking Valid progress. An Invalid start time
 * yields a single Invalid. An inactive status emits nothing until the next combined update.
 */
package com.prireto.jaguar.usecase.cac

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.api.remote.cac.CacCycleProgress
import com.prireto.jaguar.api.remote.cac.CacCycleStartTime
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.Minutes

@Singleton
class CacCycleProgressUseCase @Inject constructor(
    private val cacStatusUseCase: GetCacStatusUseCase,
    private val cacCycleStartTimeUseCase: CacCycleStartTimeUseCase,
    private val cacCycleDurationUseCase: GetCacCycleDurationUseCase,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseObservable<CacCycleProgress>() {
    companion object {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val CYCLE_PROGRESS_UPDATE_RATE_MILLIS: Long = 1000
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val MAX_PERCENT = 100f
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val MIN_PERCENT = 0f
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val MIN_TIME_REMAINING = 0
    }

    /**
     * minutesBetween counts whole minutes and truncates. A start time in the future gives a
     * negative count, which the clamps in progressFor absorb.
     */
    private fun minutesSinceCycleStart(time: DateTime): Int = Minutes.minutesBetween(time, DateTime.now()).minutes

    private fun progressFor(time: DateTime, cycleDuration: Int): Observable<CacCycleProgress> =
            minutesSinceStartTicks(time)
                .map<CacCycleProgress> { minutesSinceStart ->
                    val remainingMinutes = (cycleDuration - minutesSinceStart)
                        .coerceIn(MIN_TIME_REMAINING..cycleDuration)

                    // Example with a 30-minute duration: 12 elapsed minutes gives 40 percent and
                    // 18 remaining. 45 elapsed minutes gives 150, clamped to 100, and remaining 0.
                    // With a 0 duration and 0 elapsed, the result is NaN, and roundToInt throws;
                    // onErrorReturn below turns that into Invalid.
                    val progressPercentage = (minutesSinceStart / cycleDuration.toFloat() * 100)
                        .coerceIn(MIN_PERCENT, MAX_PERCENT)
                        .roundToInt()

                    CacCycleProgress.Valid(progressPercentage, remainingMinutes)
                }
                .onErrorReturn { CacCycleProgress.Invalid }

    // Emits immediately, then once per update interval, the minutes elapsed since the cycle start
    private fun minutesSinceStartTicks(time: DateTime): Observable<Int> =
        Observable.interval(CYCLE_PROGRESS_UPDATE_RATE_MILLIS, TimeUnit.MILLISECONDS, computationScheduler)
            .startWith(System.currentTimeMillis())
            .map { minutesSinceCycleStart(time) }

    /**
     * combineLatest waits until all three sources have emitted at least once before anything is
     * produced.
     */
    override fun buildObservable(): Observable<CacCycleProgress> =
        Observables.combineLatest(
            cacStatusUseCase.execute(),
            cacCycleStartTimeUseCase.execute(),
            cacCycleDurationUseCase.execute()
        ).switchMap { (status, startTime, cycleDuration) ->
            when {
                // Switching to never() ends the previous tick stream, so progress stops and stays
                // silent while the cycle is inactive.
                status.isActive -> when (startTime) {
                    is CacCycleStartTime.Valid -> progressFor(startTime.time, cycleDuration)
                    else -> Observable.just(CacCycleProgress.Invalid)
                }
                else -> Observable.never()
            }
        }
}
