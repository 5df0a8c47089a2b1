package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Base of the availability use cases that follow a market toggle: a feature is available when the
 * user's home market passes the toggle's account rule, the active vehicle's market passes its
 * vehicle rule, and, when the toggle asks for it, both markets are the same. Subclasses supply the
 * toggle stream; the result is re-evaluated whenever the toggle, the user info or the active
 * vehicle changes.
 */
abstract class MarketAvailabilityUseCase(
    private val vehicleRepository: VehicleRepository,
    private val userInfoRepository: UserInfoRepository
) : UseCaseObservable<Boolean>() {

    protected abstract fun onMarketAvailabilityChanged(): Observable<MarketToggleParameters>

    override fun buildObservable(): Observable<Boolean> = Observables
        .combineLatest(
            onMarketAvailabilityChanged(),
            userInfoRepository.onUserInfoChanged(),
            vehicleRepository.getVehicleAttributes()
        ) { parameters, userInfo, vehicleAttributes ->
            isAvailable(parameters, userInfo.homeMarket, vehicleAttributes.market)
        }
        .distinctUntilChanged()

    private fun isAvailable(parameters: MarketToggleParameters, homeMarket: String?, vehicleMarket: String?): Boolean {
        val availability = parameters.marketAvailability ?: return false
        val marketsMatch = availability.accountVehicleMarketsShouldMatch != true || homeMarket == vehicleMarket
        return marketsMatch &&
            isMarketIncluded(availability.account, homeMarket) &&
            isMarketIncluded(availability.vehicle, vehicleMarket)
    }

    private fun isMarketIncluded(market: MarketToggleParameters.Market, marketName: String?): Boolean {
        if (market.inclusionRule == MarketToggleParameters.InclusionRule.INCLUDE_ALL) return true
        if (market.inclusionRule == null || market.inclusionRule == MarketToggleParameters.InclusionRule.INVALID) return false

        val marketList = market.markets

        return when {
            marketList.isNullOrEmpty() -> market.inclusionRule == MarketToggleParameters.InclusionRule.EXCLUDE
            marketList.contains(marketName) -> market.inclusionRule == MarketToggleParameters.InclusionRule.INCLUDE
            else -> market.inclusionRule == MarketToggleParameters.InclusionRule.EXCLUDE
        }
    }
}
