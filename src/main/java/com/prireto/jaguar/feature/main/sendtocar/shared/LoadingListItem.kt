/*
 * List entry carrying a loading state (error, loading or complete), reported with the LOADING item
 * type.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter.ItemType

data class LoadingListItem(val loadingState: LoadingState) : SendToCarListItem {

    override val type get() = ItemType.LOADING


    enum class LoadingState {
        ERROR, LOADING, COMPLETE
    }
}
