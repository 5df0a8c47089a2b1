// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteOptions, which no
// reachable registry serves. A plain stand-in written from the callers: it keeps the options the
// code sets. The stand-in router builds straight lines, so road-type options cannot change the
// geometry; the transport mode sets the assumed travel speed.
package com.here.android.mpa.routing;

import java.util.Date;

public class RouteOptions {

    public enum Type {
        FASTEST,
        SHORTEST,
        BALANCED
    }

    public enum TransportMode {
        CAR,
        PEDESTRIAN,
        PUBLIC_TRANSPORT
    }

    public enum TimeType {
        DEPARTURE,
        ARRIVAL
    }

    private boolean carpoolAllowed;
    private boolean ferriesAllowed = true;
    private boolean carShuttleTrainsAllowed = true;
    private boolean highwaysAllowed = true;
    private boolean dirtRoadsAllowed = true;
    private boolean tunnelsAllowed = true;
    private boolean tollRoadsAllowed = true;
    private TransportMode transportMode = TransportMode.CAR;
    private Type routeType = Type.FASTEST;
    private int routeCount = 1;
    private Date time = new Date();
    private TimeType timeType = TimeType.DEPARTURE;

    public RouteOptions() {
    }

    public RouteOptions setCarpoolAllowed(boolean allowed) {
        carpoolAllowed = allowed;
        return this;
    }

    public RouteOptions setFerriesAllowed(boolean allowed) {
        ferriesAllowed = allowed;
        return this;
    }

    public RouteOptions setCarShuttleTrainsAllowed(boolean allowed) {
        carShuttleTrainsAllowed = allowed;
        return this;
    }

    public RouteOptions setHighwaysAllowed(boolean allowed) {
        highwaysAllowed = allowed;
        return this;
    }

    public RouteOptions setDirtRoadsAllowed(boolean allowed) {
        dirtRoadsAllowed = allowed;
        return this;
    }

    public RouteOptions setTunnelsAllowed(boolean allowed) {
        tunnelsAllowed = allowed;
        return this;
    }

    public RouteOptions setTollRoadsAllowed(boolean allowed) {
        tollRoadsAllowed = allowed;
        return this;
    }

    /**
     * A null mode leaves the mode unchanged.
     */
    public RouteOptions setTransportMode(TransportMode mode) {
        if (mode != null) {
            transportMode = mode;
        }
        return this;
    }

    public TransportMode getTransportMode() {
        return transportMode;
    }

    /**
     * A null type leaves the type unchanged.
     */
    public RouteOptions setRouteType(Type type) {
        if (type != null) {
            routeType = type;
        }
        return this;
    }

    public RouteOptions setRouteCount(int count) {
        routeCount = count;
        return this;
    }

    public int getRouteCount() {
        return routeCount;
    }

    public RouteOptions setTime(Date time, TimeType timeType) {
        this.time = time;
        this.timeType = timeType;
        return this;
    }
}
