package com.here.automotive.sdk.mobile.routing;

import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

/**
 * Decides which charging stations {@link RouteOptimizer} may take into account. Personal
 * stations bypass the filter.
 */
public interface ChargingStationFilter {

    boolean isAcceptable(ChargingStation chargingStation);
}
