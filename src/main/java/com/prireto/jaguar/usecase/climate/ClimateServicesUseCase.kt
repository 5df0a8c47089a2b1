/*
 * Filters the active services emitted by ActiveServicesUseCase down to ECC, REON and RHON, and
 * emits a new list each time the active services change.
 */
package com.prireto.jaguar.usecase.climate

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClimateServicesUseCase @Inject constructor(
    private val activeServicesUseCase: ActiveServicesUseCase
) : UseCaseObservable<List<ServiceName>>() {

    /**
     * Built on first access and reused for every later emission.
     */
    private val climateServices by lazy {
        EnumSet.of(ServiceName.ECC, ServiceName.REON, ServiceName.RHON)
    }

    /**
     * Keeps the upstream iteration order, and an emission with none of the three services becomes
     * an empty list rather than being dropped.
     */
    override fun buildObservable(): Observable<List<ServiceName>> =
        activeServicesUseCase.execute().map { set -> set.filter { climateServices.contains(it) } }
}
