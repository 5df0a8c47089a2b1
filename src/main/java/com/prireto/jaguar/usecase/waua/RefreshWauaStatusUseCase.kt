package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Requests the WAUA status again for every active VIN; the results themselves are ignored.
 *
 * @param vehicleRepository for selecting a Vin
 * @param wauaRepository for requesting the WAUA status
 */
class RefreshWauaStatusUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val wauaRepository: WauaRepository
) : UseCaseCompletable() {
    /**
     * Each emitted VIN starts a request without cancelling earlier ones. This completes only when
     * the VIN stream completes, and any failed request fails the whole Completable.
     */
    override fun buildCompletable(): Completable {
        return vehicleRepository.onActiveVinChanged()
            .flatMapSingle { wauaRepository.getWauaStatus(it) }
            .ignoreElements()
    }
}
