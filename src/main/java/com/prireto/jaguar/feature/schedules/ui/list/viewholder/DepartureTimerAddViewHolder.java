/*
 * A list row holder for the add departure timer row; bind does nothing, so the inflated layout
 * stays as it is whatever item is passed.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public class DepartureTimerAddViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    public DepartureTimerAddViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SchedulesListItem item) {
        // Nothing to do.
    }
}
