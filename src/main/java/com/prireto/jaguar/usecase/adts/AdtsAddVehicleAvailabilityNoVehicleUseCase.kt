/*
 * Emits whether adding a vehicle is available for the user's home market, with no regard to any
 * vehicle. Each new toggle value or user info recomputes the result. The check passes through
 * evaluateAvailability and isMarketAvailable down to isHomeMarketIncluded, which applies the
 * account-level inclusion rule.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdtsAddVehicleAvailabilityNoVehicleUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> = Observables
        .combineLatest(
            featureToggleRepository.onAdtsAddVehicleFeatureToggleChanged(),
            userInfoRepository.onUserInfoChanged()
        )
        .map { evaluateAvailability(it) }

    private fun evaluateAvailability(pair: Pair<MarketToggleParameters, UserInfo>): Boolean {
        return isMarketAvailable(pair.first, pair.second)
    }

    private fun isMarketAvailable(
        parameters: MarketToggleParameters,
        userInfo: UserInfo
    ): Boolean {
        // A null marketAvailability gives false.
        return parameters.marketAvailability?.run { isHomeMarketIncluded(this.account, userInfo.homeMarket) }
           ?: false
    }

    private fun isHomeMarketIncluded(market: MarketToggleParameters.Market, homeMarket: String?): Boolean {
        if (market.inclusionRule == MarketToggleParameters.InclusionRule.INCLUDE_ALL) return true
        if (market.inclusionRule == MarketToggleParameters.InclusionRule.INVALID) return false

        val marketList = market.markets

        return when {
            // INCLUDE_ALL and INVALID are settled above. With no listed markets, only EXCLUDE
            // gives true.
            marketList.isNullOrEmpty() -> market.inclusionRule == MarketToggleParameters.InclusionRule.EXCLUDE
            // Example: rule INCLUDE with markets ["GB"] gives true for home market "GB". For "DE"
            // it falls to the else branch and gives false. Rule EXCLUDE reverses both results.
            marketList.contains(homeMarket) -> market.inclusionRule == MarketToggleParameters.InclusionRule.INCLUDE
            else -> market.inclusionRule == MarketToggleParameters.InclusionRule.EXCLUDE
        }
    }
}
