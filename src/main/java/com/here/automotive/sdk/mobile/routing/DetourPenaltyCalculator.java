/*
 * Scores one charging station as a detour from a route element, where a higher score marks a less
 * attractive stop. calculate adds a penalty for unbranded stations and a fixed 300000 when the
 * station lies on the side that the traffic direction treats as unfavourable. It then adds a queue
 * penalty derived from the current load and the capacity model's maximum.
 */
package com.here.automotive.sdk.mobile.routing;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.RouteElement;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

public class DetourPenaltyCalculator {

    public static final String TAG = DetourPenaltyCalculator.class.getSimpleName();
    private final ChargingStation station;
    private RouteElement routeElement;
    private Maneuver.TrafficDirection trafficDirection;
    private double currentLoad;
    private final CapacityModel capacityModel;

    public DetourPenaltyCalculator(ChargingStation station, CapacityModel capacityModel, RouteElement routeElement, Maneuver.TrafficDirection trafficDirection, double currentLoad) {
        this.station = station;
        this.capacityModel = capacityModel;
        this.routeElement = routeElement;
        this.trafficDirection = trafficDirection;
        this.currentLoad = currentLoad;
    }

    private double getRouteHeading() {
        GeoCoordinate start = routeElement.getGeometry().get(0);
        GeoCoordinate end = routeElement.getGeometry().get(0);
        boolean hasMoreThanTwoPoints = routeElement.getGeometry().size() > 1;
        if (hasMoreThanTwoPoints) {
            end = routeElement.getGeometry().get(1);
        }
        return start.getHeading(end);
    }

    private double getStationHeading() {
        return routeElement.getGeometry().get(0).getHeading(new GeoCoordinate(station.getLatitude(),
                station.getLongitude()));
    }

    private double getDetourAngle() {
        double diff = getRouteHeading() - getStationHeading();
        diff += 360.0;
        // The int cast applies before the modulo, so the angle is truncated to whole degrees, and
        // adding 360 first keeps it non-negative. Example: route heading 10 and station heading
        // 100 give -90 + 360 = 270.
        return (int)diff % 360;
    }

    public double calculate() {
        double result = 0.0d;
        // unbranded stations are penalized
        if (!station.isBranded()) {
            result += 1000 * capacityModel.getNotBrandedPenalty();
        }

        // Penalty depending on the side of the road the station lies on
        double sideOfTheRoad = 0.0d;
        // LEFT penalizes angles above 180 and every other direction penalizes angles of 180 or
        // less, so the 270 example adds 300000 under LEFT and nothing otherwise.
        switch(trafficDirection) {
            case LEFT:
                if (getDetourAngle() > 180) {
                    sideOfTheRoad = 300000.0;
                }
                break;
            default:
                if (getDetourAngle() <= 180) {
                    sideOfTheRoad = 300000.0;
                }
        }
        // The branded penalty and side penalty are truncated to an integer before the queue term
        // is added.
        result = (int) (result + sideOfTheRoad);
        // Penalty for taking occupancy into account
        double penalty = (1 - currentLoad / capacityModel.getMaxCapacity());
        // This equals p^4 * (1 - p) * 300000, with p the free share: load 0 gives p = 1 and no
        // penalty, half the maximum gives 0.0625 * 0.5 * 300000 = 9375, and a full load gives p =
        // 0 and no penalty.
        double queuePenalty = -(Math.pow(penalty, 5) - Math.pow(penalty, 4)) * 300000.0;
        result += queuePenalty;
        return (int)result;
    }
}
