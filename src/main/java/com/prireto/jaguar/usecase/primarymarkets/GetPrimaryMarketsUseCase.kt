/*
 * Wraps the repository's primary-market Single in a use case, and buildSingle adds no logic, so
 * loading and errors come from the repository.
 */
package com.prireto.jaguar.usecase.primarymarkets

import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import javax.inject.Inject

class GetPrimaryMarketsUseCase @Inject constructor(private val repository: PrimaryMarketRepository) :
    UseCaseSingle<PrimaryMarkets>() {

    override fun buildSingle(): Single<PrimaryMarkets> = repository.getPrimaryMarkets()
}
