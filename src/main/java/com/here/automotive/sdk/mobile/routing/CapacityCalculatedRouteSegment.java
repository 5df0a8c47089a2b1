/*
 * Pairs an already calculated route segment with battery capacity figures: the constructor hands
 * every field of the given segment to the parent constructor, so route, place and arrival-time
 * methods answer as for that segment, then adds a fixed arrival capacity and a settable departure
 * capacity. The inherited equals and hashCode ignore both capacities.
 */
package com.here.automotive.sdk.mobile.routing;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * A segment of a multi-modal route which holds origin, destination and details of the transport
 * mode used to travel between them, with arrival and departure capacity included.
 *
 */
public class CapacityCalculatedRouteSegment extends CalculatedRouteSegment {
    public static final String TAG = "CapacityCalculatedRouteSegment";

    private final int arrivalCapacity;
    /**
     * Not final and never set by the constructor, so it reads 0 until setDepartureCapacity is
     * called.
     */
    private int departureCapacity;

    public CapacityCalculatedRouteSegment(@NonNull CalculatedRouteSegment calculatedRouteSegment,
                                          int arrivalCapacity) {
        // The parent constructor stores these references as given, so the routes, via points and
        // violated options lists are shared with the source segment rather than copied.
        super(calculatedRouteSegment.routes, calculatedRouteSegment.origin, calculatedRouteSegment.destination,
                calculatedRouteSegment.viaPoints, calculatedRouteSegment.departureTime,
                calculatedRouteSegment.options, calculatedRouteSegment.transportationMode,
                calculatedRouteSegment.error, calculatedRouteSegment.violatedOptions);
        this.arrivalCapacity = arrivalCapacity;
        Log.v(TAG, "CapacityCalculatedRouteSegment(); arrivalCapacity = " + arrivalCapacity);
    }

    public int getArrivalCapacity() {
        return arrivalCapacity;
    }

    public int getDepartureCapacity() {
        return departureCapacity;
    }

    public void setDepartureCapacity(int departureCapacity) {
        this.departureCapacity = departureCapacity;
    }

    @Override
    public String toString() {
        return "CapacityCalculatedRouteSegment{" +
                super.toString() +
                ", arrivalCapacity=" + arrivalCapacity +
                ", departureCapacity=" + departureCapacity +
                '}';
    }

}
