/*
 * List item wrapping a route; it reports the ROUTE adapter type and shows a distance taken from
 * the route length.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites

import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter
import com.prireto.jaguar.feature.main.sendtocar.shared.UnitsDisplayingListItem

data class RouteListItem(
    val route: JlrRoute,
    val isTrafficEnabled: Boolean
) : UnitsDisplayingListItem() {

    /**
     * Null when the route has no length; otherwise the length is converted with toInt before
     * formatDistance is applied.
     */
    override val distance: String? get() = route.length?.let { formatDistance(it.toInt()) }

    override val type: SendToCarAdapter.ItemType get() = SendToCarAdapter.ItemType.ROUTE

}
