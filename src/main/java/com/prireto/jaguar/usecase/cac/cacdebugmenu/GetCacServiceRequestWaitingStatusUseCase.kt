/*
 * Merges the start and stop waiting flags into one Boolean stream. A value alone does not say
 * which request it belongs to, and a false from one request can follow a true from the other.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu

import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacServiceRequestWaitingStatusUseCase @Inject constructor(
        private val cacRepository: CacRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        return Observable.merge(cacRepository.onStartWaitingForVehicleStatus(), cacRepository.onStopWaitingForVehicleStatus())
    }
}
