/*
 * Groups all primary markets with a map of fallback languages.
 */
package com.prireto.jaguar.usecase.primarymarkets

data class PrimaryMarkets(val primaryMarkets: List<PrimaryMarket>, val fallbackLanguages: Map<String, String>)
