/*
 * Strategy that recognises waypoint places and converts places to and from waypoint form.
 */
package com.here.automotive.sdk.mobile.config;

import com.here.automotive.sdk.mobile.place.Place;

public interface WaypointTransformationPolicy {

    boolean isWaypoint(Place place);

    Place transformToPlace(Place waypoint);

    Place transformToWaypoint(Place place);
}
