/*
 * List entry holding a running count, tagged COUNTER. counterType chooses whether
 * CounterViewHolder words it as places or as search results, and numberOfItems is mutable and
 * starts at 0.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter.ItemType

data class CounterListItem(val counterType: CounterType, var numberOfItems: Int = 0) : SendToCarListItem {

    override val type get() = ItemType.COUNTER


    enum class CounterType {
        PLACES, RESULTS
    }
}
