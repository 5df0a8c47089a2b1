/*
 * Narrows the inherited CAC status stream to active statuses only.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Push events for when CAC is active on the vehicle
 */
@Singleton
class CacActiveUseCase @Inject constructor(
  vehicleRepository: VehicleRepository
) : GetCacStatusUseCase(vehicleRepository) {

  override fun buildObservable(): Observable<CacStatus> {
    // Inactive statuses are dropped, so subscribers get no event when CAC turns off.
    return super.buildObservable()
      .filter { status -> status.isActive }
  }
}
