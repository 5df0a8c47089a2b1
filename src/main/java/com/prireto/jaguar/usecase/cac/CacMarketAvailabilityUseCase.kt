/*
 * Supplies the CAC feature toggle stream as the market parameters that MarketAvailabilityUseCase
 * works from. The vehicle and user-info repositories are passed unchanged to that base class. Only
 * the source of toggle parameters is specific to CAC here.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.MarketAvailabilityUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacMarketAvailabilityUseCase @Inject constructor(
    vehicleRepository: VehicleRepository,
    userInfoRepository: UserInfoRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : MarketAvailabilityUseCase(vehicleRepository, userInfoRepository) {
    override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> =
        featureToggleRepository.onCacFeatureToggleChanged()
}
