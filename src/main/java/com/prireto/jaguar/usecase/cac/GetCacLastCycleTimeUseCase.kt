/*
 * Emits the start time of the last completed CAC cycle each time an inactive status arrives,
 * wrapped as Valid or Invalid.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import org.joda.time.DateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacLastCycleTimeUseCase @Inject constructor(
    private val cacStatus: GetCacStatusUseCase
) : UseCaseObservable<GetCacLastCycleTimeUseCase.CacLastCycleTime>() {

    sealed class CacLastCycleTime {
        object Invalid : CacLastCycleTime()
        data class Valid(val time: DateTime) : CacLastCycleTime()
    }

    /**
     * Active statuses are dropped, so the stream stays silent during a cycle instead of emitting
     * Invalid.
     */
    override fun buildObservable(): Observable<CacLastCycleTime> = cacStatus.execute()
        .filter { !it.isActive }
        .map { it.lastCycleTime() }

    private fun CacStatus.lastCycleTime(): CacLastCycleTime =
        when (lastCompletedCycleStartTime) {
            "" -> CacLastCycleTime.Invalid
            else -> lastCompletedCycleStartTime.cycleTime()
        }

    /**
     * Any parse failure yields Invalid instead of an error, so one malformed time does not end the
     * stream.
     */
    private fun String.cycleTime() =
        try {
            DateTime.parse(this)
                .let { CacLastCycleTime.Valid(it) }
        }
        catch (e : Exception) {
            CacLastCycleTime.Invalid
        }

}
