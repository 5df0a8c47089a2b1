/*
 * Reuses the GetCacStatusUseCase status stream but forwards only statuses whose isActive is false.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacNotActiveUseCase @Inject constructor(
    vehicleRepository: VehicleRepository
) : GetCacStatusUseCase(vehicleRepository) {
    override fun buildObservable(): Observable<CacStatus> =
        super.buildObservable().filter { !it.isActive }
}
