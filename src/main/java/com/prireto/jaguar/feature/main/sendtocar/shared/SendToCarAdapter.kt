/*
 * Drives the send-to-car RecyclerView: it maps each item's ItemType to a layout-based view type,
 * inflates the matching holder and binds items by position. New lists arrive only through
 * showItems, which diffs them against the current list so RecyclerView receives targeted change
 * notifications. Holders report taps back through itemSelected, and swipe deletions arrive through
 * deleteItem. Both are pushed into PublishSubjects that callers observe via onItemSelected and
 * onItemDeleted, so subscribers see only events emitted after they subscribe. Deleting does not
 * alter the list itself; rows disappear only when a new list is passed to showItems.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SendToCarGenericPlaceBinding
import com.prireto.jaguar.databinding.SendToCarListCategoryBinding
import com.prireto.jaguar.databinding.SendToCarListCounterBinding
import com.prireto.jaguar.databinding.SendToCarListLoadingBinding
import com.prireto.jaguar.databinding.SendToCarListRouteBinding
import com.prireto.jaguar.databinding.SendToCarListSmallCategoryBinding
import com.prireto.jaguar.databinding.SendToCarSearchSuggestionBinding
import com.prireto.jaguar.databinding.SendToCarSmallCategoryWideBinding
import com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites.RouteListItem
import com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites.RouteViewHolder
import com.prireto.jaguar.feature.main.sendtocar.search.SuggestionListItem
import com.prireto.jaguar.feature.main.sendtocar.search.SuggestionViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.ItemTouchHelperAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SendToCarAdapter : RecyclerView.Adapter<SendToCarViewHolder>(), SendToCarViewHolder.OnClickListener, ItemTouchHelperAdapter {

    /**
     * This list is replaced wholesale by showItems and never mutated in place, so a DiffCallback
     * can hold the previous list unchanged.
     */
    private var items: List<SendToCarListItem> = emptyList()
    private val itemSelectedSubject: PublishSubject<SendToCarListItem> = PublishSubject.create()
    private val itemDeletedSubject: PublishSubject<SendToCarListItem> = PublishSubject.create()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SendToCarViewHolder, position: Int) {
        // Looks the item up by the holder's adapter position rather than by the position argument.
        holder.bind(items[holder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendToCarViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so each branch matches
        // one ItemType. The counter and loading holders receive no click listener.
        return when (viewType) {
            ItemType.CATEGORY.layout ->
                CategoryViewHolder(
                    SendToCarListCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
                )
            ItemType.PLACE.layout ->
                PlaceViewHolder(
                    SendToCarGenericPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
                )
            ItemType.SUGGESTION.layout ->
                SuggestionViewHolder(
                    SendToCarSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
                )
            ItemType.COUNTER.layout ->
                CounterViewHolder(
                    SendToCarListCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ItemType.ROUTE.layout ->
                RouteViewHolder(
                    SendToCarListRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
                )
            ItemType.SMALL_CATEGORY_WIDE.layout ->
                SmallCategoryCarWideViewHolder(
                    SendToCarSmallCategoryWideBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
                )
            ItemType.SMALL_CATEGORY.layout ->
                SmallCategoryViewHolder(
                    SendToCarListSmallCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
                )
            ItemType.LOADING.layout ->
                LoadingViewHolder(
                    SendToCarListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else -> throw IllegalArgumentException("Unknown view type passed to adapter")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.layout
    }

    fun showItems(newItems: List<SendToCarListItem>) {
        // The diff must be computed against the old list before items is replaced; swapping first
        // would compare the new list with itself and dispatch no updates.
        val diffCallback = DiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * A full notifyDataSetChanged rebinds every visible holder, which resets each
     * PlaceViewHolder's swipe layout to its item's isDeleting state.
     */
    fun clearAllSwipedItems() {
        notifyDataSetChanged()
    }

    /**
     * Only PlaceListItem deletions are emitted; a swipe-delete on any other row type is dropped
     * here.
     */
    fun onItemDeleted(): Observable<PlaceListItem> {
        return itemDeletedSubject
                .filter { it is PlaceListItem }
                .map { it as PlaceListItem }
    }

    /**
     * Called through ItemTouchHelperAdapter with the swiped row's index. It only announces the
     * item and leaves items unchanged, so the row remains until showItems gets a list without it.
     */
    override fun deleteItem(index: Int) {
        itemDeletedSubject.onNext(items[index])
    }

    override fun itemSelected(item: SendToCarListItem) {
        itemSelectedSubject.onNext(item)
    }

    fun onItemSelected(): Observable<SendToCarListItem> {
        // hide() exposes the stream without letting callers push events into the subject.
        return itemSelectedSubject.hide()
    }

    /**
     * Each entry's layout id doubles as the RecyclerView view type, so the layouts must stay
     * distinct for onCreateViewHolder to tell the types apart.
     */
    enum class ItemType(@LayoutRes val layout: Int) {
        PLACE(R.layout.send_to_car_generic_place),
        CATEGORY(R.layout.send_to_car_list_category),
        SUGGESTION(R.layout.send_to_car_search_suggestion),
        COUNTER(R.layout.send_to_car_list_counter),
        ROUTE(R.layout.send_to_car_list_route),
        SMALL_CATEGORY_WIDE(R.layout.send_to_car_small_category_wide),
        SMALL_CATEGORY(R.layout.send_to_car_list_small_category),
        LOADING(R.layout.send_to_car_list_loading)
    }

    class DiffCallback(
            private val oldItems: List<SendToCarListItem>,
            private val newItems: List<SendToCarListItem>
    ) : DiffUtil.Callback() {

        /**
         * Identity is judged by class alone, so any two items of the same class count as the same
         * row. For example, replacing place A with place B at the same position is reported as a
         * change to one row rather than a remove plus an insert, and areContentsTheSame then
         * decides whether it rebinds.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem::class == newItem::class
        }

        /**
         * Loading items have no case and always count as changed. Place isDeleting and
         * forcedDisplayType are compared, so a change to only those triggers a rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                oldItem is CategoryListItem && newItem is CategoryListItem ->
                    oldItem.numberOfItems == newItem.numberOfItems && oldItem.category == newItem.category
                oldItem is PlaceListItem && newItem is PlaceListItem ->
                    oldItem.place == newItem.place && oldItem.units == newItem.units &&
                            oldItem.isDeleting == newItem.isDeleting &&
                            oldItem.forcedDisplayType == newItem.forcedDisplayType
                oldItem is SuggestionListItem && newItem is SuggestionListItem ->
                    oldItem.suggestion == newItem.suggestion
                oldItem is CounterListItem && newItem is CounterListItem ->
                    oldItem.counterType == newItem.counterType && oldItem.numberOfItems == newItem.numberOfItems
                // The traffic flag is compared, so toggling traffic alone triggers a rebind of
                // route rows.
                oldItem is RouteListItem && newItem is RouteListItem ->
                    oldItem.route == newItem.route &&
                            oldItem.units == newItem.units &&
                            oldItem.isTrafficEnabled == newItem.isTrafficEnabled
                oldItem is SmallCategoryListItem && newItem is SmallCategoryListItem -> oldItem.category == newItem.category
                else -> false
            }
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

    }

}
