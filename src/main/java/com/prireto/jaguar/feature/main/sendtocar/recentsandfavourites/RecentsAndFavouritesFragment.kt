/*
 * Shows a swipe-to-delete list of places and a horizontal row of categories, and switches a view
 * flipper between loading, places and no-places screens when the View methods are called. User
 * actions go out as Observables: place and category selections from the two adapters, deletions
 * from the places adapter, clicks on the search view, and permission changes pushed through a
 * BehaviorSubject. Dependencies are injected in onCreate, before any view exists. The binding
 * exists only from onCreateView to onDestroyView, so every method that calls getBinding must run
 * inside that window. Touch listeners give nested scrolling to whichever list was touched last.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites

import android.annotation.SuppressLint
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.SwipeToDeleteHelperCallback
import com.prireto.jaguar.databinding.SendToCarRecentsAndFavouritesBinding
import com.prireto.jaguar.feature.main.sendtocar.LocationConsumer
import com.prireto.jaguar.feature.main.sendtocar.NestedScrollingFragment
import com.prireto.jaguar.feature.main.sendtocar.SendToCarBaseFragment
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceItemDecorator
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.Unit

class RecentsAndFavouritesFragment
    : SendToCarBaseFragment<RecentsAndFavouritesPresenter.View>(), RecentsAndFavouritesPresenter.View, LocationConsumer, NestedScrollingFragment {
    @Inject
    lateinit var presenter: RecentsAndFavouritesPresenter

    // Backs the places list, and is the source of the selection and deletion streams.
    private val placesAdapter = SendToCarAdapter()
    // Separate instance of the same adapter type for the category row, so category selections
    // arrive on their own stream.
    private val categoriesAdapter = SendToCarAdapter()
    private var binding: SendToCarRecentsAndFavouritesBinding? = null
    // Created without an initial value, so subscribers get nothing until the first
    // locationPermissionChanged call, and the latest value after that.
    private val locationPermissionSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Starts as true, so swiping works until setSwipingEnabled(false); the swipe callback reads
    // this subject.
    private val swipingEnabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    // Throws a NullPointerException if called before onCreateView or after onDestroyView.
    private fun getBinding(): SendToCarRecentsAndFavouritesBinding {
        return binding!!
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpTouchListeners() {
        // The two listeners mirror each other, so only the list that was last touched passes
        // nested scrolls to its parent.
        getBinding().recentsAndFavouritesRecyclerView.addOnItemTouchListener(object : BaseItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    getBinding().recentsAndFavouritesRecyclerView.isNestedScrollingEnabled = true
                    getBinding().recentsAndFavouritesShortCategorySelector.isNestedScrollingEnabled = false
                }
                // Returning false means the listener never takes over the gesture, and the list
                // still scrolls normally.
                return false
            }
        })
        getBinding().recentsAndFavouritesShortCategorySelector.addOnItemTouchListener(object : BaseItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    getBinding().recentsAndFavouritesRecyclerView.isNestedScrollingEnabled = false
                    getBinding().recentsAndFavouritesShortCategorySelector.isNestedScrollingEnabled = true
                }
                return false
            }
        })
    }
    // Turns nested scrolling off for both lists; the next ACTION_DOWN on either list turns it back
    // on for that list.
    override fun disableNestedScrolling() {
        getBinding().recentsAndFavouritesRecyclerView.isNestedScrollingEnabled = false
        getBinding().recentsAndFavouritesShortCategorySelector.isNestedScrollingEnabled = false
    }

    // Only the places list is turned back on; the category row stays off until it is touched.
    override fun enableNestedScrolling() {
        getBinding().recentsAndFavouritesRecyclerView.isNestedScrollingEnabled = true
    }

    override fun locationPermissionChanged(available: Boolean) {
        locationPermissionSubject.onNext(available)
    }

    override fun onCategorySelected(): Observable<SendToCarListItem> {
        return categoriesAdapter.onItemSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs applicationComponent from the base fragment, and must run before the presenter is
        // used.
        DaggerRecentsAndFavouritesComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = SendToCarRecentsAndFavouritesBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on getBinding throws until the next onCreateView.
        binding = null
    }

    override fun onItemSelected(): Observable<SendToCarListItem> {
        return placesAdapter.onItemSelected()
    }

    override fun onLocationPermissionChanged(): Observable<Boolean> {
        // hide() exposes the subject as a plain Observable, so callers cannot push values into it.
        return locationPermissionSubject.hide()
    }

    override fun onRecentDeleted(): Observable<PlaceListItem> {
        return placesAdapter.onItemDeleted()
    }

    override fun onSearchRequested(): Observable<Unit> {
        // Each click on the search view's click target emits Unit.
        return getBinding().recentsAndFavouritesDummyClickView.clicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no item animator, changes to the list show at once without animation.
        getBinding().recentsAndFavouritesRecyclerView.itemAnimator = null
        getBinding().recentsAndFavouritesRecyclerView.adapter = placesAdapter
        getBinding().recentsAndFavouritesRecyclerView.addItemDecoration(PlaceItemDecorator(requireContext()))
        // The callback receives the adapter and the swiping subject, so setSwipingEnabled takes
        // effect on gestures that come later.
        val callback = SwipeToDeleteHelperCallback(placesAdapter, swipingEnabledSubject)
        ItemTouchHelper(callback).attachToRecyclerView(getBinding().recentsAndFavouritesRecyclerView)

        getBinding().recentsAndFavouritesShortCategorySelector.itemAnimator = null
        getBinding().recentsAndFavouritesShortCategorySelector.adapter = categoriesAdapter
        // The divider drawable is inset by grid_5x at the top and bottom; if the drawable cannot
        // be loaded, the decorator keeps its default divider.
        getBinding().recentsAndFavouritesShortCategorySelector.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).also { decorator ->
            val dividerPadding = resources.getDimensionPixelSize(R.dimen.grid_5x)
            ContextCompat.getDrawable(requireContext(), R.drawable.send_to_car_divider)?.let { drawable ->
                decorator.setDrawable(InsetDrawable(drawable, 0, dividerPadding, 0, dividerPadding))
            }
        })
        getBinding().recentsAndFavouritesShortCategorySelector.addItemDecoration(ShortCategoryDecorator(requireContext()))
        setUpTouchListeners()

        getBinding().recentsAndFavouritesSearchBar.hideClearButton()
    }

    override fun resetAllSwipedItems() {
        placesAdapter.clearAllSwipedItems()
    }

    override fun setSwipingEnabled(enabled: Boolean) {
        swipingEnabledSubject.onNext(enabled)
    }

    override fun showCategories(categories: List<SendToCarListItem>) {
        // The category row gets a white background whenever categories are shown.
        getBinding().recentsAndFavouritesShortCategorySelector.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        categoriesAdapter.showItems(categories)
    }

    override fun showLoading() {
        getBinding().recentsAndFavouritesViewFlipper.displayedChild = FlipperChild.LOADING.getIndex()
    }

    override fun showNoPlaces() {
        getBinding().recentsAndFavouritesViewFlipper.displayedChild = FlipperChild.NO_PLACES.getIndex()
    }

    override fun showPlaces(places: List<SendToCarListItem>) {
        // The cast assumes the layout sets a LinearLayoutManager; a null or different manager
        // throws here.
        val layoutManager: LinearLayoutManager = getBinding().recentsAndFavouritesRecyclerView.layoutManager as LinearLayoutManager
        // Keep the list at the top if it was at the top before the update.
        val wasScrolledToTheTop = layoutManager.findFirstVisibleItemPosition() == 0

        getBinding().recentsAndFavouritesViewFlipper.displayedChild = FlipperChild.PLACES.getIndex()
        placesAdapter.showItems(places)

        // For example, if the first visible position was 0 and new places are inserted above,
        // scrolling to 0 keeps the newest item in view; if the user had scrolled to position 5,
        // the position is left alone.
        if (wasScrolledToTheTop) {
            getBinding().recentsAndFavouritesRecyclerView.scrollToPosition(0)
        }
    }

    override fun getPresenter(): BasePresenter<RecentsAndFavouritesPresenter.View> {
        return presenter
    }

    // The fragment itself is the View the presenter drives.
    override val presenterView: RecentsAndFavouritesPresenter.View
        get() = this

    // Each index must match the order of the children in the view flipper layout.
    private enum class FlipperChild(private val index: Int) {
        LOADING(0),
        PLACES(1),
        NO_PLACES(2);

        fun getIndex(): Int {
            return index
        }
    }
    // Empty defaults, so each anonymous listener only overrides onInterceptTouchEvent.
    private abstract class BaseItemTouchListener : RecyclerView.OnItemTouchListener {
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    companion object {
        /**
         * Takes no arguments; the fragment is set up through injection in onCreate.
         */
        fun newInstance(): RecentsAndFavouritesFragment {
            return RecentsAndFavouritesFragment()
        }
    }
}
