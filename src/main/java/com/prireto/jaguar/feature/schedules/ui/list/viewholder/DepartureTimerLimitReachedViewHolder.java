/*
 * A list row holder for the departure timer limit row; bind does nothing with the item, so the row
 * shows only its layout's own content.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public class DepartureTimerLimitReachedViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    public DepartureTimerLimitReachedViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull SchedulesListItem item) {
        // Nothing Static
    }
}
