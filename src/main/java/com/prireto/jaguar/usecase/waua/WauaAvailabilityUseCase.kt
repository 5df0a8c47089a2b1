/*
 * Supplies the WAUA feature-toggle parameters to MarketAvailabilityUseCase, which also receives
 * the vehicle and user-info repositories. Only the toggle source is overridden here.
 * GetWauaAnalyticsStatusUseCase reads the execute() output of this class as a Boolean.
 */
package com.prireto.jaguar.usecase.waua

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.MarketAvailabilityUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WauaAvailabilityUseCase @Inject constructor(
  vehicleRepository: VehicleRepository,
  userInfoRepository: UserInfoRepository,
  private val featureToggleRepository: FeatureToggleRepository
) : MarketAvailabilityUseCase(vehicleRepository, userInfoRepository) {

  override fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters> =
      featureToggleRepository.onWauaFeatureToggleChanged()
}
