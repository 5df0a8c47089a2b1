/*
 * Stateless row marking that the departure timer limit is reached; its type is its layout id and
 * its index is the -1 sentinel.
 */
package com.prireto.jaguar.feature.schedules.ui.list.listitem;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public class DepartureTimerLimitReachedItem implements SchedulesListItem {
    @Override
    public int getType() {
        return ScheduleViewType.TYPE_DEPARTURE_TIMERS_LIMIT;
    }

    @Override
    public int getIndex() {
        return SchedulesListItem.EMPTY_LIST_INDEX;
    }
}
