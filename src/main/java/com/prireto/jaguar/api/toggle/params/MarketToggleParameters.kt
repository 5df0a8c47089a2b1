/*
 * Describes a feature toggle's market availability as parsed from JSON by Gson. It holds separate
 * market rules for the account and for the vehicle, each an inclusion rule plus a list of market
 * codes. A flag says whether the account and vehicle markets must match. The serialized names map
 * the hyphenated JSON keys onto these fields.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketToggleParameters(
    @SerializedName("market-availability") val marketAvailability: MarketAvailability?
) {

    @Keep
    data class MarketAvailability(
        @SerializedName("account") val account: Market,
        @SerializedName("vehicle") val vehicle: Market,
        @SerializedName("account-vehicle-markets-should-match") val accountVehicleMarketsShouldMatch: Boolean? = false
    )

    @Keep
    data class Market(
        @SerializedName("inclusion-rule") val inclusionRule: InclusionRule? = InclusionRule.INVALID,
        @SerializedName("markets") val markets: List<String>? = emptyList<String>()
    )

    @Keep
    enum class InclusionRule {
        @SerializedName("include")
        INCLUDE,
        @SerializedName("exclude")
        EXCLUDE,
        @SerializedName("include-all")
        INCLUDE_ALL,
        INVALID
    }

    companion object {
        /**
         * Builds parameters with both markets set to INVALID, no market codes and matching turned
         * off, so callers get a non-null value when the toggle is inactive.
         */
        fun generateInactive(): MarketToggleParameters {
            return MarketToggleParameters(
                MarketAvailability(
                    account = Market(InclusionRule.INVALID, emptyList()),
                    vehicle = Market(InclusionRule.INVALID, emptyList()),
                    accountVehicleMarketsShouldMatch = false
                )
            )
        }
    }
}
