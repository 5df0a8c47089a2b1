package com.prireto.jaguar.feature.schedules.ui.list.listitem;

/**
 * getType must return a ScheduleViewType layout id. Diffing matches departure timer rows only by
 * getIndex.
 */
public interface SchedulesListItem {

    // scheduling list items use layout res as their view types.
    // we just use negative integers to signify no index and a header.
    int EMPTY_LIST_INDEX = -1;
    int HEADER_INDEX = -2;

    /**
     * @return the View Type of the list item.
     */
    int getType();

    /**
     * @return the index of the item in the list.
     */
    int getIndex();
}
