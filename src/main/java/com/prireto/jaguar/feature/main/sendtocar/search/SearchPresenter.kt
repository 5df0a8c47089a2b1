/*
 * Runs the send-to-car search screen. Typed text feeds a throttled autosuggestion request. Picked
 * suggestions, submitted text and map "search here" events all become combined place searches.
 * Result picks, category picks and scroll-to-end are forwarded to the shared event provider. Two
 * BehaviorSubject flags let each pipeline cancel the other's in-flight request: typing aborts a
 * running search, and submitting aborts pending suggestions. Every subscription is made in
 * onViewAttached and handed to disposeOnViewDetach.
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.PlacesRequestContext
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.map.UserMapPosition
import com.prireto.jaguar.feature.main.sendtocar.shared.CategoryListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetCombinedSearchResultsUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@PerViewScope
class SearchPresenter @Inject constructor(
	private val sendToCarEventProvider: SendToCarEventProvider,
	private val getAutoSuggestionsUseCase: GetAutoSuggestionsUseCase,
	private val getCombinedSearchResultsUseCase: GetCombinedSearchResultsUseCase,
	private val analytics: Analytics,
	@Named("ui") private val uiScheduler: Scheduler,
	@Named("computation") private val computationScheduler: Scheduler
): BasePresenter<SearchPresenter.View>() {

	companion object {
		/**
		 * Used with throttleLast, so only the newest text in each 500 ms window reaches the
		 * request. For example, "pizz" then "pizza" typed within one window yields a single
		 * request for "pizza".
		 */
		const val AUTOSUGGESTION_THROTTLE_RATE_MILLIS = 500L
	}

	interface View {
		fun onTextChanged(): Observable<String>

		fun onSuggestionSelected(): Observable<SuggestionListItem>
		fun onSearchSubmitted(): Observable<String>
		fun onCategorySelected(): Observable<CategoryListItem>
		fun onResultSelected(): Observable<PlaceListItem>
		fun onLoadMoreItems(): Observable<Pair<Int, Int>> // Position, item count
		fun onTextInputStateChanged(): Observable<Boolean> // active, inactive
		fun onLocationPermissionChanged(): Observable<Boolean>

		fun showKeyboard()
		fun hideKeyboard()
		fun showAutoSuggestions(suggestions: List<SuggestionListItem>)
		fun showSearchResults(results: List<SendToCarListItem>, isMore: Boolean)
		fun showLoading()
		fun showNoAutoSuggestions()
		fun displayNoSearchResults()
		fun stopLoading()
		fun clearSearchFieldFocus()
		fun requestSearchFieldFocus()
		fun setTextTo(text: String)
		fun clearResults()
		fun showHint()
		fun showClearButton()
		fun hideClearButton()
		fun showSearchIcon()
		fun showBackButton()
	}

	override fun onViewAttached(view: View) {
		super.onViewAttached(view)

		view.showBackButton()
		view.requestSearchFieldFocus()
		view.showKeyboard()

		// Both request pipelines read the permission with firstOrError, so a request goes out only
		// after onLocationPermissionChanged yields a value.
		disposeOnViewDetach(
			subscribeAutoSuggestions(view),
			subscribeSearchSubmission(view),
			subscribeClearButton(view),
			subscribeClearedText(view),
			subscribeResultSelection(view),
			subscribeCategorySelection(view),
			subscribeInputState(view),
			subscribeSearchRequested(view),
			subscribeSearchCompleted(),
			subscribeLoadMore(view),
			subscribeSearchHerePressed(view)
		)
	}

	/**
	 * Clearing the field pushes true into both flags, which ends any running suggestion or search
	 * request through its takeUntil.
	 */
	private fun subscribeClearedText(view: View) =
		view.onTextChanged()
			.filter { it.isEmpty() }
			.doOnNext {
				autoSuggestionCancelled.onNext(true)
				searchCancelled.onNext(true)
			}
			.observeOn(uiScheduler)
			.subscribe {
				view.stopLoading()
				view.showHint()
				view.clearResults()
			}

	/**
	 * This only resets the list and shows the spinner; the actual request for the same event is
	 * built by searchHereRequests.
	 */
	private fun subscribeSearchHerePressed(view: View) =
		sendToCarEventProvider.onEvent()
			.filter { it is SendToCarEventProvider.Event.SearchHereRequested && it.context is SearchHereAvailability.SearchHereContext.Search }
			.observeOn(uiScheduler)
			.subscribe {
				view.clearResults()
				view.showLoading()
			}

	/**
	 * skipWhile drops text only until the first value of 3 or more characters. For example, "ab"
	 * is dropped, but once "abc" has passed, a later "ab" is let through.
	 */
	private fun subscribeAutoSuggestions(view: View) =
		view.onTextChanged()
			.skipWhile { it.length < 3 }
			.filter { it.isNotBlank() }
			.observeOn(uiScheduler)
			.doOnNext {
				// The flag is a BehaviorSubject that replays its latest value, so it must go back
				// to false before the new takeUntil subscribes, or a stale true would cancel the
				// request at once.
				autoSuggestionCancelled.onNext(false)
				searchCancelled.onNext(true)
				view.showLoading()
			}
			.throttleLast(AUTOSUGGESTION_THROTTLE_RATE_MILLIS, TimeUnit.MILLISECONDS, computationScheduler)
			.flatMapSingle { text -> view.onLocationPermissionChanged().firstOrError().map { text to it } }
			.switchMapSingle { (text, locationPermission) ->
				getAutoSuggestionsUseCase.execute(GetAutoSuggestionsUseCase.Params(
					text, locationPermission))
					.takeUntil(autoSuggestionCancelled.filter { it }.firstOrError())
					.onErrorResumeNext { e ->
						if (e is CancellationException) {
							// The takeUntil above makes the Single fail with CancellationException
							// when cancelled. Mapping that to never keeps the switchMap silent
							// instead of routing it to the error handling below.
							Single.never()
						} else {
							Single.error(e)
						}
					}
			}
			.observeOn(uiScheduler)
			.doOnError { error ->
				view.stopLoading()
				// After any error, retryWhen resubscribes the whole chain when the text stream
				// emits beyond its first item. skipWhile then starts fresh, so the 3-character
				// threshold applies again.
				view.showNoAutoSuggestions()
				Timber.e(error, "STC - Search - Failed to get autosuggestions")
			}
			.retryWhen { errors ->
				view.onTextChanged().skip(1)
			}
			.subscribe { list ->
				view.stopLoading()
				// An empty list shows the no-suggestions state rather than an empty suggestion
				// list.
				if (list.isNotEmpty()) {
					view.showAutoSuggestions(list)
				} else {
					view.showNoAutoSuggestions()
				}
			}

	private fun subscribeCategorySelection(view: View) =
		view.onCategorySelected()
			.subscribe { category ->
				sendToCarEventProvider.requestCategory(category.category, CategoryContext.SEARCH)
			}

	private fun subscribeClearButton(view: View) =
		view.onTextChanged()
			.map { it.isEmpty() }
			.observeOn(uiScheduler)
			.subscribe { empty ->
				if(empty) {
					view.hideClearButton()
				} else {
					view.showClearButton()
				}
			}

	private fun subscribeResultSelection(view: View) =
		view.onResultSelected()
			.observeOn(uiScheduler)
			.subscribe { result ->
				view.hideKeyboard()
				view.clearSearchFieldFocus()
				// The provider opens the details; the keyboard and focus are dropped first so the
				// search field does not stay active.
				sendToCarEventProvider.requestDetails(result.place)
				analytics.trackEvent(Event.SEND_TO_CAR_RESULT_PRESSED)
			}

	override fun onViewDetached() {
		super.onViewDetached()
		// Detaching always tells the provider the search ended, whatever state the search was in.
		sendToCarEventProvider.searchEnded()
	}

	private fun subscribeInputState(view: View) =
		view.onTextInputStateChanged()
			.observeOn(uiScheduler)
			.subscribe { isFocused ->
				if (isFocused) {
					view.showBackButton()
					// Gaining focus starts a search session; losing focus only changes the icon
					// and hides the keyboard.
					sendToCarEventProvider.searchBegan()
				} else {
					view.showSearchIcon()
					view.hideKeyboard()
				}
			}

	private fun subscribeSearchRequested(view: View) =
		sendToCarEventProvider.onEvent()
			.filter { it is SendToCarEventProvider.Event.SearchRequested}
			.observeOn(uiScheduler)
			.subscribe {
				(it as SendToCarEventProvider.Event.SearchRequested).text?.let(view::setTextTo)
				// A SearchRequested event may carry text to prefill. A null text leaves the field
				// as it is, but focus and the keyboard are still requested.
				view.requestSearchFieldFocus()
				view.showKeyboard()
			}

	/**
	 * In both flags, true means cancel. Each pipeline sets its own flag to false before starting
	 * and sets the other to true to abort it.
	 */
	private val autoSuggestionCancelled: BehaviorSubject<Boolean> = BehaviorSubject.create()
	private val searchCancelled: BehaviorSubject<Boolean> = BehaviorSubject.create()

	private fun subscribeSearchSubmission(view: View) =
		onSearchSubmission(view)
			.observeOn(uiScheduler)
			.doOnNext {
				sendToCarEventProvider.searchSubmitted()
				// Reset before the switchMap subscribes so the replayed value does not end the new
				// search at once. The switchMap also drops any previous search when a new
				// submission arrives.
				searchCancelled.onNext(false)
				autoSuggestionCancelled.onNext(true)
				view.hideKeyboard()
				view.clearSearchFieldFocus()
				view.setTextTo(it.text)
				view.clearResults()
				view.showLoading()
				view.showSearchIcon()
			}
			.flatMapSingle { request -> view.onLocationPermissionChanged().firstOrError().map { request to it } }
			.switchMap { (request, locationPermission) ->
				getCombinedSearchResultsUseCase.execute(
					GetCombinedSearchResultsUseCase.Params(
					request.text,
					locationPermission,
					request.context,
					request.customLocation,
					request.range
				))
					.takeUntil(searchCancelled.filter { it })
					.onErrorResumeNext { e: Throwable ->
						if (e is CancellationException) {
							Observable.never()
						} else {
							Observable.error(e)
						}
					}
			}
			.observeOn(uiScheduler)
			.doOnError { error ->
				view.stopLoading()
				// retry resubscribes right away on any error, so the merged submission sources
				// stay live and the next submission works.
				view.displayNoSearchResults()
				Timber.e(error, "STC - Search - Failed to get search results")
			}
			.retry()
			.subscribe { list ->
				view.stopLoading()
				if(list.isNotEmpty()) {
					// Only PLACE items count toward load-more. For example, 21 places plus some
					// category rows gives true, while exactly 20 places gives false.
					val places = list.filter { it.type == SendToCarAdapter.ItemType.PLACE }
					// show load more once more than 20 places have been fetched
					val showLoadMore = places.size > 20
					view.showSearchResults(list, showLoadMore)
				} else {
					view.displayNoSearchResults()
				}
			}

	/**
	 * A suggestion pick searches with the suggestion's text, using NORMAL context and no custom
	 * location or range, the same as typed text.
	 */
	private fun onSearchSubmission(view: View) =
		Observable.merge(
			view.onSuggestionSelected()
				.map { SearchRequest(it.suggestion.suggestion) }
				.doOnNext { analytics.trackEvent(Event.SEND_TO_CAR_SUGGESTION_PRESSED) },
			view.onSearchSubmitted()
				.map { SearchRequest(it) }
				.doOnNext { analytics.trackEvent(Event.SEND_TO_CAR_SEARCH_PRESSED) },
			searchHereRequests(view)
		)

	private data class SearchRequest(
		val text: String,
		val context: PlacesRequestContext = PlacesRequestContext.NORMAL,
		val customLocation: JlrCoordinate? = null,
		val range: Int? = null
	)

	/**
	 * When a completed search returns exactly one result, its details open automatically; the cast
	 * assumes that result is a JlrPlace. Comparing distinctIdentifier stops the same single place
	 * from opening twice in a row.
	 */
	private fun subscribeSearchCompleted() =
		sendToCarEventProvider.onEvent()
			.filter { it is SendToCarEventProvider.Event.SearchCompleted }
			.map { (it as SendToCarEventProvider.Event.SearchCompleted).results }
			.filter { it.size == 1 }
			.map { it.first() as JlrPlace }
			.distinctUntilChanged { old, current -> old.distinctIdentifier == current.distinctIdentifier }
			.subscribe { place ->
				sendToCarEventProvider.requestDetails(place)
			}

	// Requests more results once the position is within 10 items of the end.
	private fun subscribeLoadMore(view: View) =
		view.onLoadMoreItems()
			.observeOn(computationScheduler)
			.map { (currentPosition, count) -> currentPosition > count - 10 }
			.distinctUntilChanged()
			.filter { it }
			.subscribe {
				// For example, with count 30, position 21 gives 21 > 20, which is true.
				// distinctUntilChanged fires once per crossing, so after the list grows to 50,
				// position 21 maps to false and reaching 41 fires again.
				sendToCarEventProvider.requestMoreSearchResults()
			}

	/**
	 * switchMapSingle drops a pending request when a newer search-here event arrives, so only the
	 * latest map position is searched.
	 */
	private fun searchHereRequests(view: View) =
		sendToCarEventProvider.onEvent()
			.filter { it is SendToCarEventProvider.Event.SearchHereRequested }
			.map { it as SendToCarEventProvider.Event.SearchHereRequested }
			.filter { it.context is SearchHereAvailability.SearchHereContext.Search }
			.map { it.position }
			.observeOn(uiScheduler)
			.switchMapSingle { searchHereRequestFor(view, it) }

	/**
	 * Takes the first text item the view emits as the query. It searches in SEARCH_HERE context,
	 * with the map center as the location and areaSize as the range.
	 */
	private fun searchHereRequestFor(view: View, position: UserMapPosition): Single<SearchRequest> {
		return view.onTextChanged()
			.firstOrError()
			.map { SearchRequest(it, PlacesRequestContext.SEARCH_HERE, position.center, position.areaSize) }
	}
}
