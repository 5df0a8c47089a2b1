/*
 * Stateless departure timer section header; its index is the -2 header sentinel, and the diff
 * matches it on type alone.
 */
package com.prireto.jaguar.feature.schedules.ui.list.listitem;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public class DepartureTimerHeader implements SchedulesListItem {

    @Override
    public int getType() {
        return ScheduleViewType.TYPE_DEPARTURE_TIMERS_HEADER;
    }

    @Override
    public int getIndex() {
        return SchedulesListItem.HEADER_INDEX;
    }
}
