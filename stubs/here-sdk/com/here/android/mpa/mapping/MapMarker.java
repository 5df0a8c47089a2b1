// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.MapMarker, which no
// reachable registry serves. A plain stand-in written from the callers: an icon at a coordinate.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

public class MapMarker extends MapObject {

    private GeoCoordinate coordinate;
    private final Image icon;

    public MapMarker(GeoCoordinate coordinate, Image icon) {
        this.coordinate = coordinate;
        this.icon = icon;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
        changed();
    }

    public Image getIcon() {
        return icon;
    }
}
