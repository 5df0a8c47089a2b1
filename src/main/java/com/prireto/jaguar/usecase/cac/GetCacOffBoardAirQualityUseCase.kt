/*
 * Fetches off-board air quality at the vehicle's position while CAC is inactive. An active status
 * drops any running fetch and waits silently. An inactive one follows vehicle positions, skips
 * NullVehiclePosition, and requests data for each position together with the phone's device id.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.location.data.NullVehiclePosition
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQuality
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.repository.PhoneRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCacOffBoardAirQualityUseCase @Inject constructor(
    private val cacStatus: GetCacStatusUseCase,
    private val cacRepository: CacRepository,
    private val phoneRepository: PhoneRepository,
    private val vehiclePosition: VehiclePositionUseCase
) : UseCaseObservable<CacOffBoardAirQuality>() {

    override fun buildObservable(): Observable<CacOffBoardAirQuality> {
        return cacStatus.execute()
            .switchMap {
                when {
                    it.isActive -> Observable.never()
                    else -> vehiclePosition.execute()
                        .filter { it !is NullVehiclePosition }
                        .switchMapSingle { position ->
                            cacRepository.getOffBoardAirQualityData(position.latitude, position.longitude, phoneRepository.getDeviceId())
                        }
                }
            }
    }
}
