package com.here.automotive.sdk.mobile.routing;

import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.List;

/**
 * Source of charging stations around a point, used by {@link RouteOptimizer} to look for
 * stations along a route.
 */
public interface ChargingStationProvider {

    /**
     * Returns the charging stations within radius metres of the given coordinates. The call may
     * block until the stations are known.
     */
    List<ChargingStation> getStations(double latitude, double longitude, long radius);

    /**
     * Returns the station with the given id, or null when this source does not know it.
     */
    ChargingStation getStationById(String id);
}
