package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase
import com.prireto.jaguar.utils.LocaleProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleForWebViewCookieUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val primaryMarketsUseCase: GetPrimaryMarketsUseCase,
    private val localeProvider: LocaleProvider
) : UseCaseObservable<String>() {

    override fun buildObservable(): Observable<String> {
        // Recomputes on every user info change; flatMapMaybe does not keep results from
        // overlapping market lookups in order.
        return userInfoRepository.onUserInfoChanged().flatMapMaybe { info ->
            primaryMarketsUseCase.execute().flatMapMaybe { primaryMarkets ->
                val market = primaryMarkets.primaryMarkets.firstOrNull { it.code == info.homeMarket }
                val language = localeProvider.locale.language
                // Device language "EN" gives "en_", matched case-insensitively against names such
                // as "en_GB".
                val languageForMarket = "${language.lowercase(Locale.US)}_"
                // Prefer a supported locale matching the device language, then the market default, then the fallback
                val locale = market?.supportedLocales?.find { it.name.contains(languageForMarket, true) }?.name
                        ?: market?.defaultLocale?.name
                        ?: primaryMarkets.fallbackLanguages[language]
                if (locale != null) Maybe.just(locale) else Maybe.empty()
            }
        }
    }

}
