/*
 * Emits the action of every CAC remote-feature update, with no filtering.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu

import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacServiceRequestUseCase @Inject constructor(
        private val cacRepository: CacRepository
) : UseCaseObservable<ServiceAction>() {

    override fun buildObservable(): Observable<ServiceAction> {
        // Unlike the status use case, this one passes every action for ServiceName.CAC, not only
        // StartCac and StopCac.
        return cacRepository.onRemoteFeatureStateChanged(ServiceName.CAC)
                .map { it.serviceAction }
    }
}
