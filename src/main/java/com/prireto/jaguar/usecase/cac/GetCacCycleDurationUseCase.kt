/*
 * Emits the cycle duration for each CAC status, replacing any value outside 1..255 with the
 * default of 40.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class GetCacCycleDurationUseCase @Inject constructor(
    private val cacStatus: GetCacStatusUseCase
) : UseCaseObservable<Int>() {

    companion object {
        const val DEFAULT_CAC_CYCLE_TIME_MINUTES = 40
        const val CAC_CYCLE_TIME_MIN_VALUE = 1
        const val CAC_CYCLE_TIME_MAX_VALUE = 255
    }

    override fun buildObservable(): Observable<Int> = cacStatus.execute()
        .map { it.cycleDurationOrDefault() }

    /**
     * For example, 0, 300 or Int.MIN_VALUE give 40, while 30 passes through unchanged. The class
     * is open, so the inactive-only subclass reuses this mapping through super.
     */
    private fun CacStatus.cycleDurationOrDefault() = when (cycleDuration) {
        Int.MIN_VALUE, !in CAC_CYCLE_TIME_MIN_VALUE..CAC_CYCLE_TIME_MAX_VALUE ->
            DEFAULT_CAC_CYCLE_TIME_MINUTES
        else -> cycleDuration
    }
}
