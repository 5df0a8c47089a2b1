/*
 * Translates the automotive SDK's route type, route options and transportation mode into the
 * legacy com.here.android.mpa routing classes. The public method builds legacy options from the
 * enabled flags, or a fresh default object when none are given, and then always sets a transport
 * mode on it, so its result is never null.
 */
package app.charging;

import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.CARPOOL;
import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.FERRIES;
import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.MOTORAIL_TRAINS;
import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.MOTORWAYS;
import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.TOLL_ROADS;
import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.TUNNELS;
import static com.here.automotive.sdk.mobile.route.RouteOptions.Option.UNPAVED_ROADS;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.TransportationMode;

import app.platform.RouteWaypointFactory;

/**
 * Converts automotive SDK route options to HERE SDK routing options.
 */
public final class RouteOptionsConverter {

    /**
     * The three named route types map one to one; any other value yields null.
     */
    @Nullable
    static com.here.android.mpa.routing.RouteOptions.Type toLegacyRouteType(@NonNull RouteType routeType) {
        switch (routeType) {
            case FASTEST:
                return com.here.android.mpa.routing.RouteOptions.Type.FASTEST;
            case SHORTEST:
                return com.here.android.mpa.routing.RouteOptions.Type.SHORTEST;
            case BALANCED:
                return com.here.android.mpa.routing.RouteOptions.Type.BALANCED;
            default:
                return null;
        }
    }

    /**
     * A null mode leaves transportMode null, and that null is still passed to setTransportMode.
     * PEDESTRIAN and PUBLIC_TRANSPORT map directly, and every other mode becomes CAR.
     */
    public static com.here.android.mpa.routing.RouteOptions toLegacyRouteOptions(@Nullable RouteOptions originalRouteOptions,
                                                                                 @Nullable TransportationMode mode) {
        com.here.android.mpa.routing.RouteOptions routeOptions = toLegacyRouteOptions(originalRouteOptions);

        com.here.android.mpa.routing.RouteOptions.TransportMode transportMode = null;
        if (mode != null) {
            switch (mode) {
                case PEDESTRIAN:
                    transportMode = com.here.android.mpa.routing.RouteOptions.TransportMode.PEDESTRIAN;
                    break;
                case PUBLIC_TRANSPORT:
                    transportMode = com.here.android.mpa.routing.RouteOptions.TransportMode.PUBLIC_TRANSPORT;
                    break;
                default:
                    transportMode = com.here.android.mpa.routing.RouteOptions.TransportMode.CAR;
                    break;

            }
        }
        // Null input options produce a legacy object with its default flags.
        if (routeOptions == null) {
            routeOptions = new com.here.android.mpa.routing.RouteOptions();
        }
        routeOptions.setTransportMode(transportMode);
        return routeOptions;
    }

    /**
     * Copies seven avoidance flags, each set to whether the matching option is enabled. MOTORWAYS
     * maps to highways, MOTORAIL_TRAINS to car shuttle trains and UNPAVED_ROADS to dirt roads.
     */
    @Nullable
    private static com.here.android.mpa.routing.RouteOptions toLegacyRouteOptions(@Nullable RouteOptions routeOptions) {
        if (routeOptions == null) {
            return null;
        }
        RouteWaypointFactory.getInstance();
        com.here.android.mpa.routing.RouteOptions legacyRouteOptions = new com.here.android.mpa.routing.RouteOptions();

        legacyRouteOptions.setCarpoolAllowed(routeOptions.isEnabled(CARPOOL));
        legacyRouteOptions.setFerriesAllowed(routeOptions.isEnabled(FERRIES));
        legacyRouteOptions.setCarShuttleTrainsAllowed(routeOptions.isEnabled(MOTORAIL_TRAINS));
        legacyRouteOptions.setHighwaysAllowed(routeOptions.isEnabled(MOTORWAYS));
        legacyRouteOptions.setDirtRoadsAllowed(routeOptions.isEnabled(UNPAVED_ROADS));
        legacyRouteOptions.setTunnelsAllowed(routeOptions.isEnabled(TUNNELS));
        legacyRouteOptions.setTollRoadsAllowed(routeOptions.isEnabled(TOLL_ROADS));

        return legacyRouteOptions;
    }

}
