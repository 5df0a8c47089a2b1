/*
 * Builds a transit routing request from a RoutePlan. The base AsyncRouteTask gets request data
 * holding the origin and destination, and the constructor then copies the plan's UM route options
 * onto it. These cover route count and strictness, units, park-and-ride settings, allowed
 * transport types, transit options, walking speed and distance, maximum changes, and the departure
 * or arrival time. setLimit can later replace the route count taken from the options.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.TransitType;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRouteOptions;
import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.TransportType;
import com.nokia.maps.RoutePlanImpl;

import java.util.Date;
import java.util.EnumSet;

import transit.client.sdk.api.request.RouteIdentifierInfo;
import transit.client.sdk.api.request.TransitRequestData;
import transit.client.sdk.api.request.model.GeoPointData;

public class TransitRouteRequest extends AsyncRouteTask<TransitRequestData> {

    public TransitRouteRequest(String hostUrl, String appId, String appCode, RoutePlan routePlan, RequestManager.ResponseListener<UMCalculateResultImpl> listener) {
        // Only waypoints 0 and 1 are read, by their original positions, so the plan needs at least
        // two waypoints.
        super(
                new TransitRequestData(hostUrl, appId, appCode,
                        new GeoPointData(routePlan.getWaypoint(0).getOriginalPosition().getLatitude(),
                                routePlan.getWaypoint(0).getOriginalPosition().getLongitude()),
                        new GeoPointData(routePlan.getWaypoint(1).getOriginalPosition().getLatitude(),
                                routePlan.getWaypoint(1).getOriginalPosition().getLongitude())
                ),
                routePlan, listener);

        // The options are read once here and must not be null, since every following step calls
        // methods on them.
        final UMRouteOptions transitOptions = RoutePlanImpl.fromRoutePlan(routePlan).getUMRouteOptions();

        request.setMode(TransitRequestData.Mode.ALL);
        request.setRouteCount(transitOptions.getRouteCount());
        request.setStrictRouteCount(transitOptions.isStrictRouteCountEnabled());

        if (transitOptions.getUnits() != null) {
            // Units are sent only when they are set, in their string form.
            request.setUnits(transitOptions.getUnits().toString());
        }

        RouteIdentifierInfo routeIdentifier = null;
        ParkAndRideRouteOptions parkingOptions = transitOptions.getParkAndRideRouteOptions();
        if (parkingOptions != null) {
            routeIdentifier = ParkAndRideRouteOptionsImpl.fromOptions(parkingOptions).toRequestData();
            request.setParkAndRideOptions(routeIdentifier);
        }

        // Without an explicit set, derive the allowed transports from the transit type and ferry flags
        EnumSet<TransportType> allowedTransportTypes = transitOptions.getAllowedTransports();
        if (allowedTransportTypes == null) {
            // Starts from every type and removes each transit type the options disallow. For
            // example, if one transit type is disallowed and ferries are off, the set is all types
            // minus that type's mapped value and WATER_BOAT_OR_FERRYS.
            allowedTransportTypes = EnumSet.allOf(TransportType.class);
            for (TransitType type : TransitType.values()) {
                if (!transitOptions.isPublicTransportTypeAllowed(type)) {
                    allowedTransportTypes.remove(TransportTypeMapper.fromTransitType(type));
                }
            }
            if (!transitOptions.areFerriesAllowed()) {
                allowedTransportTypes.remove(TransportType.WATER_BOAT_OR_FERRYS);
            }
        }

        request.setTransportTypes(TransportTypeMapper.toNativeTransportTypes(allowedTransportTypes));

        request.setTransitOptions(transitOptions.getTransitOptions() != null
                ? TransitOptionsImpl.fromOptions(transitOptions.getTransitOptions()).toRequestData()
                : null);

        float walkSpeed = transitOptions.getTransitWalkTimeMultiplier();
        // The multiplier is passed through CoordinateUtils.toCentiValue before it is set as the
        // walk speed.
        request.setWalkSpeed(CoordinateUtils.toCentiValue(walkSpeed));

        // A negative distance or change count sends null, which leaves that limit unset in the
        // request.
        request.setMaxWalkDistance(transitOptions.getTransitWalkMaxDistance() < 0 ? null : transitOptions.getTransitWalkMaxDistance());
        request.setMaxChanges(transitOptions.getTransitMaximumChanges() < 0 ? null : transitOptions.getTransitMaximumChanges());

        // The date starts at the current time and is passed to getTime first, so the request
        // carries whatever time the options leave in it.
        final Date date = new Date();
        final RouteOptions.TimeType timeType = transitOptions.getTime(date);
        request.setTime(date);
        // Sends TRUE for an arrival time, FALSE for any other time type, and null when the options
        // give no type.
        request.setArrival(timeType != null ? Boolean.valueOf(RouteOptions.TimeType.ARRIVAL == timeType) : null);
    }

    @Override
    public void setLimit(int routeCount) {
        // Replaces the route count that the constructor copied from the options.
        request.setRouteCount(routeCount);
    }
}
