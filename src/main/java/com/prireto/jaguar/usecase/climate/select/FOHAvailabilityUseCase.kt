/*
 * Specializes MarketAvailabilityUseCase by supplying the FOH feature toggle stream as its source
 * of market toggle parameters. The vehicle and user info repositories are passed straight to the
 * base class, which uses them together with that stream.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.MarketAvailabilityUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FOHAvailabilityUseCase @Inject constructor(
    vehicleRepository: VehicleRepository,
    userInfoRepository: UserInfoRepository,
    private val featureToggleRepository: FeatureToggleRepository,
) : MarketAvailabilityUseCase(
    vehicleRepository,
    userInfoRepository,
) {
    override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> =
        featureToggleRepository.onFOHFeatureToggleChanged()
}
