/*
 * Presenter for a send-to-car screen that shows category shortcuts and a list of places and
 * routes. On attach it shows loading and starts eight subscriptions, all disposed when the view
 * detaches. Each sync event waits for the view's location permission answer, fetches a location
 * and loads the recents list into the view. deletingItemRelay holds the place awaiting deletion.
 * Together with network state it gates swiping, and it drops taps on that place. Taps are
 * forwarded to SendToCarEventProvider, with matching analytics events.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.shared.MoreCategoriesListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SmallCategoryListItem
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase
import com.prireto.jaguar.usecase.sendtocar.GetRecentsListDataUseCase
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import com.prireto.jaguar.utils.Optional
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class RecentsAndFavouritesPresenter @Inject constructor(
    private val sendToCarEventProvider: SendToCarEventProvider,
    private val sendToCarLocationProvider: SendToCarLocationProvider,
    private val onSyncEventUseCase: OnSyncEventUseCase,
    private val getRecentsListDataUseCase: GetRecentsListDataUseCase,
    private val getValidCategoriesUseCase: GetValidCategoriesUseCase,
    private val deleteRecentUseCase: DeleteRecentUseCase,
    private val analytics: Analytics,
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler
) : BasePresenter<RecentsAndFavouritesPresenter.View>() {

    /**
     * Holds the place awaiting deletion, or an empty Optional when there is none. It starts empty,
     * so combineLatest in observeSwipeState and take(1) in waitForDeletingItem always have a
     * current value to read.
     */
    private var deletingItemRelay = BehaviorRelay.createDefault(Optional<JlrPlace>(null))

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Called before any stream starts; only the sync chain later replaces it, with showPlaces
        // or showNoPlaces.
        view.showLoading()
        // Every stream is tied to view detach, so a re-attach restarts all of them. Through the
        // leading Unit in recentDeletionEvents, that also resets the pending-deletion place to
        // empty.
        disposeOnViewDetach(
            observeCategories(view),
            observeSearchRequests(view),
            observeSync(view),
            observeItemSelection(view),
            observeCategorySelection(view),
            observeRecentDeleted(view),
            observeSwipeState(view),
            observeDeletingItem()
        )
    }

    private fun onPlacesLoaded(view: View, list: List<SendToCarListItem>) {
        // An empty result gets the same no-places state as a failed load.
        if (list.isEmpty()) {
            view.showNoPlaces()
        } else {
            view.showPlaces(list)
        }
    }

    /**
     * The error is not logged, and since onError ends the chain, later sync events are ignored
     * until the view re-attaches.
     */
    private fun onPlacesError(view: View, throwable: Throwable) {
        view.showNoPlaces()
    }

    private fun observeSearchRequests(view: View): Disposable {
        return view.onSearchRequested()
            .observeOn(uiScheduler)
            .subscribe(this::requestSearch)
    }

    private fun requestSearch(unit: Unit) {
        sendToCarEventProvider.searchRequested()
    }

    /**
     * Only the nine short categories have events. Any other category returns null, so
     * handleCategorySelected skips tracking but still requests the category.
     */
    private fun categoryEvent(category: SendToCarCategory): Event? {
        return when (category) {
            SendToCarCategory.FAVOURITES -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_FAVOURITES
            SendToCarCategory.FOOD -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_FOOD
            SendToCarCategory.FUEL -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_FUEL
            SendToCarCategory.EV -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_EV
            SendToCarCategory.PARKING -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_PARKING
            SendToCarCategory.GARAGE -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_GARAGE
            SendToCarCategory.SHOPS -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_SHOPS
            SendToCarCategory.MUSEUMS -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_MUSEUMS
            SendToCarCategory.LEISURE -> Event.SEND_TO_CAR_SELECT_CATEGORY_SHORT_LEISURE
            else -> null
        }
    }

    /**
     * Emits Unit once straight away and then on each RecentDeletionCompleted event. The first
     * emission lets observeDeletingItem clear the relay on attach.
     */
    private fun recentDeletionEvents(): Observable<Unit> {
        return Observable.merge(
            sendToCarEventProvider
                .onEvent()
                .filter(this::isRecentDeletionCompleted)
                .map(this::toUnit),
            Observable.just(Unit) // Request initial value
        )
    }

    private fun isRecentDeletionCompleted(it: SendToCarEventProvider.Event) = it is SendToCarEventProvider.Event.RecentDeletionCompleted

    private fun toUnit(it: SendToCarEventProvider.Event) = Unit

    private fun observeCategories(view: View): Disposable {
        // Errors are only logged, so the view keeps no category list if the use case fails.
        return getValidCategoriesUseCase
            .execute(GetValidCategoriesUseCase.CategoryMode.SHORT_CATEGORIES)
            .map(this::toCategoryItems)
            .observeOn(uiScheduler)
            .subscribe({ showCategoryList(view, it) }, this::logCategoryError)
    }

    /**
     * Each category becomes a horizontal small item, and one MoreCategoriesListItem is appended.
     * For example, [FOOD, FUEL] gives three items, the last being the "more" entry.
     */
    private fun toCategoryItems(categories: List<SendToCarCategory>): List<SendToCarListItem> {
        return categories.map {
            SmallCategoryListItem(it, SmallCategoryListItem.Orientation.HORIZONTAL)
        } + MoreCategoriesListItem()
    }

    private fun showCategoryList(view: View, list: List<SendToCarListItem>) {
        view.showCategories(list)
    }

    private fun logCategoryError(throwable: Throwable) {
        Timber.e(throwable, "STC - Recents - Error getting category list")
    }

    private fun observeCategorySelection(view: View): Disposable {
        // No observeOn is applied, so selection is handled on whatever thread the view emits on.
        return view.onCategorySelected().subscribe(this::handleCategorySelected)
    }

    private fun handleCategorySelected(item: SendToCarListItem) {
        when (item) {
            is SmallCategoryListItem -> {
                categoryEvent(item.category)?.let {
                    analytics.trackEvent(it)
                }
                sendToCarEventProvider.requestCategory(item.category, CategoryContext.ROOT)
            }
            is MoreCategoriesListItem -> {
                sendToCarEventProvider.requestCategoryList()
            }
            else -> Timber.e("STC - Recents - Unrecognised category selected $item")
        }
    }

    /**
     * Two sources write the relay, and the latest event wins. A completion event, or the initial
     * Unit, clears it. A RecentDeleting event sets it to the place being deleted.
     */
    private fun observeDeletingItem(): Disposable {
        return Observable
            .merge(
                recentDeletionEvents().map { Optional<JlrPlace>(null) },
                sendToCarEventProvider.onEvent()
                    .filter(this::isRecentDeleting)
                    .map(this::recentDeletingPlace)
                    .map(this::toOptional)
            )
            .subscribeOn(computationScheduler)
            .subscribe(this::updateDeletingItem)
    }

    private fun isRecentDeleting(it: SendToCarEventProvider.Event) = it is SendToCarEventProvider.Event.RecentDeleting

    /**
     * The cast depends on isRecentDeleting filtering the stream first; any other event type would
     * throw ClassCastException.
     */
    private fun recentDeletingPlace(it: SendToCarEventProvider.Event) = (it as SendToCarEventProvider.Event.RecentDeleting).recentItem

    private fun toOptional(it: JlrPlace) = Optional(it)

    private fun updateDeletingItem(optional: Optional<JlrPlace>) {
        deletingItemRelay.accept(optional)
    }

    private fun observeSwipeState(view: View): Disposable {
        // combineLatest waits for a first network value, since the relay always has one. After
        // that it recomputes on every connection change and every deletion change.
        return Observables.combineLatest(
            networkConnectionWatcher.onNetworkConnectionChanged(),
            deletingItemRelay
        )
            .subscribeOn(computationScheduler)
            .observeOn(uiScheduler)
            .subscribe { applySwipeState(view, it) }
    }

    /**
    1. Swipe should be disabled if we have no internet connection
    2. Swipe should be disabled while an item is pending deletion
     */
    private fun applySwipeState(view: View, pair: Pair<Boolean, Optional<JlrPlace>>) {
        // For example, connected with nothing pending enables swiping; connected while a place is
        // deleting disables it and resets swiped rows.
        val (hasConnection, deletingItem) = pair
        val swipingEnabled = hasConnection && deletingItem.value == null
        view.setSwipingEnabled(swipingEnabled)
        if (!swipingEnabled) {
            // Rows are reset whenever swiping is off, so no row stays half-swiped while it can't
            // be acted on.
            view.resetAllSwipedItems()
        }
    }

    private fun observeItemSelection(view: View): Disposable {
        // Each tap is paired with the current pending place. Taps on that place are dropped; every
        // other tap goes on to handleItemSelected.
        return view.onItemSelected()
            .switchMap(this::waitForDeletingItem)
            .filter(this::isNotDeletingItem)
            .map(this::selectedItem)
            .observeOn(uiScheduler)
            .subscribe(this::handleItemSelected)
    }

    private fun selectedItem(pair: Pair<SendToCarListItem, Optional<JlrPlace>>) = pair.first

    private fun handleItemSelected(item: SendToCarListItem) {
        when (item) {
            is PlaceListItem -> {
                // Only places forced to the RECENT display type are tracked as recent presses, but
                // every place opens its details.
                if (item.forcedDisplayType == PlaceListItem.DisplayType.RECENT) {
                    analytics.trackEvent(Event.SEND_TO_CAR_RECENT_PRESSED)
                }
                sendToCarEventProvider.requestDetails(item.place)
            }
            is RouteListItem -> {
                analytics.trackEvent(Event.SEND_TO_CAR_ACTIVE_ROUTE_PRESSED)
                // A route opens the details of its end place.
                sendToCarEventProvider.requestDetails(item.route.end)
            }
            else -> Timber.e("STC - Recents - Unexpected item type: ${item.type}")
        }
    }

    /**
     * Pairs the selected item with the item currently pending deletion, taking only the
     * current value of the relay.
     */
    private fun waitForDeletingItem(item: SendToCarListItem): Observable<Pair<SendToCarListItem, Optional<JlrPlace>>> {
        // take(1) completes as soon as the relay's current value arrives, so the switchMap above
        // never keeps an inner stream alive.
        return deletingItemRelay
            .map { pairWithDeletingItem(item, it) }
            .take(1)
    }

    private fun pairWithDeletingItem(item: SendToCarListItem, deletingItem: Optional<JlrPlace>) = Pair(item, deletingItem)

    private fun isNotDeletingItem(pair: Pair<SendToCarListItem, Optional<JlrPlace>>): Boolean {
        val (item, deletingItem) = pair
        val deletingPlace = deletingItem.value
        // Returns false only when the item is a PlaceListItem whose place matches the pending one
        // by distinctIdentifier. For example, tapping a route while a place is deleting still
        // passes.
        return deletingPlace == null ||
            item !is PlaceListItem ||
            item.place.distinctIdentifier != deletingPlace.distinctIdentifier
    }

    private fun observeRecentDeleted(view: View): Disposable {
        // Each swipe-delete is tracked, then the delete runs. switchMapSingle cancels a delete
        // still in flight if another swipe arrives. A failed delete resets the view and is turned
        // into false, so the outer stream keeps running.
        return view.onRecentDeleted()
            .doOnNext(this::trackRecentDeleteUi)
            .switchMapSingle { item ->
                deleteRecent(item)
                    .observeOn(uiScheduler)
                    .doOnError { onRecentDeleteError(view, it) }
                    .onErrorReturnItem(false)
            }
            .observeOn(uiScheduler)
            .subscribe(this::onRecentDeleteSuccess, { onRecentDeleteError(view, it) })
    }

    private fun trackRecentDeleteUi(item: PlaceListItem) {
        analytics.trackEvent(Event.SEND_TO_CAR_DELETE_RECENT_UI)
    }

    private fun deleteRecent(it: PlaceListItem) = deleteRecentUseCase.execute(it.place)

    private fun onRecentDeleteError(view: View, throwable: Throwable) {
        // Re-enables swiping whatever the network state is; the next emission of observeSwipeState
        // recomputes it from connection and pending place.
        view.resetAllSwipedItems()
        view.setSwipingEnabled(true)
    }

    /**
     * The delete result, including false from a handled error, is discarded.
     */
    private fun onRecentDeleteSuccess(unused: Boolean) {
    }

    private fun observeSync(view: View): Disposable {
        // flatMapSingle does not cancel earlier waits, so overlapping syncs can each fetch a
        // location. switchMap then keeps only the recents stream for the newest location.
        return onSyncEventUseCase
            .execute()
            .flatMapSingle { awaitLocationPermission(view, it) }
            .flatMapSingle(this::fetchBestLocation)
            .switchMap(this::loadRecents)
            .observeOn(uiScheduler)
            .subscribe({ onPlacesLoaded(view, it) }, { onPlacesError(view, it) })
    }

    /**
     * The sync state is ignored. firstOrError takes the next permission value and errors if that
     * stream completes empty, which ends the chain through onPlacesError.
     */
    private fun awaitLocationPermission(view: View, it: SendToCarSyncRepository.SyncState) =
        view.onLocationPermissionChanged().firstOrError()

    /**
     * The permission answer from the view is passed on as the argument for choosing a location.
     */
    private fun fetchBestLocation(it: Boolean) =
        sendToCarLocationProvider.getBestAvailableLocation(it)

    private fun loadRecents(it: JlrCoordinate) =
        getRecentsListDataUseCase.execute(it)

    /**
     * Methods returning Observable are the view's inputs to the presenter; the rest are commands
     * the presenter sends to the view.
     */
    interface View {
        fun showLoading()
        fun showCategories(categories: List<SendToCarListItem>)
        fun showPlaces(places: List<SendToCarListItem>)
        fun showNoPlaces()
        fun onSearchRequested(): Observable<Unit>
        fun onItemSelected(): Observable<SendToCarListItem>
        fun onCategorySelected(): Observable<SendToCarListItem>
        fun onRecentDeleted(): Observable<PlaceListItem>
        fun setSwipingEnabled(enabled: Boolean)
        fun resetAllSwipedItems()
        fun onLocationPermissionChanged(): Observable<Boolean>
    }
}
