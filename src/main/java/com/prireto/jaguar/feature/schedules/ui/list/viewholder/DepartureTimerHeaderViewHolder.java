/*
 * A list row holder for the departure timer header; bind ignores the item, so the header's content
 * comes entirely from its inflated layout.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public class DepartureTimerHeaderViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    public DepartureTimerHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull SchedulesListItem item) {
        // Nothing Static.
    }
}
