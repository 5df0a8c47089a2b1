/*
 * A list row holder for the charge period header; bind leaves the row alone, so the row shows only
 * what its inflated layout already holds.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;

public class ChargePeriodHeaderViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    public ChargePeriodHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SchedulesListItem item) {
        // Nothing Static, Since this is a header.
    }
}
