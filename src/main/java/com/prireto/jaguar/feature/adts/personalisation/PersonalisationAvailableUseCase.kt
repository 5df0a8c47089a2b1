/*
 * Reports whether ADTS personalisation is available in the user's market. It does this by plugging
 * the personalisation feature-toggle stream into the shared market-availability logic, which also
 * receives the vehicle and user repositories.
 */
package com.prireto.jaguar.feature.adts.personalisation

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.MarketAvailabilityUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersonalisationAvailableUseCase @Inject constructor(
        vehicleRepository: VehicleRepository,
        userInfoRepository: UserInfoRepository,
        private val featureToggleRepository: FeatureToggleRepository
) : MarketAvailabilityUseCase(vehicleRepository, userInfoRepository) {

    /**
     * Supplies the toggle stream that the base class consumes; the repository decides when it
     * emits.
     */
    override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> {
        return featureToggleRepository.onADTSPersonalisationFeatureToggleChanged()
    }
}
