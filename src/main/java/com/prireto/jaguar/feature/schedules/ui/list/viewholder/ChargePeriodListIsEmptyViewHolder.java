/*
 * A list row holder for the empty charge period list; bind changes nothing, so the row shows
 * exactly what its inflated layout contains.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public class ChargePeriodListIsEmptyViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    public ChargePeriodListIsEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SchedulesListItem item) {
        // Nothing Static
    }

}
