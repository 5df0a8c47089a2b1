/*
 * Reports the service state of CAC remote-feature updates, keeping only updates for start or stop
 * requests.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu

import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacServiceRequestStatusUseCase @Inject constructor(
        private val cacRepository: CacRepository
) : UseCaseObservable<ServiceState>() {

    override fun buildObservable(): Observable<ServiceState> {
        // Updates for ServiceName.CAC with any other action are dropped before the map, so they
        // produce no emission. Only the state passes on, so a subscriber cannot tell a start from
        // a stop.
        return cacRepository.onRemoteFeatureStateChanged(ServiceName.CAC)
                .filter { it.serviceAction is ServiceAction.StartCac || it.serviceAction is ServiceAction.StopCac }
                .map { it.serviceState }
    }
}
