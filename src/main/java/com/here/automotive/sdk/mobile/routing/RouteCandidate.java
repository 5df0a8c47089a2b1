/*
 * Holds one candidate outcome of route optimization: the input route, the optimized route, a map
 * route, the chosen charging station, the capacity left, a penalty and a status. Success
 * candidates carry status NONE, while failures are built from a status alone and keep no route
 * data. All fields are final, so a candidate never changes after construction.
 */
package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.NonNull;

import com.here.android.mpa.routing.Route;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

final class RouteCandidate {

    /**
     * NONE is what the success constructor sets and what toString treats as success; any other
     * value prints in the error form.
     */
    enum RouteStatus{
        NONE, NOT_ACCEPTED, NOT_REACHABLE, NO_ROUTE, NO_CONNECTORS, CANCELLED, FALLBACK,
    }

    private final MultimodalRoute inputRoute;
    private final MultimodalRoute optimizedRoute;
    private final Route mapRoute;
    private final double remainingCapacity;
    private final long penalty;
    private final ChargingStation station;

    final RouteStatus status;


    /** Regular Constructor, assume successful routing**/
    RouteCandidate(MultimodalRoute inputRoute, Route route, MultimodalRoute optimizedRoute, Route routePartialApi, ChargingStation station, double remainingCapacity, long penalty){
        this(inputRoute, route, optimizedRoute, routePartialApi, station, remainingCapacity, penalty, RouteStatus.NONE);
    }

    /** Special error case, we can construct an empty route with an appropriate status**/
    RouteCandidate(RouteStatus status){
        this.status = status;
        this.inputRoute = null;
        this.penalty = -1;
        this.remainingCapacity = -1;
        this.station = null;
        this.optimizedRoute = null;
        this.mapRoute = null;
    }

    RouteCandidate(MultimodalRoute inputRoute, Route mapRoute, MultimodalRoute optimizedRoute, Route routePartialApi, ChargingStation station, double remainingCapacity, long penalty, RouteStatus status){
        this.inputRoute = inputRoute;
        this.optimizedRoute = optimizedRoute;
        this.mapRoute = routePartialApi;
        this.remainingCapacity = remainingCapacity;
        this.penalty = penalty;
        this.station = station;
        this.status = status;
    }

    final MultimodalRoute getInputRoute() {
        return inputRoute;
    }

    final MultimodalRoute getOptimizedRoute(){ return optimizedRoute;}

    final Route getMapRoute() {
        return mapRoute;
    }

    public final ChargingStation getStation() {
        return station;
    }

    final long getPenalty() {
        return penalty;
    }

    @Override
    @NonNull
    public final String toString() {
        // A NONE candidate without a station also prints in the error form, which keeps
        // station.getTitle from being called on null.
        if(status != RouteStatus.NONE || station == null){
            return "{error = " + status + "}";
        }
        return "{" + station.getTitle() +
                ", penalty = " + penalty +
                ", remainingCapacity = " + remainingCapacity +
                '}';
    }
}
