package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory

/**
 * Represents an individual small category.
 *
 * @param category The category the item represents.
 * @param orientation The orientation of the item, which decides its item type.
 */
class SmallCategoryListItem(val category: SendToCarCategory, val orientation: Orientation) : SendToCarListItem {

    enum class Orientation {
        /**
         * Horizontal layout.
         */
        HORIZONTAL,

        /**
         * Vertical layout, shown as a wide small category item.
         */
        VERTICAL
    }

    /**
     * Orientation decides the view type: VERTICAL goes to the wide holder, HORIZONTAL to the
     * regular one, so changing it changes the inflated layout.
     */
    override val type: SendToCarAdapter.ItemType
        get() = when (orientation) {
            Orientation.VERTICAL -> SendToCarAdapter.ItemType.SMALL_CATEGORY_WIDE
            Orientation.HORIZONTAL -> SendToCarAdapter.ItemType.SMALL_CATEGORY
        }
}
