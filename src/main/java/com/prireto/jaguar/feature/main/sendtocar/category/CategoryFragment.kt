/*
 * Fragment that shows the places of one send-to-car category and acts as the presenter's view.
 * newInstance stores the category and its context as arguments. onCreate reads them back and
 * builds a DaggerCategoryComponent to inject the presenter. The presenter drives the UI through
 * the View callbacks. It receives search-bar clicks, scroll-driven page requests and location
 * permission changes as Observables. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.prireto.jaguar.feature.main.sendtocar.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.SendToCarCategoryBinding
import com.prireto.jaguar.feature.main.sendtocar.LocationConsumer
import com.prireto.jaguar.feature.main.sendtocar.NestedScrollingFragment
import com.prireto.jaguar.feature.main.sendtocar.SendToCarBaseFragment
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceItemDecorator
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

import javax.inject.Inject

class CategoryFragment : SendToCarBaseFragment<CategoryPresenter.View>(),
        CategoryPresenter.View, NestedScrollingFragment, LocationConsumer {

    private var _binding: SendToCarCategoryBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: CategoryPresenter

    private val adapter = SendToCarAdapter()
    /**
     * Created on first use, after attach, and kept for the fragment's lifetime, across view
     * recreation.
     */
    private val layoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Replays the latest permission value to a subscriber that arrives after it was pushed.
     */
    private val locationPermissionSubject = BehaviorSubject.create<Boolean>()
    private val nextPageRequestRelay = PublishRelay.create<Int>()

    companion object {
        // The argument keys must match the ones read in onCreate.
        fun newInstance(category: SendToCarCategory, categoryContext: CategoryContext) =
                CategoryFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("arg_category", category)
                        putSerializable("arg_category_context", categoryContext)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument, or one of the wrong type, gives null from as? and fails fast with
        // IllegalArgumentException.
        val category = arguments?.getSerializable("arg_category") as? SendToCarCategory
                ?: throw IllegalArgumentException("A valid category must be provided")
        val categoryContext = arguments?.getSerializable("arg_category_context") as? CategoryContext
                ?: throw IllegalArgumentException("A valid category context must be provided")
        DaggerCategoryComponent
                .builder()
                .applicationComponent(applicationComponent)
                .categoryModule(CategoryModule(category, categoryContext))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SendToCarCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clear button leaves the category by popping the back stack immediately.
        binding.categorySearchBar.binding.searchBarClearButton.setOnClickListener { fragmentManager?.popBackStackImmediate() }
        binding.categoryRecyclerView.itemAnimator = null
        binding.categoryRecyclerView.adapter = adapter
        binding.categoryRecyclerView.layoutManager = layoutManager
        binding.categoryRecyclerView.addItemDecoration(PlaceItemDecorator(requireContext()))
        binding.categoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll delta is forwarded, including repeats of the same value.
                nextPageRequestRelay.accept(dy)
            }
        })
        binding.categorySearchBar.showClearButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager outlives the view, and a RecyclerView rejects a layout manager still
        // attached to another one. Detaching it here lets onViewCreated reattach it to the new
        // list.
        binding.categoryRecyclerView.layoutManager = null
        _binding = null
    }


    override fun getPresenter(): BasePresenter<CategoryPresenter.View> = presenter
    override val presenterView: CategoryPresenter.View get() = this

    override fun setCategoryTitle(title: Int, upperCaseLocale: Locale) =
            binding.categorySearchBar.setText(getString(title).uppercase(upperCaseLocale))

    override fun setCategoryIcon(icon: Int) {
        binding.categorySearchBar.apply {
            setCategoryIcon(icon)
            showCategoryIcon()
        }
    }

    override fun setHintIcon(iconResID: Int) {
        binding.categoryNoItemsView.iconResID = iconResID
    }

    override fun setHintTitle(title: Int) {
        binding.categoryNoItemsView.titleText = getString(title)
    }

    override fun setHintSubtitle(subtitle: Int) {
        binding.categoryNoItemsView.subtitleText = getString(subtitle)
    }

    override fun disableNestedScrolling() = binding.categoryRecyclerView.setNestedScrollingEnabled(false)

    override fun enableNestedScrolling() = binding.categoryRecyclerView.setNestedScrollingEnabled(true)

    /**
     * Clicks on the overlay view stand in for presses on the search bar.
     */
    override fun onSearchBarPressed(): Observable<Unit> =
            binding.categoryDummyClickView.clicks()

    override fun showListItems(items: List<SendToCarListItem>, isMoreItems: Boolean) {
        // The first page switches the flipper to the list. Later pages arrive while the list is
        // already shown.
        if (!isMoreItems) {
            binding.categoryViewFlipper.displayedChild =
                    CategoryFragment.ListState.ITEMS_LIST.index
        }
        // The first visible position is saved and restored around the replace so that appending a
        // page keeps the user's place.
        val listPosition = layoutManager.findFirstVisibleItemPosition()
        adapter.showItems(items)
        layoutManager.scrollToPosition(listPosition)
    }

    /**
     * The adapter is emptied as well, so stale items do not reappear when the flipper returns to
     * the list.
     */
    override fun showNoItems() {
        adapter.showItems(emptyList())
        binding.categoryViewFlipper.displayedChild =
                CategoryFragment.ListState.NO_ITEMS.index
    }

    override fun onItemSelected() = adapter.onItemSelected()

    override fun showLoading() {
        binding.categorySearchBar.showLoading()
    }

    override fun hideLoading() {
        binding.categorySearchBar.hideLoading()
    }

    /**
     * Each scroll event becomes (last visible position, total count). For example, (18, 20) lets
     * the presenter see that the user is near the end of 20 items.
     */
    override fun onMoreItemsRequested(): Observable<Pair<Int, Int>> = nextPageRequestRelay
            .map {
                layoutManager.findLastVisibleItemPosition() to adapter.itemCount }

    override fun onLocationPermissionChanged(): Observable<Boolean> = locationPermissionSubject
            .hide()

    /**
     * Called from outside when permission changes and pushed into the subject read by the
     * presenter.
     */
    override fun locationPermissionChanged(available: Boolean) = locationPermissionSubject.onNext(available)

    // Child indexes of the category view flipper.
    private enum class ListState(val index: Int) {
        ITEMS_LIST(0), NO_ITEMS(1)
    }
}
