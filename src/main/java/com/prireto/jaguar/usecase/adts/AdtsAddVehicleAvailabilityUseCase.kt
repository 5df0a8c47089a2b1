/*
 * Plugs the add-vehicle feature toggle stream into MarketAvailabilityUseCase. The vehicle and user
 * info repositories are passed straight to that parent.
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
class AdtsAddVehicleAvailabilityUseCase @Inject constructor(
    vehicleRepository: VehicleRepository,
    userInfoRepository: UserInfoRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : MarketAvailabilityUseCase(vehicleRepository, userInfoRepository) {
    /**
     * Each emission of the toggle's market parameters is handed on unchanged.
     */
    override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> =
        featureToggleRepository.onAdtsAddVehicleFeatureToggleChanged()
}
