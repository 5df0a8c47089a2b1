/*
 * Decides whether two places are the same in up to three steps. A decisive external-id comparison
 * comes first, then name plus a tight distance check, then name, street and a wider distance
 * check.
 */
package com.here.automotive.sdk.mobile.config;

import android.text.TextUtils;

import com.here.automotive.sdk.mobile.place.Place;

import app.platform.PlaceMatcher;

/**
 * Matches places by their external ids, falling back to name, position and street name.
 */
public final class ExternalIdAndDataMatchingPolicy implements PlaceMatchingPolicy {

    @Override
    public final boolean areSamePlace(Place p1, Place p2) {
        // check Id and external data
        Boolean externalIdMatched = PlaceMatcher.matchExternalIds(p1, p2);
        // A null result means the ids gave no verdict, so the data checks below run.
        if (externalIdMatched != null) {
            return externalIdMatched;
        }

        // check name
        String name1 = TextUtils.isEmpty(p1.getName()) ? null : p1.getName();
        String name2 = TextUtils.isEmpty(p2.getName()) ? null : p2.getName();
        // Empty names were turned into null, so an empty name and a missing name compare alike.
        boolean isSameName = PlaceMatcher.stringsEqual(name1, name2);

        final double radius1 = 2.2;
        boolean near1 = PlaceMatcher.isNearby(p1.getPosition(), p2.getPosition(), radius1);
        if (near1 && isSameName) {
            return true;
        }

        // check street name (if any)
        String street1 = p1.getAddress() != null ? p1.getAddress().getStreet() : null;
        String street2 = p2.getAddress() != null ? p2.getAddress().getStreet() : null;
        // Without a street on the first place the wider check cannot succeed. The name must still
        // match there as well, so two places near at the wider radius but with different names are
        // not the same.
        if (TextUtils.isEmpty(street1)) {
            return false;
        }
        boolean isSameStreet = PlaceMatcher.stringsEqual(street1, street2);

        final double radius2 = 10.0;
        boolean near2 = PlaceMatcher.isNearby(p1.getPosition(), p2.getPosition(), radius2);

        return (near2 && isSameName && isSameStreet);
    }




}
