/*
 * Reports whether vehicle removal is available in the user's market by supplying the
 * remove-vehicle feature toggle stream to the shared market-availability logic, which also
 * receives the vehicle and user info repositories.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.MarketAvailabilityUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoveVehicleAvailabilityUseCase @Inject constructor(
    vehicleRepository: VehicleRepository,
    userInfoRepository: UserInfoRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : MarketAvailabilityUseCase(vehicleRepository, userInfoRepository) {

    /**
     * Each emission of the remove-vehicle toggle parameters is the signal the base class
     * evaluates.
     */
    override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> = featureToggleRepository.onRemoveVehicleFeatureToggleChanged()
}
