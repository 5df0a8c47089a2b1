package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteTta;
import com.here.android.mpa.routing.RoutingError;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.TransportationMode;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.charging.RouteCalculator;

/**
 * A segment of a multi-modal route which holds origin, destination and details of the transport
 * mode used to travel between them (e.g. driving, walking, etc).
 *
 */
public class CalculatedRouteSegment {

    /**
     * Null when no route was calculated; getArrivalTime treats null and empty alike and returns
     * INVALID_TIME.
     */
    protected final List<Route> routes;

    protected final Place origin;

    protected final Place destination;

    protected final List<Place> viaPoints;

    protected final long departureTime;

    protected final RouteOptions options;

    protected final TransportationMode transportationMode;

    protected final RoutingError error;

    /**
     * One set per calculated route, looked up by route index through
     * getViolatedOptionsByRouteIndex.
     */
    protected final List<Set<RouteResult.ViolatedOption>> violatedOptions;

    /**
     * Sentinel returned by the arrival-time getters when no route is available.
     */
    public static final int INVALID_TIME = -1;

    /**
     * Creates a {@link CalculatedRouteSegment} instance.
     *
     * @param routes A route which connects {@code origin} and {@code destination}.
     * @param origin The {@link Place origin} of the segment.
     * @param destination The {@link Place destination} of the segment.
     * @param viaPoints The {@link Place}s to travel through between the origin and destination.
     * @param departureTime A departure time of the segment in milliseconds since beginning of the epoch.
     * @param options Routing options.
     * @param transportationMode A {@link TransportationMode} instance.
     */
    public CalculatedRouteSegment(@Nullable List<Route> routes,
                                  @NonNull Place origin,
                                  @NonNull Place destination,
                                  List<Place> viaPoints,
                                  long departureTime,
                                  @NonNull RouteOptions options,
                                  @NonNull TransportationMode transportationMode,
                                  RoutingError error,
                                  @NonNull List<Set<RouteResult.ViolatedOption>> violatedOptions ) {

        // Only origin, destination and options are checked; transportationMode, violatedOptions
        // and the other arguments are stored as given, null included. Lists are kept by reference,
        // not copied, so later changes made by the caller show through.
        ValueHolder.RouteTagHelper.checkNotNull("origin can't be null", origin);
        ValueHolder.RouteTagHelper.checkNotNull("destination can't be null", destination);
        ValueHolder.RouteTagHelper.checkNotNull("routeOptions can't be null", options);

        this.routes = routes;
        this.origin = origin;
        this.viaPoints = viaPoints;
        this.destination = destination;
        this.departureTime = departureTime;
        this.options = options;
        this.transportationMode = transportationMode;
        this.error = error;
        this.violatedOptions = violatedOptions;
    }

    /**
     * Equality covers only the request inputs. Routes, error and violatedOptions are ignored, so
     * two segments with the same request but different results compare equal. The getClass test
     * keeps a CapacityCalculatedRouteSegment from ever equaling a plain segment.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CalculatedRouteSegment segment = (CalculatedRouteSegment) o;

        if (departureTime != segment.departureTime) return false;
        if (origin != null ? !origin.equals(segment.origin) : segment.origin != null) return false;
        if (destination != null ? !destination.equals(segment.destination) : segment.destination != null)
            return false;
        if (viaPoints != null ? !viaPoints.equals(segment.viaPoints) : segment.viaPoints != null)
            return false;
        if (options != null ? !options.equals(segment.options) : segment.options != null)
            return false;
        // Enums compare by identity, so == also handles null on either side.
        return transportationMode == segment.transportationMode;
    }

    /**
     * Gets the projected time of arrival of the first route at the segment's destination in
     * milliseconds since the start of the epoch.
     *
     * @param useTraffic Indicates if traffic information will be taken into consideration.
     * @return The projected time of arrival at the destination in milliseconds since the start
     * of the epoch, or {@value INVALID_TIME} if no route is available.
     * This delegates to {@link #getArrivalTime(int, boolean)} for route 0.
     */
    public long getArrivalTime(boolean useTraffic) {
        return getArrivalTime(0, useTraffic);
    }

    /**
     * Gets the departure time in milliseconds since the start of the epoch in which this route is
     * scheduled for departure.
     *
     * @return The departure time in milliseconds since the start of the epoch.
     */
    public long getDepartureTime() {
        return departureTime;
    }

    /**
     * Gets the {@link Place} instance of the segment's destination.
     *
     * @return The {@link Place} of the segment's destination.
     */
    public Place getDestination() {
        return destination;
    }

    /**
     * Gets the value of the routing error, if there was an error during the processing of the
     * routing request.
     *
     * @return An {@link RoutingError} value indicating the error that occurred during processing a
     * routing request.
     */
    public RoutingError getError() {
        return error;
    }

    /**
     * A {@link RouteOptions} instance that has been used to calculate this route.
     *
     * @return A {@link RouteOptions} instance that has been used to calculate this route.
     */
    public RouteOptions getOptions() {
        return options;
    }

    /**
     * Gets the {@link Place} instance of the segment's origin.
     *
     * @return The {@link Place} of the segment's origin.
     */
    public Place getOrigin() {
        return origin;
    }

    /**
     * Gets the list of {@link Route} instances for this route result.
     *
     * @return An {@link List} of {@link Route} instances for this route result, or null if
     * no route has been calculated.
     */
    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * A {@link TransportationMode} of the method of transport used to travel through this this route
     * calculated.
     *
     * @return A {@link TransportationMode} instance.
     */
    public TransportationMode getTransportationMode() {
        return transportationMode;
    }

    /**
     * Gets the projected travel time in milliseconds of the first route, including traffic.
     *
     * @return The difference between {@link #getArrivalTime()} and the departure time.
     */
    public long getTravelTime() {
        // With no routes this is INVALID_TIME minus departureTime, a negative number rather than
        // -1; e.g. departure 1_000 gives -1_001.
        return getArrivalTime() - departureTime;
    }

    /**
     * Gets the {@link Place} instances to travel through between the origin and destination.
     *
     * @return Via points
     */
    public List<Place> getViaPoints() {
        return viaPoints;
    }

    /**
     * Gets the information whether specific options are violated for specific segment of multimodal
     * route or not.
     * Each route object relates to a single route.
     *
     * @param index The index of route whose violated options should be fetched.
     *
     * @return A set of {@link RouteResult.ViolatedOption} enumeration values indicating which
     * of the constraints in the {@link RouteOptions} were violated for this route.
     * @throws IndexOutOfBoundsException if {@code index} is out of range.
     */
    public Set<RouteResult.ViolatedOption> getViolatedOptionsByRouteIndex(int index) {
        // The explicit bounds check gives a message with both index and size instead of the list's
        // own exception.
        if (index < 0 || index >= this.violatedOptions.size()) {
            throw new  IndexOutOfBoundsException("Index for violated options is out of bounds! "
                    + "Index: " + index + " Size: " + this.violatedOptions.size());
        }
        return this.violatedOptions.get(index);
    }

    /**
     * Hashes exactly the fields equals compares, so equal segments always hash equally.
     */
    @Override
    public int hashCode() {
        int result = origin != null ? origin.hashCode() : 0;
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + (viaPoints != null ? viaPoints.hashCode() : 0);
        // Folds the 64-bit time into an int by XOR of its high and low halves, the same mix
        // Long.hashCode uses.
        result = 31 * result + (int) (departureTime ^ (departureTime >>> 32));
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (transportationMode != null ? transportationMode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // violatedOptions is left out of the text.
        return "CalculatedRouteSegment{" +
                "routes=" + routes +
                ", origin=" + RouteCalculator.formatPlace(origin) +
                ", destination=" + RouteCalculator.formatPlace(destination) +
                ", viaPoints=" + RouteCalculator.formatPlaces(viaPoints) +
                ", departureTime=" + departureTime +
                ", routeOptions=" + options +
                ", transportationMode=" + transportationMode +
                ", error=" + error +
                '}';
    }

    /**
     * Gets the projected arrival time of the first route in milliseconds since the start of the
     * epoch, including traffic.
     *
     * @return The arrival time, or {@value INVALID_TIME} if no route is available.
     */
    public long getArrivalTime() {
        // Uses traffic, matching getTravelTime, which builds on this value.
        return getArrivalTime(0, true);
    }

    /**
     * Gets the arrival time in milliseconds since the start of the epoch in which this route is
     * scheduled for arrival.
     *
     * @param index The index of route whose arrival time should be fetched.
     * @param useTraffic Indicates if traffic information will be taken into consideration while
     *                    scheduling the route
     *
     * @return The arrival time in milliseconds since the start of the epoch. If arrival time is not
     * available, {@value INVALID_TIME} is returned.
     *
     * @see #getDepartureTime()
     */
    public long getArrivalTime(int index, boolean useTraffic) {
        // Only null or empty routes yield INVALID_TIME; an index past the end of a non-empty list
        // makes get throw IndexOutOfBoundsException.
        if (getRoutes() != null && !getRoutes().isEmpty()) {
            RouteTta routeTta;
            // 268435455 requests the time for the whole route
            if (useTraffic) {
                routeTta = getRoutes().get(index).getTtaIncludingTraffic(
                        268435455);
            } else {
                routeTta = getRoutes().get(index).getTtaExcludingTraffic(
                        268435455);
            }
            // The duration is treated as seconds; e.g. 600 s becomes 600_000 ms, so a departure of
            // 1_000_000 gives an arrival of 1_600_000.
            int routeTripTimeMilli = (int) TimeUnit.SECONDS.toMillis(routeTta
                    .getDuration());
            return getDepartureTime() + routeTripTimeMilli;
        } else {
            return INVALID_TIME;
        }
    }

}
