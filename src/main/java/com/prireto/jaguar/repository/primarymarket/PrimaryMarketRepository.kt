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
     * Each subscription reopens and parses the raw application_config resource, on the parser's io
     * scheduler, and closes it afterwards.
     */
    fun getPrimaryMarkets(): Single<PrimaryMarkets> {
        return Single.using(
            { resourceProvider.openRawResource(R.raw.application_config) },
            { stream -> primaryMarketsParser.parse(stream) },
            { stream -> stream.close() }
        )
    }
}
