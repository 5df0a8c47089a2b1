/*
 * Tells DiffUtil how an old and a new snapshot of schedules list rows differ, so the RecyclerView
 * updates only the rows that changed. DiffUtil first asks areItemsTheSame to pair rows as the same
 * entity, then areContentsTheSame on paired rows to decide whether a rebind is needed. Rows of
 * different types never match, and an unknown type returns false from both checks.
 */
package com.prireto.jaguar.feature.schedules.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

import java.util.List;

public class SchedulesDiffUtilCallback extends DiffUtil.Callback {
    private final List<SchedulesListItem> oldItems;
    private final List<SchedulesListItem> newItems;

    /**
     * Both lists are stored as passed, without a copy, so neither may change while the diff runs
     * or positions and sizes will disagree.
     */
    public SchedulesDiffUtilCallback(List<SchedulesListItem> oldItems, List<SchedulesListItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SchedulesListItem oldItem = oldItems.get(oldItemPosition);
        SchedulesListItem newItem = newItems.get(newItemPosition);

        // Checking the type first means equals is only ever called on two rows of the same kind.
        if (oldItem.getType() != newItem.getType()) {
            return false;
        }
        switch (oldItem.getType()) {
            // Only charge period and departure timer rows hold data, so only they need equals to
            // detect a change.
            case R.layout.charge_period_list_item:
                return oldItem.equals(newItem);
            case R.layout.departure_timers_section_header:
            case R.layout.departure_timer_limit_reached_list_item:
            case R.layout.departure_timer_add_list_item:
            case R.layout.departure_timer_empty_list_item:
            case R.layout.charge_period_section_header:
            case R.layout.charge_period_empty_list_item:
                // No content to check for these items. They are only similar if the type is the same.
                return true;
            case R.layout.departure_timer_list_item:
                return oldItem.equals(newItem);
            default:
                return false;
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SchedulesListItem oldItem = oldItems.get(oldItemPosition);
        SchedulesListItem newItem = newItems.get(newItemPosition);
        if (oldItem.getType() != newItem.getType()) {
            return false;
        }
        switch (oldItem.getType()) {
            // For example, old timer at index 0 and new timer at index 0 with different data are
            // the same item but differ in content, so the row is rebound in place rather than
            // removed and reinserted.
            case R.layout.departure_timer_list_item:
                // Departure timers move position in lists if timer states change.
                // Therefore compare their indexes.
                return oldItem.getIndex() == newItem.getIndex();
            case R.layout.departure_timers_section_header:
            case R.layout.charge_period_section_header:
            case R.layout.departure_timer_limit_reached_list_item:
            case R.layout.departure_timer_add_list_item:
            case R.layout.departure_timer_empty_list_item:
            case R.layout.charge_period_empty_list_item:
            // Every charge period row pairs with any other charge period row here, so a changed
            // period is found only through the equals check in areContentsTheSame.
            case R.layout.charge_period_list_item:
                // Items of these types are treated as the same item whenever their types match.
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

}
