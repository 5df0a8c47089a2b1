/*
 * Supplies the device's primary locale and its language code, both read again from the current
 * configuration on each call. It also offers a stream of locale changes driven by system locale
 * broadcasts. That stream is built lazily once and shared, so all subscribers use one upstream
 * subscription while any are active.
 */
package com.prireto.jaguar.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

class LocaleProviderImpl @Inject constructor(
    private val context: Context
) : LocaleProvider {
    private val localeChangedLazy = lazy(LocaleChangeObservable(this))

    private val localeChanged: Observable<Locale>
        get() = localeChangedLazy.value

    /**
     * Only the first entry of the configured locale list is used.
     */
    override fun getLocale(): Locale =
        context.resources.configuration.locales[0]

    override fun getDeviceLanguage(): String =
        getLocale().language

    override fun onLocaleChanged(): Observable<Locale> {
        return localeChanged
    }

    private class LocaleChangeObservable(
        private val provider: LocaleProviderImpl
    ) : () -> Observable<Locale> {
        override fun invoke(): Observable<Locale> {
            return RxBroadcastReceiver.create(
                provider.context,
                IntentFilter().apply {
                    addAction(Intent.ACTION_LOCALE_CHANGED)
                }
            ).map { localeOf(provider, it) }.distinctUntilChanged().share()
        }

        private fun localeOf(
            provider: LocaleProviderImpl,
            it: Intent
        ): Locale {
            // The intent is ignored, and the locale is read again from resources.
            // distinctUntilChanged then drops broadcasts that leave the locale unchanged.
            return provider.getLocale()
        }
    }
}
