/*
 * Keeps a process-wide LRU cache of calculated route segments, reached through
 * InstanceHolder.INSTANCE, which the JVM creates once, when the holder class is first used.
 * CacheKey can be built from an already calculated segment or from raw request parameters. Both
 * constructors fill the same eight fields, so a request and the segment it produced can compare
 * equal. Positions are stored as text, so places at the same coordinates match even when they are
 * different objects.
 */
package app.charging;

import android.util.LruCache;

import androidx.annotation.VisibleForTesting;

import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.automotive.sdk.mobile.routing.CalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.RouteCalculationOptions;

import java.util.ArrayList;
import java.util.List;

final class RouteSegmentCache {

    /**
     * LruCache counts each entry as one unless sizeOf is overridden, so at most 20 segments are
     * kept and the least recently used is evicted first.
     */
    @VisibleForTesting
    LruCache<CacheKey, CalculatedRouteSegment> cache = new LruCache<>(20);

    /**
     * The constructor is private, so the only instance is the one InstanceHolder creates.
     */
    private RouteSegmentCache() {
    }

    static final class InstanceHolder {

        static final RouteSegmentCache INSTANCE = new RouteSegmentCache();

    }

    static final class CacheKey {

        private String origin;
        private String destination;
        private RouteOptions options;
        private TransportationMode mode;
        /**
         * In one constructor this is the segment's departure time, and in the other the departure
         * time of the day supplied by the caller; keys match only when both values are equal.
         */
        private long departureTime;
        /**
         * Via points are kept as formatted strings in route order, and equals compares that order
         * as well.
         */
        private List<String> waypoints = new ArrayList<>();
        private int alternativesCount;
        private RouteType routeType;

        public CacheKey(CalculatedRouteSegment segment, RouteCalculationOptions routeCalculationOptions, RouteType routeType) {
            this.origin = formatLocation(segment.getOrigin().getPosition());
            this.destination = formatLocation(segment.getDestination().getPosition());
            this.options = segment.getOptions();
            this.mode = segment.getTransportationMode();
            this.departureTime = segment.getDepartureTime();
            for (Place place : segment.getViaPoints()) {
                this.waypoints.add(formatLocation(place.getPosition()));
            }
            this.routeType = routeType;
            // The number of alternatives is taken from the calculation options for this key's
            // mode, so the same request with a different alternatives setting gets a separate
            // entry.
            this.alternativesCount = routeCalculationOptions.getAlternativesCount(mode);
        }

        public CacheKey(Place origin,
                        Place destination,
                        List<Place> waypoints,
                        RouteOptions routeOptions,
                        TransportationMode mode,
                        long departureTimeOfTheDay,
                        RouteCalculationOptions routeCalculationOptions,
                        RouteType routeType) {
            this.origin = formatLocation(origin.getPosition());
            this.destination = formatLocation(destination.getPosition());
            this.options = routeOptions;
            this.mode = mode;
            this.departureTime = departureTimeOfTheDay;
            for (Place place : waypoints) {
                this.waypoints.add(formatLocation(place.getPosition()));
            }
            this.routeType = routeType;
            this.alternativesCount = routeCalculationOptions.getAlternativesCount(mode);
        }

        /**
         * Renders latitude, longitude and altitude as "lat : lon : alt", so the same coordinates
         * at different altitudes give different keys.
         */
        private static String formatLocation(GeoLocation location) {
            return location.getLatitude() + " : " +
                    location.getLongitude() + " : " +
                    location.getAltitude();
        }

        /**
         * Compares all eight fields. Mode and route type are enums used in switch statements, so
         * they are compared by identity; strings, options and waypoint lists are compared with
         * equals, and null fields count as equal to each other.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CacheKey cacheKey = (CacheKey) o;

            if (departureTime != cacheKey.departureTime) return false;
            if (alternativesCount != cacheKey.alternativesCount) return false;
            if (origin != null ? !origin.equals(cacheKey.origin) : cacheKey.origin != null)
                return false;
            if (destination != null ? !destination.equals(cacheKey.destination) : cacheKey.destination != null)
                return false;
            if (options != null ? !options.equals(cacheKey.options) : cacheKey.options != null)
                return false;
            if (mode != cacheKey.mode) return false;
            if (routeType != cacheKey.routeType) return false;
            return waypoints != null ? waypoints.equals(cacheKey.waypoints) : cacheKey.waypoints == null;

        }

        /**
         * Combines the same fields as equals, so equal keys hash alike; the long departure time is
         * folded by XORing its two 32-bit halves.
         */
        @Override
        public final int hashCode() {
            int result = origin != null ? origin.hashCode() : 0;
            result = 31 * result + (destination != null ? destination.hashCode() : 0);
            result = 31 * result + (options != null ? options.hashCode() : 0);
            result = 31 * result + (mode != null ? mode.hashCode() : 0);
            result = 31 * result + (int) (departureTime ^ (departureTime >>> 32));
            result = 31 * result + alternativesCount;
            result = 31 * result + (routeType != null ? routeType.hashCode() : 0);
            result = 31 * result + (waypoints != null ? waypoints.hashCode() : 0);
            return result;
        }
    }

}
