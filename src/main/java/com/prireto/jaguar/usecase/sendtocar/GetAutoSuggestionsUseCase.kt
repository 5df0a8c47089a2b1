/*
 * Fetches search suggestions for a typed term near the user. The location provider first picks the
 * best available location, using the permission flag. The place repository then queries
 * suggestions for the term around that location. Each suggestion is wrapped in a list item in the
 * same order. An error from either step reaches the subscriber unchanged.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrSuggestion
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.feature.main.sendtocar.search.SuggestionListItem
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAutoSuggestionsUseCase @Inject constructor(
    private val locationProvider: SendToCarLocationProvider,
    private val placeRepository: SendToCarPlaceRepository
) : UseCaseSingleWithParams<List<SuggestionListItem>, GetAutoSuggestionsUseCase.Params>() {

    override fun buildObservable(params: Params): Single<List<SuggestionListItem>> {
        // The location is resolved before the search, so the suggestion request always uses the
        // location the provider returned.
        return locationProvider.getBestAvailableLocation(params.hasLocationPermission)
            .flatMap { fetchSuggestions(params, it) }
            .map { toListItems(it) }

    }

    private fun fetchSuggestions(
        params: GetAutoSuggestionsUseCase.Params,
        location: JlrCoordinate
    ): Single<List<JlrSuggestion>> {
        return placeRepository.getAutoSuggestions(params.searchTerm, location)
    }

    private fun toListItems(suggestions: List<JlrSuggestion>): List<SuggestionListItem> {
        // The list is presized to the result count. An empty result gives an empty list.
        val suggestionItems: MutableList<SuggestionListItem> = ArrayList(suggestions.size)
        for (suggestion in suggestions) {
            suggestionItems.add(SuggestionListItem(suggestion))
        }
        return suggestionItems
    }

    /**
     * The permission flag only affects how the location provider chooses a location; the search
     * term is passed to the repository as it is.
     */
    data class Params(val searchTerm: String, val hasLocationPermission: Boolean)
}
