/*
 * Builds a flat list of schedule rows from SchedulesAdapterData: a departure-timer section
 * followed by a charge-period section. Each row's type is a layout resource id, which
 * onCreateViewHolder inflates directly and maps to a view holder. Row clicks are pushed into
 * RxJava subjects passed in by the caller, but only while canUserInteractWithView holds true.
 * Click listeners are added when a holder attaches to the window and removed when it detaches.
 * Deletion can come from the ItemTouchHelperAdapter path (deleteItem) or from a timer holder's
 * delete listener (markDepartureTimerDeleting); both end up emitting the timer's own index on
 * deleteDepartureTimerStream.
 */
package com.prireto.jaguar.feature.schedules.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer
import com.prireto.jaguar.feature.schedules.ui.list.listitem.ChargePeriodEmptyListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.ChargePeriodHeader
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerAddItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerEmptyListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerHeader
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerLimitReachedItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.isSingleScheduleInThePast
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.ChargePeriodHeaderViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.ChargePeriodItemViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.ChargePeriodListIsEmptyViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerAddViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerHeaderViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerItemViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerLimitReachedViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.DepartureTimerListIsEmptyViewHolder
import com.prireto.jaguar.feature.schedules.ui.list.viewholder.SchedulesViewHolder
import com.prireto.jaguar.feature.schedules.ui.model.SchedulesAdapterData
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class SchedulesAdapter(
    private val resourceProvider: ResourceProvider,
    private val dateTimeFormatter: JlrDateTimeFormatter,
    private val deleteDepartureTimerStream: PublishSubject<Int>,
    private val ecoChargeClickedSubject: PublishSubject<Any>,
    private val departureClickSubject: PublishSubject<SetDepartureTimerAction>,
    private val canUserInteractWithView: BehaviorSubject<Boolean>
) : RecyclerView.Adapter<SchedulesViewHolder<SchedulesListItem>>(),
    ItemTouchHelperAdapter {
    /**
     * Single backing list for the item count, the view types and binding. setData replaces it
     * wholesale, and deleteItem edits it in place.
     */
    private val items: MutableList<SchedulesListItem> = ArrayList()

    private fun canUserInteract(): Boolean {
        // Reports false until the subject has received a value. This makes every click handler a
        // no-op before the first emission.
        return canUserInteractWithView.hasValue() && canUserInteractWithView.value!!
    }

    /**
     * The index argument is DepartureTimer.index, not an adapter position. Every row whose timer
     * has that index is flagged, rebound and reported, so duplicate indexes emit more than once.
     */
    private fun markDepartureTimerDeleting(index: Int) {
        items.forEachIndexed { i, it ->
            if (it is DepartureTimerListItem && it.departureTimer.index == index) {
                it.isDeleting = true
                notifyItemChanged(i)
                deleteDepartureTimerStream.onNext(index)
            }
        }
    }

    private fun onEcoChargeClicked(view: View) {
        if (canUserInteract()) {
            ecoChargeClickedSubject.onNext(true)
        }
    }

    private fun onDepartureTimerClicked(holder: SchedulesViewHolder<SchedulesListItem>, view: View) {
        if (canUserInteract()) {
            // Reads the position at click time. If the holder has no position (-1), getOrNull
            // returns null and the click is ignored.
            val position = (holder as DepartureTimerItemViewHolder).adapterPosition

            (items.getOrNull(position) as? DepartureTimerListItem)?.let {
                // An off timer is offered for enabling; any other timer is opened for editing.
                if (it.departureTimer.isOff) {
                    departureClickSubject.onNext(SetDepartureTimerAction.Enable(it.departureTimer))
                } else {
                    departureClickSubject.onNext(SetDepartureTimerAction.Edit(it.departureTimer))
                }
            }
        }
    }

    private fun onAddDepartureTimerClicked(view: View) {
        if (canUserInteract()) {
            departureClickSubject.onNext(SetDepartureTimerAction.Create(DepartureTimer.invalid()))
        }
    }

    /**
     * Here index is an adapter position. The row is removed whatever its type, but a delete is
     * only emitted for timer rows, and it carries the timer's own index.
     */
    override fun deleteItem(index: Int) {
        if (items[index] is DepartureTimerListItem) {
            deleteDepartureTimerStream.onNext((items[index] as DepartureTimerListItem).departureTimer.index)
        }

        items.removeAt(index)
        this.notifyItemRemoved(index)
    }

    override fun getItemCount() = items.size

    /**
     * The type doubles as the layout id that onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = items[position].type

    /**
     * Only rebinds timer rows whose single schedule is already in the past at this moment, so
     * their holders can redraw. No data is changed.
     */
    fun refreshDepartureTimersOffState() {
        items.forEachIndexed { index, it ->
            if (it is DepartureTimerListItem && it.isSingleScheduleInThePast(DateTime.now())) {
                notifyItemChanged(index)
            }
        }
    }

    fun setData(schedulesAdapterData: SchedulesAdapterData) {
        // A copy of the rows shown before this call, so the diff compares old against new even
        // though items is cleared afterwards.
        val oldList = ArrayList(items)
        val newListItems = ArrayList<SchedulesListItem>(items.size)

        // Example: 3 departures and 1 eco charge give header, 3 timers, add row, charge header and
        // eco charge, which is 7 rows. With no departures and no eco charge there are 4 rows: both
        // headers and both empty rows.
        newListItems.add(DepartureTimerHeader())

        if (schedulesAdapterData.departures.isEmpty()) {
            newListItems.add(DepartureTimerEmptyListItem())
        } else {
            newListItems.addAll(schedulesAdapterData.departures)
            // From 50 departures upward, the add row is replaced by the limit-reached row.
            if (schedulesAdapterData.departures.size >= 50) {
                newListItems.add(DepartureTimerLimitReachedItem())
            } else {
                newListItems.add(DepartureTimerAddItem())
            }
        }

        newListItems.add(ChargePeriodHeader())

        if (schedulesAdapterData.ecoCharge.isEmpty()) {
            newListItems.add(ChargePeriodEmptyListItem())
        } else {
            // Only the first eco charge is shown; any others are dropped.
            newListItems.add(schedulesAdapterData.ecoCharge.first())
        }

        val result = DiffUtil.calculateDiff(SchedulesDiffUtilCallback(oldList, newListItems))
        result.dispatchUpdatesTo(this)

        items.clear()
        items.addAll(newListItems)
    }

    override fun onBindViewHolder(schedulesViewHolder: SchedulesViewHolder<SchedulesListItem>, position: Int) {
        // Binds by the holder's current adapter position rather than the position parameter.
        schedulesViewHolder.bind(items[schedulesViewHolder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulesViewHolder<SchedulesListItem> {
        // viewType is a layout id, so it is inflated as-is; an unmatched type still falls back to
        // a charge-period holder.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.charge_period_empty_list_item -> ChargePeriodListIsEmptyViewHolder(view)
            R.layout.charge_period_list_item -> ChargePeriodItemViewHolder(
                view,
                resourceProvider,
                dateTimeFormatter
            )
            R.layout.charge_period_section_header -> ChargePeriodHeaderViewHolder(view)
            R.layout.departure_timer_add_list_item -> DepartureTimerAddViewHolder(view)
            R.layout.departure_timer_empty_list_item -> DepartureTimerListIsEmptyViewHolder(view)
            R.layout.departure_timer_limit_reached_list_item -> DepartureTimerLimitReachedViewHolder(view)
            R.layout.departure_timer_list_item -> DepartureTimerItemViewHolder(
                view,
                resourceProvider,
                dateTimeFormatter,
                DeleteDepartureTimerListener { markDepartureTimerDeleting(it) }
            )
            R.layout.departure_timers_section_header -> DepartureTimerHeaderViewHolder(view)
            else -> ChargePeriodItemViewHolder(view, resourceProvider, dateTimeFormatter)
        }
    }

    override fun onViewAttachedToWindow(holder: SchedulesViewHolder<SchedulesListItem>) {
        // Both the empty charge row and the filled charge row report an eco-charge click. Both the
        // add row and the empty departure row request creating a timer.
        when (holder) {
            is ChargePeriodItemViewHolder ->
                holder.itemView.setOnClickListener { onEcoChargeClicked(it) }
            is ChargePeriodListIsEmptyViewHolder ->
                holder.itemView.setOnClickListener { onEcoChargeClicked(it) }

            is DepartureTimerItemViewHolder ->
                holder.setOnClickListener { onDepartureTimerClicked(holder, it) }
            is DepartureTimerAddViewHolder ->
                holder.itemView.setOnClickListener { onAddDepartureTimerClicked(it) }
            is DepartureTimerListIsEmptyViewHolder ->
                holder.itemView.setOnClickListener { onAddDepartureTimerClicked(it) }
        }
    }

    override fun onViewDetachedFromWindow(holder: SchedulesViewHolder<SchedulesListItem>) {
        super.onViewDetachedFromWindow(holder)
        // Resets the holder's view before it leaves the screen, and removing the listener means a
        // detached holder can no longer emit clicks.
        holder.clearView()
        holder.itemView.setOnClickListener(null)
    }
}
