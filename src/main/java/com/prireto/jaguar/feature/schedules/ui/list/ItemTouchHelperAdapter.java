/*
 * Lets a swipe handler ask the list to remove the row at an adapter position.
 */
package com.prireto.jaguar.feature.schedules.ui.list;

public interface ItemTouchHelperAdapter {
    void deleteItem(int index);
}
