/*
 * Shows the places of one send-to-car category and reacts to the user's actions on that list. On
 * attach it clears the repository's stored data for the category, sets the title, icon and
 * empty-state hint, then starts five subscriptions that are disposed when the view detaches.
 * Results come from two request streams, merged and switched into the use case so only the newest
 * request's places reach the view. The first is an initial load using the first
 * location-permission value. The second is "search here" requests for this category context. Item
 * selections, near-end scroll positions and search-bar presses go to the shared event provider.
 * Cached data holding exactly one place opens that place's details directly.
 */
package com.prireto.jaguar.feature.main.sendtocar.category

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.PlacesRequestContext
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository.CategoryData
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability.SearchHereContext
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider.Event.SearchHereRequested
import com.prireto.jaguar.feature.main.sendtocar.map.UserMapPosition
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.sendtocar.GetCategoryDataUseCase
import com.prireto.jaguar.utils.LocaleProvider

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class CategoryPresenter @Inject constructor(
    @Named("send_to_car_category") private val category: SendToCarCategory,
    @Named("send_to_car_category_context") private val categoryContext: CategoryContext,
    private val eventProvider: SendToCarEventProvider,
    private val getCategoryDataUseCase: GetCategoryDataUseCase,
    private val placeRepository: SendToCarPlaceRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val localeProvider: LocaleProvider,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<CategoryPresenter.View>() {

    //region reactive methods
    private fun loadCategoryResults(view: View): Disposable {
        // firstOrError takes only the first permission value, so this stream emits one NORMAL
        // request and completes; later permission changes do not trigger a reload.
        val locationParams: Observable<GetCategoryDataUseCase.Params> =
            view.onLocationPermissionChanged()
                .firstOrError()
                .map { hasLocationPermissions: Boolean ->
                    GetCategoryDataUseCase.Params(
                        category,
                        categoryContext,
                        PlacesRequestContext.NORMAL,
                        hasLocationPermissions
                    )
                }.toObservable()

        // Events whose context is not a Category, or whose categoryContext differs, map to null or
        // false and are dropped. switchMapSingle abandons a pending permission lookup when a newer
        // request arrives.
        val searchHereParams: Observable<GetCategoryDataUseCase.Params> = eventProvider.onEvent()
            .filter { it is SearchHereRequested }
            .map { (it as SearchHereRequested) }
            .filter { (it.context as? SearchHereContext.Category)?.categoryContext == categoryContext }
            .switchMapSingle { request ->
                return@switchMapSingle view.onLocationPermissionChanged().firstOrError()
                    .map { hasPermissions -> Pair(request.position, hasPermissions) }
            }.map { (position: UserMapPosition, hasLocationPermissions: Boolean) ->
                return@map GetCategoryDataUseCase.Params(
                    category,
                    categoryContext,
                    PlacesRequestContext.SEARCH_HERE,
                    hasLocationPermissions,
                    position.center,
                    position.areaSize
                )
            }

        // switchMap cancels an in-flight use case call when new params arrive, so an earlier load
        // cannot overwrite a later search-here result. showLoading runs on the UI scheduler before
        // each execution.
        return Observable.merge(locationParams, searchHereParams)
            .observeOn(uiScheduler)
            .doOnNext {
                view.showLoading()
            }
            .switchMap { params: GetCategoryDataUseCase.Params -> getCategoryDataUseCase.execute(params) }
            .observeOn(uiScheduler)
            .subscribe { places: List<SendToCarListItem> ->
                view.hideLoading()
                // The limit test is strict: 21 places give isMoreItems true, while exactly 20 give
                // false.
                when {
                    places.isNotEmpty() -> view.showListItems(
                        places,
                        isMoreItems = places.size > DISPLAYED_CATEGORY_PLACES_LIMIT
                    )
                    else -> view.showNoItems()
                }
            }
    }

    private fun bindItemSelection(view: View): Disposable =
        view.onItemSelected()
            .subscribe { item: SendToCarListItem ->
                if (item is PlaceListItem) {
                    // Details are requested for every place item in any category; other item types
                    // are ignored. The analytics branch picks the first matching tag, so a place
                    // tagged both home and work logs only the home event, and one with none of the
                    // three tags logs nothing.
                    eventProvider.requestDetails(item.place)
                    if (category == SendToCarCategory.FAVOURITES) {
                        when {
                            item.place.tags.isHome -> analytics.trackEvent(Event.SEND_TO_CAR_FAVOURITES_HOME_PRESSED)
                            item.place.tags.isWork -> analytics.trackEvent(Event.SEND_TO_CAR_FAVOURITES_WORK_PRESSED)
                            item.place.tags.isFavourite -> analytics.trackEvent(Event.SEND_TO_CAR_FAVOURITES_SELECTION_PRESSED)
                        }
                    }
                }
            }

    /**
     * The pair is (position, itemCount); true means the position is within the last nine items,
     * e.g. itemCount 50 needs position 41 or more. distinctUntilChanged then filtering true fires
     * one request per entry into that tail, not one per scroll. Favourites never request more.
     */
    private fun bindMoreItemsRequests(view: View): Disposable =
        view.onMoreItemsRequested()
            .filter { category != SendToCarCategory.FAVOURITES }
            .map { (position: Int, itemCount: Int) ->
                return@map position > itemCount - 10
            }
            .distinctUntilChanged()
            .filter { it == true }
            .subscribe { eventProvider.requestMoreCategoryResults(category, categoryContext) }

    /**
     * The search text is the category's localised name resolved to a string.
     */
    private fun bindSearchBar(view: View): Disposable =
        view.onSearchBarPressed()
            .subscribe { eventProvider.searchRequested(resourceProvider.getString(category.localisedName)) }

    /**
     * Only cached data with exactly one place reaches this point, and that place is skipped when
     * it equals the previously emitted one, so repeated emissions do not reopen the same details.
     */
    private fun observeCachedPlaces(): Disposable =
        placeRepository
            .getPublishedCategoryData(category, categoryContext)
            .filter { it is CategoryData.CachedData }
            .map { (it as CategoryData.CachedData).places }
            .filter { it.size == 1 }
            .map { it.first() }
            .distinctUntilChanged()
            .subscribe(eventProvider::requestDetails)

    //endregion

    //region lifecycle methods
    override fun onViewDetached() {
        super.onViewDetached()
        // Notifies the shared provider that this category screen has gone, after the base class
        // has handled detachment.
        eventProvider.categoryEnded()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // This clear runs before observeCachedPlaces subscribes below, so that subscription starts
        // after this attach has reset the category's data.
        placeRepository.clearCategoryData(category, categoryContext)
        analytics.trackEvent(Event.SEND_TO_CAR_DISPLAY_CATEGORY_RESULTS)

        view.setCategoryTitle(category.localisedName, localeProvider.locale)
        view.setCategoryIcon(category.inputIcon)

        // The hint set here is what the view shows when showNoItems is called: favourites get a
        // "no favourites" hint, all other categories a no-results hint.
        when (category) {
            SendToCarCategory.FAVOURITES -> {
                view.setHintTitle(R.string.send_to_car_no_fav_view_info_title)
                view.setHintIcon(R.drawable.ic_favourites_outline)
                view.setHintSubtitle(R.string.send_to_car_no_fav_view_info)
            }

            else -> {
                view.setHintIcon(R.drawable.ic_search_no_results)
                view.setHintTitle(R.string.send_to_car_search_results_no_results_title)
                view.setHintSubtitle(R.string.send_to_car_search_results_no_category_results_subtitle)
            }
        }

        // Registering all five disposables here ties every subscription above to this attach,
        // ending them together on detach.
        disposeOnViewDetach(
            loadCategoryResults(view),
            bindSearchBar(view),
            bindItemSelection(view),
            bindMoreItemsRequests(view),
            observeCachedPlaces()
        )
    }
    //endregion

    companion object {
        // More results than this means further results may be available
        private const val DISPLAYED_CATEGORY_PLACES_LIMIT = 20
    }

    /**
     * The setters are called once from onViewAttached. The Observable methods are the view's
     * inputs, and onMoreItemsRequested must emit (position, itemCount) in that order.
     */
    interface View {
        fun setCategoryTitle(@StringRes title: Int, upperCaseLocale: Locale)
        fun setCategoryIcon(@DrawableRes icon: Int)
        fun setHintIcon(@DrawableRes iconResID: Int)
        fun setHintTitle(@StringRes title: Int)
        fun setHintSubtitle(@StringRes subtitle: Int)
        fun showLoading()
        fun hideLoading()
        fun showListItems(items: List<SendToCarListItem>, isMoreItems: Boolean)
        fun onSearchBarPressed(): Observable<Unit>
        fun onItemSelected(): Observable<SendToCarListItem>
        fun onLocationPermissionChanged(): Observable<Boolean>
        fun onMoreItemsRequested(): Observable<Pair<Int, Int>>
        fun showNoItems()
    }
}
