/*
 * Pairs the active vin with the full vehicle attribute list using combineLatest, and turns each
 * pair into a holder of the vin plus rows built by the caller's AttributesMapper. The mapper and
 * the remove flag come in through the params, so the use case keeps no state of its own.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * use case to retrieve the active vin together with the mapped vehicle attributes of all vehicles.
 * Emits again whenever either the active vin or the vehicle attributes change.
 */
class GetVehicleAttributesUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : UseCaseObservableWithParams<GetVehicleAttributesUseCase.VinAndAttributesHolder, GetVehicleAttributesUseCase.GetVehicleAttributesUseCaseParams>() {

    /**
     * combineLatest emits nothing until both repository streams have emitted at least once. After
     * that, an emission from either side is paired with the other side's latest value, so a vin
     * change alone runs the mapper again over the unchanged list.
     */
    override fun buildObservable(params: GetVehicleAttributesUseCaseParams): Observable<VinAndAttributesHolder> =
        Observables.combineLatest(
            vehicleRepository.onActiveVinChanged(),
            vehicleRepository.onAllVehicleAttributesChanged()
        ).map { combineVinAndAttributes(params, it) }

    private fun combineVinAndAttributes(
        params: GetVehicleAttributesUseCaseParams,
        vinAndAttributes: Pair<String, List<VehicleAttributes>>
    ): VinAndAttributesHolder {
        val (vin, vehicleAttributes) = vinAndAttributes
        return VinAndAttributesHolder(
            vin,
            params.mapper.map(vin, vehicleAttributes, params.isRemoveVehicleEnabled)
        )
    }

    data class VinAndAttributesHolder(
        val activeVin: String,
        val vehicleAttributesList: List<VehicleAttributesDataHolder>
    )

    interface AttributesMapper {
        fun map(
            activeVin: String,
            vehicleAttributes: List<VehicleAttributes>,
            isRemoveVehicleEnabled: Boolean
        ): List<VehicleAttributesDataHolder>
    }

    data class GetVehicleAttributesUseCaseParams(
        val isRemoveVehicleEnabled: Boolean,
        val mapper: AttributesMapper
    )
}
