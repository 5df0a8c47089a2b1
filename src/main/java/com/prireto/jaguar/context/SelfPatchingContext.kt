package com.prireto.jaguar.context

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import com.prireto.jaguar.BuildConfig
import java.util.Locale

/**
 * Self patching context. This class overrides the base context `context.getResource()` API
 * and patches it in case of an unsupported Locale.
 * <br></br>This class currently supports [SelfPatchingContext.EMERGENCY_DEFAULT_LOCALE] as default locale.
 * All supported locales are defined in [BuildConfig.SUPPORTED_LOCALES]
 */
internal class SelfPatchingContext(baseContext: Context) : ContextWrapper(baseContext) {
    private val baseContext: Context = baseContext
    private var patchedContext: Context = baseContext

    // Reuses the patched context while its top locale still matches the top supported device
    // locale, otherwise creates a new patched context.
    override fun getResources(): Resources {
        val patchedLocales = patchedContext.resources.configuration.locales
        val allLocales = baseContext.resources.configuration.locales
        val localeList = filterSupportedLocales(allLocales)
        // Patched context is still up to date
        if (isSupportedLocale(patchedLocales.get(0)) && (localeList.get(0) == patchedLocales.get(0))) {
            return patchedContext.resources
        }

        // A fresh Configuration holds only the locales; createConfigurationContext applies them as
        // an override to the base configuration.
        val conf = Configuration()
        conf.setLocales(localeList)
        val finalContext = baseContext.createConfigurationContext(conf)

        // Cache new patched context
        patchedContext = finalContext
        val topLocale = localeList.get(0)
        if (Locale.getDefault() != topLocale) {
            // Changes the JVM-wide default locale, not just this context's.
            Locale.setDefault(topLocale)
        }
        return patchedContext.resources
    }

    private fun isSupportedLocale(locale: Locale): Boolean {
        val supportedLocales = BuildConfig.SUPPORTED_LOCALES
        // Accepts a locale when either its bare language or its full tag is listed. For example,
        // en-US passes if "en" is listed.
        return supportedLocales.contains(locale.language) || supportedLocales.contains(locale.toLanguageTag())
    }

    /**
     * Iterates over all device locales and checks if it's supported by the app.
     *
     * @param localeList
     * @return A [LocaleList] with at least one supported locale. [EMERGENCY_DEFAULT_LOCALE] as a
     * fallback when no locale is supported.
     */
    private fun filterSupportedLocales(localeList: LocaleList): LocaleList {
        val supportedLocales = ArrayList<Locale>()
        var i = 0
        val listSize = localeList.size()
        // This guard is needed because the do-while would otherwise call get(0) on an empty list.
        // Supported locales keep the device's order of preference.
        if (listSize > 0) {
            do {
                val locale = localeList.get(i)
                if (isSupportedLocale(locale)) {
                    supportedLocales.add(locale)
                }
                if (i + 1 >= listSize) {
                    break
                }
                i++
            } while (true)
        }
        // Empty list or locales not supported as a default value
        return if (supportedLocales.isNotEmpty()) {
            LocaleList(*supportedLocales.toTypedArray())
        } else {
            LocaleList(Locale.forLanguageTag(EMERGENCY_DEFAULT_LOCALE))
        }
    }

    companion object {
        const val EMERGENCY_DEFAULT_LOCALE = "en-GB"
    }
}
