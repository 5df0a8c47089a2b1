package com.prireto.jaguar.repository.primarymarket

import com.prireto.jaguar.R
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.primarymarkets.PrimaryMarkets
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrimaryMarketRepository @Inject constructor(
    private val primaryMarketsParser: PrimaryMarketsParser,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Each call reopens and parses the raw application_config resource, on the parser's io
     * scheduler.
     */
    fun getPrimaryMarkets(): Single<PrimaryMarkets> {
        return primaryMarketsParser.parse(resourceProvider.openRawResource(R.raw.application_config))
    }
}
