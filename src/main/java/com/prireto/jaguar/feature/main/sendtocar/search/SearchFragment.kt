/*
 * Shows the place search screen and acts as the view for SearchPresenter, turning text edits,
 * submissions, focus, scrolling, permission changes and row clicks into Observables, and giving
 * display calls back. A single RecyclerView and adapter show either auto suggestions or place
 * results, with a ViewFlipper switching between the hint, results, no-results and no-suggestion
 * pages. The adapter, layout manager, decorators and subjects belong to the fragment and outlive
 * its view; the binding exists only from onCreateView to onDestroyView. Every display call that
 * uses the binding must run inside that window, or it throws.
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.focusChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.SendToCarSearchBinding
import com.prireto.jaguar.feature.main.sendtocar.LocationConsumer
import com.prireto.jaguar.feature.main.sendtocar.NestedScrollingFragment
import com.prireto.jaguar.feature.main.sendtocar.SendToCarBaseFragment
import com.prireto.jaguar.feature.main.sendtocar.shared.CategoryListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceItemDecorator
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.utils.ViewUtils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SearchFragment : SendToCarBaseFragment<SearchPresenter.View>(), SearchPresenter.View,
        LocationConsumer, NestedScrollingFragment {

    // ------------------------------------------------------------------------------------- //
    // region: Internals
    // ------------------------------------------------------------------------------------- //

    companion object {

        /**
         * Bundle key for the search term that newInstance stores and onViewCreated reads back into
         * the search field.
         */
        private const val ARG_SEARCH_TERM = "arg_search_term"

        /**
         * With a null text no arguments bundle is set, so the search field starts empty and the
         * hint page shows.
         */
        fun newInstance(text: String? = null): SearchFragment {
            return SearchFragment().apply {
                text?.let {
                    val args = Bundle()
                    args.putString(ARG_SEARCH_TERM, it)
                    arguments = args
                }
            }
        }

        private fun isCategoryListItem(item: SendToCarListItem) = item is CategoryListItem

        private fun toCategoryListItem(item: SendToCarListItem) = item as CategoryListItem

        /**
         * Pairs the last visible adapter position with the total item count; for example, with row
         * 17 the last one visible out of 20 items, it gives (17, 20).
         */
        private fun pairPositionWithCount(fragment: SearchFragment, item: Int) = (fragment.layoutManager.findLastVisibleItemPosition() to fragment.adapter.itemCount)

        private fun isPlaceListItem(item: SendToCarListItem) = item is PlaceListItem

        private fun toPlaceListItem(item: SendToCarListItem) = item as PlaceListItem

        private fun isSuggestionListItem(item: SendToCarListItem) = item is SuggestionListItem

        private fun toSuggestionListItem(item: SendToCarListItem) = item as SuggestionListItem

        /**
         * Pops the parent fragment manager's back stack synchronously, leaving the search screen.
         */
        private fun onBackButtonClicked(fragment: SearchFragment, view: View) {
            fragment.parentFragmentManager.popBackStackImmediate()
        }

        private fun onClearButtonClicked(fragment: SearchFragment, view: View) {
            fragment.parentFragmentManager.popBackStackImmediate()
        }

    }

    /**
     * Non-null only between onCreateView and onDestroyView; the many binding!! and checkNotNull
     * calls below throw when used outside that window.
     */
    private var binding: SendToCarSearchBinding? = null

    /**
     * Created once per fragment, so items survive a view rebuild; onViewCreated attaches it to
     * each new RecyclerView.
     */
    private val adapter = SendToCarAdapter()

    /**
     * Lazy because requireContext and resources need an attached fragment; the grid_5x dimension
     * becomes the divider's horizontal inset.
     */
    private val suggestionDecoratorLazy = lazy {
        SuggestionItemDecorator(requireContext(), resources.getDimension(R.dimen.grid_5x).toInt())
    }

    private val placeDecoratorLazy = lazy {
        PlaceItemDecorator(requireContext())
    }

    /**
     * A BehaviorSubject keeps the latest permission value, so a subscriber that arrives after a
     * change still gets it.
     */
    private val locationPermissionSubject = BehaviorSubject.create<Boolean>()

    /**
     * A PublishSubject, so only scroll deltas after subscription reach onLoadMoreItems.
     */
    private val loadMoreItemsSubject = PublishSubject.create<Int>();

    private fun getSuggestionDecorator(): SuggestionItemDecorator {
        return suggestionDecoratorLazy.value
    }

    /**
     * Kept across view rebuilds; onDestroyView detaches it, because a LayoutManager can be
     * attached to only one RecyclerView at a time.
     */
    private val layoutManagerLazy = lazy {
        LinearLayoutManager(context)
    }

    private val layoutManager
        get() = layoutManagerLazy.value

    private fun getPlaceDecorator(): PlaceItemDecorator {
        return placeDecoratorLazy.value
    }

    /**
     * Removes index 0 until none are left, so the suggestion and place dividers never stack when
     * the list switches between them.
     */
    private fun removeItemDecorations() {
        while (binding!!.searchRecyclerView.itemDecorationCount > 0) {
            binding!!.searchRecyclerView.removeItemDecorationAt(0)
        }
    }

    /**
     * Each viewIndex is set as searchViewFlipper's displayed child, so the numbers follow the
     * order of the flipper's children.
     */
    enum class SearchView(val viewIndex: Int) {
        SEARCH_HINT(0),
        RESULTS(1),
        NO_RESULTS(2),
        NO_SUGGESTIONS(3)
    }

    // ------------------------------------------------------------------------------------- //
    // Fragment
    // ------------------------------------------------------------------------------------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject presenter field; getPresenter reads the lateinit field and would throw
        // before this runs.
        DaggerSearchComponent.builder()
                .applicationComponent(applicationComponent)
                .build().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the shared layout manager so the next view can attach it again.
        binding?.searchRecyclerView?.layoutManager = null
        binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        binding = SendToCarSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            searchSearchBar.binding.searchBarBackButton.setOnClickListener { clicked -> onBackButtonClicked(this@SearchFragment, clicked) }
            searchSearchBar.binding.searchBarClearButton.setOnClickListener { clicked -> onClearButtonClicked(this@SearchFragment, clicked) }

            searchRecyclerView.adapter = adapter
            searchRecyclerView.itemAnimator = null // disable default animation when binding new data
            searchRecyclerView.layoutManager = layoutManager
            searchViewFlipper.displayedChild = SearchView.SEARCH_HINT.viewIndex

            // Each scroll callback pushes its vertical delta, which onLoadMoreItems turns into a
            // position and count pair.
            searchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    loadMoreItemsSubject.onNext(dy)
                }
            })
        }

        // Selecting the preset term lets the first keystroke replace it.
        arguments?.getString(ARG_SEARCH_TERM)?.let { searchTerm ->
            val searchBarTextInput = binding!!.searchSearchBar.binding.searchBarTextField
            searchBarTextInput.setText(searchTerm)
            searchBarTextInput.selectAll()
        }

        // always show the search bar back button
        showBackButton()
    }

    // ------------------------------------------------------------------------------------- //
    // NestedScrollingFragment
    // ------------------------------------------------------------------------------------- //

    override fun enableNestedScrolling() {
        binding!!.searchRecyclerView.isNestedScrollingEnabled = true
    }

    override fun disableNestedScrolling() {
        binding!!.searchRecyclerView.isNestedScrollingEnabled = false
    }

    // ------------------------------------------------------------------------------------- //
    // LocationConsumer
    // ------------------------------------------------------------------------------------- //

    override fun locationPermissionChanged(available: Boolean) {
        // Feeds the subject returned by onLocationPermissionChanged.
        locationPermissionSubject.onNext(available)
    }

    // ------------------------------------------------------------------------------------- //
    // PresenterHolder
    // ------------------------------------------------------------------------------------- //

    override val presenterView: SearchPresenter.View get() = this

    // ------------------------------------------------------------------------------------- //
    // View
    // ------------------------------------------------------------------------------------- //

    override fun setTextTo(text: String) {
        // Fails with IllegalStateException, not a NullPointerException, when called while no view
        // exists.
        checkNotNull(binding)
        binding!!.searchSearchBar.setText(text)
    }

    override fun requestSearchFieldFocus() {
        checkNotNull(binding)
        binding!!.searchSearchBar.binding.searchBarTextField.requestFocus()
    }

    override fun clearSearchFieldFocus() {
        checkNotNull(binding)
        binding!!.searchSearchBar.binding.searchBarTextField.clearFocus()
    }

    override fun showKeyboard() {
        ViewUtils.showKeyboard(this.requireContext())
    }

    override fun hideKeyboard() {
        ViewUtils.hideKeyboard(this.requireContext(), view)
    }

    override fun showSearchIcon() {
        checkNotNull(binding)
        binding!!.searchSearchBar.showSearchIcon()
    }

    override fun showBackButton() {
        checkNotNull(binding)
        binding!!.searchSearchBar.showBackButton()
    }

    override fun showClearButton() {
        checkNotNull(binding)
        binding!!.searchSearchBar.showClearButton()
    }

    override fun hideClearButton() {
        checkNotNull(binding)
        binding!!.searchSearchBar.hideClearButton()
    }

    override fun showLoading() {
        checkNotNull(binding)
        binding!!.searchSearchBar.showLoading()
    }

    override fun stopLoading() {
        checkNotNull(binding)
        binding!!.searchSearchBar.hideLoading()
    }

    override fun showHint() {
        checkNotNull(binding)
        binding!!.searchViewFlipper.displayedChild = SearchView.SEARCH_HINT.viewIndex
    }

    /**
     * Built from the current binding, so after the view is rebuilt a new subscription is needed.
     */
    override fun onTextChanged(): Observable<String> {
        return binding!!.searchSearchBar.onTextChanged()
    }

    override fun onTextInputStateChanged(): Observable<Boolean> {
        // RxBinding's focusChanges emits the current focus state on subscription and then each
        // change.
        return binding!!.searchSearchBar.binding.searchBarTextField.focusChanges()
    }

    override fun onSearchSubmitted(): Observable<String> {
        return binding!!.searchSearchBar.onTextSubmitted()
    }

    /**
     * Switches to the results page, swaps in the suggestion divider, replaces the items and
     * scrolls back to the top.
     */
    override fun showAutoSuggestions(suggestions: List<SuggestionListItem>) {
        checkNotNull(binding)

        binding!!.searchViewFlipper.displayedChild = SearchView.RESULTS.viewIndex

        removeItemDecorations()

        binding!!.searchRecyclerView.addItemDecoration(getSuggestionDecorator())
        adapter.showItems(suggestions)
        binding!!.searchRecyclerView.scrollToPosition(0)
    }

    override fun onLocationPermissionChanged(): Observable<Boolean> {
        return locationPermissionSubject
    }

    override fun onLoadMoreItems(): Observable<Pair<Int, Int>> {
        // Every scroll delta is mapped, including repeated equal ones.
        return loadMoreItemsSubject.map { item -> pairPositionWithCount(this, item) }
    }

    override fun clearResults() {
        // Empties the list only; the displayed page and the decorators are left as they are.
        adapter.showItems(listOf())
    }

    override fun showNoAutoSuggestions() {
        checkNotNull(binding)
        binding!!.searchViewFlipper.displayedChild = SearchView.NO_SUGGESTIONS.viewIndex
    }

    override fun displayNoSearchResults() {
        checkNotNull(binding)
        binding!!.searchViewFlipper.displayedChild = SearchView.NO_RESULTS.viewIndex
    }

    /**
     * For example, loading a further page while row 12 is first visible shows the new list still
     * at row 12, and a first page goes to row 0.
     */
    override fun showSearchResults(results: List<SendToCarListItem>, isMore: Boolean) {
        checkNotNull(binding)

        binding!!.searchViewFlipper.displayedChild = SearchView.RESULTS.viewIndex

        if(!isMore) {
            binding!!.searchViewFlipper.displayedChild = SearchView.RESULTS.viewIndex
        }

        // The first visible position is taken before the items are replaced. After loading more,
        // the list returns to where the user was rather than jumping to the top. A first page
        // starts at the top.
        val lastOffset = if (isMore) layoutManager.findFirstVisibleItemPosition() else 0

        // Drops any suggestion divider before the place divider is added.
        removeItemDecorations()

        binding!!.searchRecyclerView.addItemDecoration(getPlaceDecorator())
        adapter.showItems(results)

        layoutManager.scrollToPosition(lastOffset)
    }

    /**
     * The three selection streams share the adapter's click stream; each keeps items of its own
     * type and casts them.
     */
    override fun onCategorySelected(): Observable<CategoryListItem> {
        return adapter
                .onItemSelected()
                .filter { isCategoryListItem(it) }
                .map { toCategoryListItem(it) }
    }

    override fun onResultSelected(): Observable<PlaceListItem> {
        return adapter
                .onItemSelected()
                .filter { isPlaceListItem(it) }
                .map { toPlaceListItem(it) }
    }

    override fun onSuggestionSelected(): Observable<SuggestionListItem> {
        return adapter
                .onItemSelected()
                .filter { isSuggestionListItem(it) }
                .map { toSuggestionListItem(it) }
    }

    override fun onStop() {
        // Hides the keyboard before super.onStop, while the view can still be passed in.
        ViewUtils.hideKeyboard(requireContext(), view)
        super.onStop()
    }

    // ------------------------------------------------------------------------------------- //
    // Presenter
    // ------------------------------------------------------------------------------------- //

    // the getter is renamed on the JVM so it does not clash with getPresenter()
    @Inject
    @get:JvmName("getSearchPresenter")
    lateinit var presenter: SearchPresenter

    /**
     * Returns the Dagger-injected presenter, set in onCreate.
     */
    override fun getPresenter(): BasePresenter<SearchPresenter.View> {
        return presenter
    }

    // endregion ------------------------------------------------------------------------------------- //

}
