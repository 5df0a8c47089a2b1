/*
 * Merges general search-here availability with category availability into one stream.
 * combineLatest emits only after both sources have emitted, then re-evaluates on every change from
 * either source.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CombinedSearchHereAvailabilityUseCase @Inject constructor(private val searchHereAvailabilityUseCase: SearchHereAvailabilityUseCase,
                                                                private val categorySearchHereAvailabilityUseCase: CategorySearchHereAvailabilityUseCase) : UseCaseObservable<SearchHereAvailability>() {

    override fun buildObservable(): Observable<SearchHereAvailability> =
            Observables.combineLatest(searchHereAvailabilityUseCase.execute(), categorySearchHereAvailabilityUseCase.execute())
                    .map(::selectAvailability)

    /**
     * Category wins when both are available; when neither is available, both contexts are dropped
     * and a None context with available = false is returned.
     */
    private fun selectAvailability(pair: Pair<SearchHereAvailability, SearchHereAvailability>): SearchHereAvailability {
        val searchHereAvailability = pair.first
        val categoryAvailability = pair.second
        return if (categoryAvailability.available) {
            categoryAvailability
        } else if (searchHereAvailability.available) {
            searchHereAvailability
        } else {
            SearchHereAvailability(SearchHereAvailability.SearchHereContext.None, available = false)
        }
    }
}
