// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.PlaceLink, which no reachable
// registry serves. A plain stand-in written from the callers: a found place with its distance
// from the search centre and a request for its details.
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

public class PlaceLink extends DiscoveryResult {

    private final PlacesData.Entry entry;
    private final double distance;

    PlaceLink(PlacesData.Entry entry, double distance) {
        super(ResultType.PLACE);
        this.entry = entry;
        this.distance = distance;
    }

    public String getId() {
        return entry.id;
    }

    public String getTitle() {
        return entry.name;
    }

    public GeoCoordinate getPosition() {
        return entry.position;
    }

    public Category getCategory() {
        return entry.category == null ? null : new Category(entry.category);
    }

    /**
     * Distance in metres from the request's search centre (0 when the request had none).
     */
    public double getDistance() {
        return distance;
    }

    public PlaceRequest getDetailsRequest() {
        return new PlaceRequest(entry);
    }
}
