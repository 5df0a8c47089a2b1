/*
 * List entry for one send-to-car category, reported with the CATEGORY item type. A null
 * numberOfItems means CategoryViewHolder shows no count.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter.ItemType

data class CategoryListItem(val category: SendToCarCategory, val numberOfItems: Int? = null) :
    SendToCarListItem {
        override val type get() = ItemType.CATEGORY
    }
