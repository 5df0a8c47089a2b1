package com.prireto.jaguar.api.sendtocar.wrapper

import com.here.android.mpa.mapping.MapRoute

/**
 * Represents a route to a single or multiple destinations between a given start and end position.
 */
data class JlrRoute(
    val name: String?,
    val start: JlrPlace,
    val end: JlrPlace,
    val waypoints: List<JlrPlace>? = null,
    var isActive: Boolean = false,
    var length: Int? = null,
    var time: Int? = null,
    var timeIncludingTraffic: Int? = null,
    var displayableRoute: MapRoute? = null,
    var settings: RouteSettings? = null
) {

    /**
     * Returns true if length, time and timeIncludingTraffic have been set.
     */
    val isCalculated: Boolean get() = length != null && time != null && timeIncludingTraffic != null

    /**
     * Return true if the routes are equivalent, not necessarily equal.
     */
    fun isEquivalentTo(otherRoute: JlrRoute): Boolean {
        // Only the name and the distinctIdentifier of start, end and each waypoint are compared.
        // isActive, the calculated figures, displayableRoute and settings are ignored.
        if (name == otherRoute.name
            && start.distinctIdentifier == otherRoute.start.distinctIdentifier
            && end.distinctIdentifier == otherRoute.end.distinctIdentifier
        ) {
            val identifiers = waypoints?.map { it.distinctIdentifier }
            val otherIdentifiers = otherRoute.waypoints?.map { it.distinctIdentifier }
            // Waypoint order matters. Two null lists match, but a null list never matches an empty
            // one.
            if (identifiers == otherIdentifiers) {
                return true
            }
        }

        return false
    }

    data class RouteSettings(val type: JlrRouteType, val options: JlrRouteOptions)
}
