/*
 * Wraps a JlrPlace as a PLACE row of the send-to-car list. forcedDisplayType, when set, overrides
 * the icon chosen from tags, and isDeleting is mutable so the delete progress state can be flagged
 * on the existing item.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import androidx.annotation.DrawableRes
import com.prireto.jaguar.R
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace

data class PlaceListItem(
    val place: JlrPlace,
    val forcedDisplayType: DisplayType? = null,
    var isDeleting: Boolean = false
) : UnitsDisplayingListItem() {

    enum class DisplayType(@DrawableRes val drawable: Int) {
        HOME(R.drawable.ic_list_home),
        WORK(R.drawable.ic_list_work),
        FAVOURITE(R.drawable.ic_list_favourite_location),
        RECENT(R.drawable.ic_list_recents)
    }

    override val type: SendToCarAdapter.ItemType
        get() = SendToCarAdapter.ItemType.PLACE

    override val distance: String?
        get() = place.distance?.let { formatDistance(it.toInt()) }
}
