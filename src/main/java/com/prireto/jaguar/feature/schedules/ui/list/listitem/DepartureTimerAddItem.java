/*
 * Stateless departure timer add row; its type is its layout id and its index is the -1 no-index
 * sentinel.
 */
package com.prireto.jaguar.feature.schedules.ui.list.listitem;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public class DepartureTimerAddItem implements SchedulesListItem {
    @Override
    public int getType() {
        return ScheduleViewType.TYPE_DEPARTURE_TIMERS_ADD;
    }

    @Override
    public int getIndex() {
        return SchedulesListItem.EMPTY_LIST_INDEX;
    }
}
