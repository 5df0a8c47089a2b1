/*
 * Emits cycle durations only while CAC is inactive. Each status switches the inner stream: an
 * active status switches to one that never emits or completes, and an inactive one starts a fresh
 * subscription to the parent's mapping.
 */
package com.prireto.jaguar.usecase.cac

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacCycleDurationWhileInactiveUseCase @Inject constructor(
    private val cacStatus: GetCacStatusUseCase
) : GetCacCycleDurationUseCase(cacStatus) {

    override fun buildObservable(): Observable<Int> {
        return cacStatus.execute().switchMap {
            when {
                it.isActive -> Observable.never()
                else -> super.buildObservable()
            }
        }
    }
}
