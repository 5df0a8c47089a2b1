package com.here.automotive.sdk.mobile.routing;

import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

/**
 * The filter {@link RouteOptimizer} uses when none is given: it accepts every station, leaving
 * the connector, power and charging-time checks to the optimizer.
 */
public class DefaultChargingStationFilter implements ChargingStationFilter {

    @Override
    public boolean isAcceptable(ChargingStation chargingStation) {
        return true;
    }
}
