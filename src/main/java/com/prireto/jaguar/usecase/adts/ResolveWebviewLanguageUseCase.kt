/*
 * Picks the locale name for the web view from the primary markets' supported locales and the
 * device locale. It first tries an exact match, then a locale in the same country, then a
 * per-language fallback map, and finally en_GB.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarket
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarkets
import com.prireto.jaguar.utils.LocaleProvider
import io.reactivex.Single
import java.util.Locale.UK
import javax.inject.Inject

class ResolveWebviewLanguageUseCase @Inject constructor(
    private val primaryMarketRepository: PrimaryMarketRepository,
    private val localeProvider: LocaleProvider
) : UseCaseSingle<String>() {

    /**
     * UK.toString() gives "en_GB", which is the last resort when nothing else matches.
     */
    private val defaultLocale = PrimaryMarket.Locale(UK.toString(), true)

    /**
     * This flattens every market's supported locales into one list and pairs it with the fallback
     * language map.
     */
    private fun collectSupportedLocales(
        primaryMarkets: PrimaryMarkets
    ) = primaryMarkets.primaryMarkets
        .fold(listOf<PrimaryMarket.Locale>()) { feed, next -> feed + next.supportedLocales } to primaryMarkets.fallbackLanguages

    /**
     * For example, a device locale of fr_CA with a supported "en_CA" marked default gives "en_CA".
     * No locale contains both "_CA" and "fr_", but the default one in that country is accepted.
     */
    private fun resolveLanguage(pair: Pair<List<PrimaryMarket.Locale>, Map<String, String>>): String {
        val supportedLocales = pair.first
        val fallbackLanguages = pair.second

        val country = localeProvider.locale.country
        val language = localeProvider.locale.language
        val languagePrefix = "${language}_"
        val countrySuffix = "_${country}"

        // An exact match compares the full name against Locale.toString(), such as "en_GB".
        return supportedLocales.firstOrNull { locale -> locale.name == localeProvider.locale.toString() }?.name
            ?: if (country.isNotEmpty()) {
                supportedLocales
                    .filter { locale -> locale.name.contains(countrySuffix, ignoreCase = true) }
                    .firstOrNull { locale -> locale.name.contains(languagePrefix, ignoreCase = true) || locale.isDefault }
                    ?.name
            } else {
                // Fallback keys are bare language codes such as "fr".
                null
            } ?: fallbackLanguages[language] ?: defaultLocale.name
    }

    override fun buildSingle(): Single<String> = primaryMarketRepository.getPrimaryMarkets().map(::collectSupportedLocales).map(::resolveLanguage)
}
