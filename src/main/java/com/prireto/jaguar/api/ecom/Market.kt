package com.prireto.jaguar.api.ecom

import com.prireto.jaguar.api.units.UnitsParser
import java.util.Locale

/**
 * Market rules that depend on the market (country) alone.
 */
class Market {

    companion object {
        private const val ARABIC_LANGUAGE = "ar"

        /**
         * A market whose efficiency unit is distance per volume shows metric efficiency as km/l.
         */
        @JvmStatic
        fun isEfficiencyKmPerLiter(efficiencyUnit: String?): Boolean =
            UnitsParser.isDistancePerVolume(efficiencyUnit)

        /**
         * True for a vehicle market (ISO 3166 alpha-3 code, any case) of a country that has Arabic
         * among the locales the platform knows.
         */
        @JvmStatic
        fun isArabicMarket(market: String?): Boolean =
            !market.isNullOrEmpty() && Locale.getAvailableLocales().any {
                it.language == ARABIC_LANGUAGE && runCatching { it.isO3Country }.getOrNull().equals(market, true)
            }

        /**
         * True when the country of the create-account locale ("ar_AE", "en-AE" …) is an Arabic
         * market.
         */
        @JvmStatic
        fun isCreateAccountForArabicMarket(locale: String?): Boolean {
            if (locale.isNullOrEmpty()) return false
            val country = Locale.forLanguageTag(locale.replace('_', '-')).country
            return country.isNotEmpty() && Locale.getAvailableLocales().any {
                it.language == ARABIC_LANGUAGE && it.country.equals(country, true)
            }
        }
    }
}
