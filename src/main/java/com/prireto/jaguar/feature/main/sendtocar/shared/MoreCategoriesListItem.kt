/*
 * Stateless list entry reported with the SMALL_CATEGORY item type.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter.ItemType

class MoreCategoriesListItem: SendToCarListItem {

    override val type get() = ItemType.SMALL_CATEGORY
}
