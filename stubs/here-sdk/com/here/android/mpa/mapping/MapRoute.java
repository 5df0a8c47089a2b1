// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.MapRoute, which no
// reachable registry serves. A plain stand-in written from the callers: a calculated Route drawn
// on the map in a colour.
package com.here.android.mpa.mapping;

import android.graphics.Color;

import com.here.android.mpa.routing.Route;

public class MapRoute extends MapObject {

    private final Route route;
    private int color = Color.BLUE;
    private int upcomingColor = Color.BLUE;
    private boolean trafficEnabled;

    public MapRoute(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return route;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    public int getUpcomingColor() {
        return upcomingColor;
    }

    public void setUpcomingColor(int upcomingColor) {
        this.upcomingColor = upcomingColor;
        changed();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean trafficEnabled) {
        this.trafficEnabled = trafficEnabled;
        changed();
    }
}
