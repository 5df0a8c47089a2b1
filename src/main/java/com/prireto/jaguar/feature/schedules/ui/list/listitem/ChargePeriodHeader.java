/*
 * Stateless charge period section header; its index is the -2 header sentinel, and the diff
 * matches it on type alone.
 */
package com.prireto.jaguar.feature.schedules.ui.list.listitem;

import com.prireto.jaguar.feature.schedules.ui.list.ScheduleViewType;

public class ChargePeriodHeader implements SchedulesListItem {

    @ScheduleViewType
    @Override
    public int getType() {
        return ScheduleViewType.TYPE_CHARGE_PERIOD_HEADER;
    }

    @Override
    public int getIndex() {
        return SchedulesListItem.HEADER_INDEX;
    }
}
