/*
 * Fragment that shows every valid send-to-car category as a vertical list and acts as the view for
 * CategoryListPresenter. It injects its presenter in onCreate and holds its view binding only
 * between onCreateView and onDestroyView. Adapter clicks on category items reach the presenter as
 * an Observable, and the presenter pushes the list back through showCategories.
 */
package com.prireto.jaguar.feature.main.sendtocar.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.SendToCarCategoryListBinding
import com.prireto.jaguar.feature.main.sendtocar.NestedScrollingFragment
import com.prireto.jaguar.feature.main.sendtocar.SendToCarBaseFragment
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceItemDecorator
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.SmallCategoryListItem
import io.reactivex.Observable
import javax.inject.Inject

class CategoryListFragment : SendToCarBaseFragment<CategoryListPresenter.View>(), CategoryListPresenter.View, NestedScrollingFragment {

    @Inject
    lateinit var presenter: CategoryListPresenter

    override fun getPresenter(): BasePresenter<CategoryListPresenter.View> = presenter

    /**
     * The adapter lives as long as the fragment, not the view, so it is reattached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = SendToCarAdapter()
    private var binding: SendToCarCategoryListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since binding is null then.
     */
    private val requireBinding
        get() = binding!!

    /**
     * Keeps only SmallCategoryListItem selections from the adapter and drops other item types.
     * Each call builds a fresh chain on the adapter's stream.
     */
    override fun onCategorySelected(): Observable<SmallCategoryListItem> = this.adapter.onItemSelected()
            .filter { it is SmallCategoryListItem }
            .map { it as SmallCategoryListItem }

    override val presenterView: CategoryListPresenter.View get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit presenter, which getPresenter reads; reading it before this runs
        // throws.
        DaggerCategoryListComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SendToCarCategoryListBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.categoryListBackButton.setOnClickListener(::onBackButtonClicked)
        // With no item animator, replacing the list in showCategories plays no change animations.
        requireBinding.categoryListRecyclerView.itemAnimator = null
        requireBinding.categoryListRecyclerView.adapter = adapter
        requireBinding.categoryListRecyclerView.addItemDecoration(PlaceItemDecorator(requireContext()))
        val layoutManager = requireBinding.categoryListRecyclerView.layoutManager as? LinearLayoutManager

    }

    private fun onBackButtonClicked(view: View) {
        // Pops the top back stack entry at once rather than scheduling it.
        parentFragmentManager.popBackStackImmediate()
    }

    override fun showCategories(categories: List<SmallCategoryListItem>) = adapter.showItems(categories)

    /**
     * Lets a parent scrolling container take over scrolling from this list, or hand it back,
     * through NestedScrollingFragment.
     */
    override fun disableNestedScrolling() {
        requireBinding.categoryListRecyclerView.isNestedScrollingEnabled = false
    }

    override fun enableNestedScrolling() {
        requireBinding.categoryListRecyclerView.isNestedScrollingEnabled = true
    }

    companion object {
        fun newInstance() = CategoryListFragment()
    }
}
