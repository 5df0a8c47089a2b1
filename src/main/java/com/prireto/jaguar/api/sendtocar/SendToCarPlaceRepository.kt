/*
 * Gives the send-to-car feature one entry point for place lookups, search, category exploration,
 * tag edits and counts, mostly by passing calls straight to HereWrapperService. It also keeps a
 * per-category cache: publishCategoryData and clearCategoryData push values into one BehaviourBox
 * per category and context pair, and subscribers read them through getPublishedCategoryData.
 * Paging works in two steps. The service first returns a NextRequestHolder, and only a non-null
 * nextRequest is turned into a page fetch. Callers can ask the hasNext methods before they fetch.
 */
package com.prireto.jaguar.api.sendtocar

import com.here.automotive.sdk.mobile.place.PlaceIdentifier
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService.NextRequestHolder
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.api.sendtocar.wrapper.JlrSuggestion
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.utils.reactive.BehaviourBox

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because this is a singleton, every injection site in the component shares the same category
 * boxes.
 */
@Singleton
class SendToCarPlaceRepository
@Inject constructor(
	private val hereWrapperService: HereWrapperService
) : Clearable {
	// One box for every combination of category and context
	private val categoryBoxes: Map<CategoryKey, BehaviourBox<CategoryData>> =
		SendToCarCategory.values().flatMap { category ->
			CategoryContext.values().map { context ->
				CategoryKey(category, context) to BehaviourBox.create<CategoryData>()
			}
		}.toMap()

	// Favourites and recents are tags on a place, so adding one is a tag call that completes with
	// no value.
	fun addFavourite(place: JlrPlace): Completable =
		hereWrapperService.addTagToPlace(PlaceIdentifier.FAVORITE, place)

	fun addRecent(place: JlrPlace): Completable =
		hereWrapperService.addTagToPlace(PlaceIdentifier.RECENT, place)

	// Resets every box through BehaviourBox.clear. clearCategoryData instead pushes
	// CategoryData.None into one box.
	override fun clear() {
		categoryBoxes.values.forEach(BehaviourBox<CategoryData>::clear)
	}

	// The map is built from all values of both enums, so every pair has a box. The nullable Unit
	// comes only from the safe call.
	fun clearCategoryData(category: SendToCarCategory, context: CategoryContext): Unit? =
		categoryBoxes[CategoryKey(category, context)]?.accept(CategoryData.None)

	fun getAutoSuggestions(text: String, location: JlrCoordinate): Single<List<JlrSuggestion>> =
		hereWrapperService.autoSuggest(text, location)

	// A null range is passed unchanged to the service.
	fun getCategoryPlaces(
		category: SendToCarCategory,
		context: CategoryContext,
		location: JlrCoordinate,
		range: Int? = null
	): Single<List<JlrPlace>> =
		hereWrapperService.explore(category, context, location, range)

	fun getFavouritePlaces(location: JlrCoordinate): Single<List<JlrPlace>> =
		hereWrapperService.getPlaces(PlaceIdentifier.FAVORITE, location)

	fun getHomePlaces(location: JlrCoordinate): Single<List<JlrPlace>> =
		hereWrapperService.getPlaces(PlaceIdentifier.HOME, location)

	// Fetches the pending request holder for this pair, then the page. For example, a holder with
	// nextRequest == null fails the Single with NoPageException and makes no service page call.
	fun getNextPageCategoryPlaces(
		category: SendToCarCategory,
		context: CategoryContext
	): Single<List<JlrPlace>> =
		hereWrapperService.getNextPageExploreRequest(category, context)
			.flatMap { holder -> nextCategoryPage(this, category, context, holder) }

	// Same two-step paging as the category version, but for the single search request the service
	// tracks.
	fun getNextPageSearchResults(): Single<List<JlrPlace>> =
		hereWrapperService.getNextPageSearchRequest().flatMap { holder -> nextSearchPage(this, holder) }

	// The three counts differ only in the PlaceIdentifier tag passed.
	fun getNumberOfFavouritePlaces(): Single<Int> =
		hereWrapperService.countPlaces(PlaceIdentifier.FAVORITE)

	fun getNumberOfHomePlaces(): Single<Int> =
		hereWrapperService.countPlaces(PlaceIdentifier.HOME)

	fun getNumberOfWorkPlaces(): Single<Int> =
		hereWrapperService.countPlaces(PlaceIdentifier.WORK)

	fun getPlaceAt(coordinate: JlrCoordinate): Single<JlrPlace> =
		hereWrapperService.getPlaceAt(coordinate)

	// Subscribers get whatever is pushed into the box for this exact category and context pair. A
	// missing box becomes an error Observable, not a null.
	fun getPublishedCategoryData(
		category: SendToCarCategory,
		context: CategoryContext
	): Observable<CategoryData> =
		categoryBoxes[CategoryKey(category, context)]?.asObservable() ?: Observable.error(
			NullPointerException("No data found for category")
		)

	fun getRecentPlaces(location: JlrCoordinate): Single<List<JlrPlace>> =
		hereWrapperService.getPlaces(PlaceIdentifier.RECENT, location)

	fun getSearchResults(
		text: String,
		location: JlrCoordinate,
		searchRange: Int? = null
	): Single<List<JlrPlace>> = hereWrapperService.search(text, location, searchRange)

	fun getWorkPlaces(location: JlrCoordinate): Single<List<JlrPlace>> =
		hereWrapperService.getPlaces(PlaceIdentifier.WORK, location)

	// Only checks whether the holder has a nextRequest. No page is fetched, so call
	// getNextPageCategoryPlaces to load it.
	fun hasNextCategoryPageAvailable(
		category: SendToCarCategory,
		context: CategoryContext
	): Single<Boolean> =
		hereWrapperService.getNextPageExploreRequest(category, context).map(
			Companion::hasNextCategoryRequest
		)

	fun hasNextSearchPageAvailable(): Single<Boolean> =
		hereWrapperService.getNextPageSearchRequest().map(Companion::hasNextSearchRequest)

	fun matchPlaces(places: List<JlrPlace>): Single<List<JlrPlace>> =
		hereWrapperService.matchPlaces(places)

	fun matchSinglePlace(place: JlrPlace): Single<JlrPlace> =
		hereWrapperService.matchSinglePlace(place)

	// Wraps the list with its PlacesRequestContext, so subscribers can tell NORMAL results from
	// SEARCH_HERE results for the same category.
	fun publishCategoryData(
		category: SendToCarCategory,
		categoryContext: CategoryContext,
		data: List<JlrPlace>,
		requestContext: PlacesRequestContext
	): Unit? =
		categoryBoxes[CategoryKey(category, categoryContext)]?.accept(CategoryData.CachedData(requestContext, data))

	fun removeFavourite(place: JlrPlace): Completable =
		hereWrapperService.removeTagFromPlace(PlaceIdentifier.FAVORITE, place)

	fun removeRecent(place: JlrPlace): Completable =
		hereWrapperService.removeTagFromPlace(PlaceIdentifier.RECENT, place)

	fun requestPlaceMetadata(place: JlrPlace): Single<JlrPlace> =
		hereWrapperService.requestPlaceMetadata(place)

	// Signalled through Single.error by both next-page methods when the holder has no nextRequest.
	class NoPageException: Exception("No next page search results")

	// As a data class it gets value equality, so a freshly built key finds the map entry made at
	// construction.
	private data class CategoryKey(val category: SendToCarCategory, val context: CategoryContext)

	// A box holds either cached places with their request context or None after clearCategoryData.
	sealed class CategoryData {
		data class CachedData(val context: PlacesRequestContext, val places: List<JlrPlace>): CategoryData()
		object None : CategoryData()
	}

	companion object {
		const val COLLECTION_SIZE: Int = 20

		/**
		 * Companion functions cannot reach the instance, so the repository is passed in
		 * explicitly, as this, from the flatMap lambdas.
		 */
		private fun nextCategoryPage(
			repository: SendToCarPlaceRepository,
			category: SendToCarCategory,
			context: CategoryContext,
			holder: NextRequestHolder
		): SingleSource<List<JlrPlace>> = holder.nextRequest?.let { request ->
			repository.hereWrapperService.requestNextExplorePage(category, context, request)
		} ?: Single.error<List<JlrPlace>>(NoPageException())

		/**
		 * The bound reference calls requestNextSearchPage with the non-null nextRequest.
		 */
		private fun nextSearchPage(
			repository: SendToCarPlaceRepository,
			holder: NextRequestHolder
		): SingleSource<List<JlrPlace>> = holder.nextRequest?.let(repository.hereWrapperService::requestNextSearchPage)
			?: Single.error<List<JlrPlace>>(NoPageException())

		/**
		 * The category and search checks are identical tests on the holder. They are kept as
		 * separate references for the two map calls.
		 */
		private fun hasNextCategoryRequest(holder: NextRequestHolder): Boolean = holder.nextRequest != null

		private fun hasNextSearchRequest(holder: NextRequestHolder): Boolean = holder.nextRequest != null
	}
}
