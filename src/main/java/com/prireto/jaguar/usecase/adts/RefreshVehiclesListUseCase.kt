/*
 * Delegates straight to the repository's updateAllVehiclesAttributes and returns its Single of the
 * full attribute list unchanged. Any fetching or error handling is done by the repository, not
 * here.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import javax.inject.Inject

/**
 * use case to refresh vehicle list information
 */
class RefreshVehiclesListUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : UseCaseSingle<List<VehicleAttributes>>() {

    override fun buildSingle(): Single<List<VehicleAttributes>> =
        vehicleRepository.updateAllVehiclesAttributes()
}
