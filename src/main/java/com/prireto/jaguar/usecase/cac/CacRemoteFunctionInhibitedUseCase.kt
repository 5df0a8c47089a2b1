/*
 * Maps each CAC remote function state change to an inhibition value for the CAC component. NONE,
 * IDLE, FAILED and SUCCESS are treated as not inhibited.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacRemoteFunctionInhibitedUseCase @Inject constructor(
    private val cacRepository: CacRepository
) : UseCaseObservable<CacInhibitedComponent>() {
    override fun buildObservable(): Observable<CacInhibitedComponent> =
        cacRepository.onRemoteFeatureStateChanged(ServiceName.CAC)
            .map { remoteFunction ->
                when (remoteFunction.serviceState) {
                    // Every other service state builds a new Inhibited with its default arguments,
                    // so a new value is emitted for each such change.
                    ServiceState.NONE, ServiceState.IDLE,
                    ServiceState.FAILED, ServiceState.SUCCESS -> CacInhibitedComponent.NotInhibited
                    else -> CacInhibitedComponent.Inhibited()
                }
            }
}
