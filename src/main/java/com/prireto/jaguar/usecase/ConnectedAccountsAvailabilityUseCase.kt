/*
 * Gives the market availability logic of MarketAvailabilityUseCase its toggle parameters from the
 * connected-accounts feature toggle. The vehicle and user repositories are passed straight to that
 * base class.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectedAccountsAvailabilityUseCase @Inject constructor(vehicleRepository: VehicleRepository,
                                                               userInfoRepository: UserInfoRepository,
                                                               private val featureToggleRepository: FeatureToggleRepository) :
        MarketAvailabilityUseCase(vehicleRepository, userInfoRepository) {

    /**
     * The base class takes its market toggle changes from this override. Here they come from the
     * feature toggle repository with no extra filtering.
     */
    override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> {
        return featureToggleRepository.onConnectedAccountsFeatureToggleChanged()
    }
}
