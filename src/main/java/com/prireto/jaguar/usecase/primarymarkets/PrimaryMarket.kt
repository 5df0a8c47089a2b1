/*
 * Models a market by its code and name, with the locales it supports.
 */
package com.prireto.jaguar.usecase.primarymarkets

data class PrimaryMarket(val code: String, val name: String, val supportedLocales: List<Locale>) {
    data class Locale(val name: String, val isDefault: Boolean)
    companion object {
        const val CODE_CANADA = "CAN"
        const val CODE_USA = "USA"
    }
    /**
     * Throws when no locale is flagged default, and when several are, the first in list order
     * wins.
     */
    val defaultLocale: Locale
        get() = supportedLocales.first { it.isDefault }
}
