package com.here.automotive.sdk.mobile.config;

import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;

public class CopyWaypointTransformationPolicy implements WaypointTransformationPolicy {

    /**
     * Markers stored in userData under CATEGORY_GROUP_KEY. The empty value marks a regular place
     * and "R" marks a waypoint.
     */
    public static final String PLACE_CATEGORY = "";
    public static final String WAYPOINT_CATEGORY = "R";
    public static final String CATEGORY_GROUP_KEY = "categoryGroup";

    @Override
    public boolean isWaypoint(Place place) {
        // A place without a categoryGroup entry is not a waypoint, because equals(null) is false.
        return WAYPOINT_CATEGORY.equals(place.getUserData().get(CATEGORY_GROUP_KEY));
    }
    /**
     * A copy of a place is returned, with the place category group set and the
     * identifier tags of the original added to the copy.
     */
    @Override
    public Place transformToPlace(Place place) {
        // Works on a clone so the input place is not changed. The input's tags are added to the
        // copy, one for each identifier the input has.
        final Place copy = place.clone();
        copy.getUserData().put(CATEGORY_GROUP_KEY, PLACE_CATEGORY);
        for(PlaceIdentifier placeIdentifierTag : PlaceIdentifier.values()) {
            if(place.hasTag(placeIdentifierTag)) {
                copy.addTag(place.getTag(placeIdentifierTag));
            }
        }

        return copy;
    }
    /**
     * A copy of a place is returned, with the waypoint category group set.
     */
    @Override
    public Place transformToWaypoint(Place place) {
        final Place copy = place.clone();
        copy.getUserData().put(CATEGORY_GROUP_KEY, WAYPOINT_CATEGORY);
        return copy;
    }
}
