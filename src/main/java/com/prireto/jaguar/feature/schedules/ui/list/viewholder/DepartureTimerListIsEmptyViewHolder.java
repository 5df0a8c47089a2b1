/*
 * A list row holder for the empty departure timer list; bind ignores its item and leaves whatever
 * the inflated layout already shows.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public class DepartureTimerListIsEmptyViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    public DepartureTimerListIsEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull SchedulesListItem item) {
        // Nothing Static
    }
}
