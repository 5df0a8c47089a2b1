// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.MapPolyline, which no
// reachable registry serves. A plain stand-in written from the callers: a line drawn through the
// points of a GeoPolyline.
package com.here.android.mpa.mapping;

import android.graphics.Color;

import com.here.android.mpa.common.GeoPolyline;

public class MapPolyline extends MapObject {

    private final GeoPolyline polyline;
    private int lineColor = Color.BLUE;
    private int lineWidth = 1;
    private boolean geodesicEnabled;

    public MapPolyline(GeoPolyline polyline) {
        this.polyline = polyline;
    }

    public GeoPolyline getPolyline() {
        return polyline;
    }

    public MapPolyline setLineColor(int color) {
        lineColor = color;
        changed();
        return this;
    }

    public int getLineColor() {
        return lineColor;
    }

    public MapPolyline setLineWidth(int width) {
        lineWidth = width;
        changed();
        return this;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public MapPolyline setGeodesicEnabled(boolean enabled) {
        geodesicEnabled = enabled;
        changed();
        return this;
    }

    public boolean isGeodesicEnabled() {
        return geodesicEnabled;
    }
}
