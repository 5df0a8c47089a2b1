/*
 * List row for a day header. Its item view must be a JourneyHeaderView, because bind casts it and
 * passes the item's day timestamp to setDate.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.view.View;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsHeader;

public class JourneyHeaderViewHolder extends JourneyViewHolder<JourneyDetailsHeader> {
    public JourneyHeaderViewHolder(View headerView) {
        super(headerView);
    }

    @Override
    protected void bind(JourneyDetailsHeader item) {
        ((JourneyHeaderView) itemView).setDate(item.getJourneyDayTimestamp());
    }
}
