/*
 * Presenter that loads all valid send-to-car categories and turns them into vertical list items
 * for the view. It turns each item the user picks into an analytics event and a category request
 * on SendToCarEventProvider. Both streams start when the view attaches and are disposed when it
 * detaches, and at that point the event provider is told the list was exited.
 */
package com.prireto.jaguar.feature.main.sendtocar.categorylist

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.shared.SmallCategoryListItem
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class CategoryListPresenter @Inject constructor(private val eventProvider: SendToCarEventProvider,
                                                private val categoriesUseCase: GetValidCategoriesUseCase,
                                                private val analytics: Analytics,
                                                @Named("ui") private val uiScheduler: Scheduler) : BasePresenter<CategoryListPresenter.View>() {

    /**
     * Logs the display event on every attach, so showing the view again logs it again.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        analytics.trackEvent(Event.SEND_TO_CAR_DISPLAY_ALL_CATEGORIES)
        disposeOnViewDetach(
                loadValidCategories(view),
                subscribeToCategorySelection(view)
        )
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Runs on every detach, whether or not a category was picked.
        eventProvider.categoryListExited()
    }

    /**
     * Each pick first logs the per-category event, then requests that category with
     * CategoryContext.ROOT.
     */
    private fun subscribeToCategorySelection(view: View): Disposable = view.onCategorySelected().subscribe { categoryItem ->
        analytics.trackEvent(categoryItem.category.toSelectMoreEvent())
        eventProvider.requestCategory(categoryItem.category, CategoryContext.ROOT)
    }

    /**
     * Used as an expression, this when must cover every SendToCarCategory entry, so a new entry
     * fails compilation until a branch is added.
     */
    private fun SendToCarCategory.toSelectMoreEvent(): Event = when (this) {
        SendToCarCategory.FAVOURITES -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_FAVOURITES
        SendToCarCategory.FOOD -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_FOOD
        SendToCarCategory.FUEL -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_FUEL
        SendToCarCategory.EV -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_EV
        SendToCarCategory.PARKING -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_PARKING
        SendToCarCategory.GARAGE -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_GARAGE
        SendToCarCategory.SHOPS -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_SHOPS
        SendToCarCategory.MUSEUMS -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_MUSEUMS
        SendToCarCategory.LEISURE -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_LEISURE
        SendToCarCategory.GOING_OUT -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_GOING_OUT
        SendToCarCategory.HOTEL -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_HOTEL
        SendToCarCategory.POLICE -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_POLICE
        SendToCarCategory.HOSPITAL -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_HOSPITAL
        SendToCarCategory.ATM -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_ATM
        SendToCarCategory.AIRPORT -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_AIRPORT
        SendToCarCategory.PUBLIC_TRANSPORT -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_PUBLIC_TRANSPORT
        SendToCarCategory.PUBLIC_TOILET -> Event.SEND_TO_CAR_SELECT_CATEGORY_MORE_PUBLIC_TOILET
    }

    /**
     * toListItems runs on whatever thread the use case emits on, and only the subscribe callbacks
     * move to the ui scheduler. On error the failure is only logged and the view keeps whatever it
     * already showed.
     */
    private fun loadValidCategories(view: View): Disposable =
            categoriesUseCase.execute(GetValidCategoriesUseCase.CategoryMode.ALL_CATEGORIES)
                    .map(::toListItems)
                    .observeOn(uiScheduler)
                    .subscribe(
                            { view.showCategories(it) },
                            { Timber.e(it, "STC - CategoryList - Failed to get list of categories") }
                    )

    /**
     * Keeps input order, so the list shows categories in the order the use case returns them; for
     * example, [FOOD, FUEL] gives two VERTICAL items with FOOD first.
     */
    private fun toListItems(categories: List<SendToCarCategory>): List<SmallCategoryListItem>
            = categories.map { SmallCategoryListItem(it, SmallCategoryListItem.Orientation.VERTICAL) }

    interface View {
        fun showCategories(categories: List<SmallCategoryListItem>)
        fun onCategorySelected(): Observable<SmallCategoryListItem>
    }
}
