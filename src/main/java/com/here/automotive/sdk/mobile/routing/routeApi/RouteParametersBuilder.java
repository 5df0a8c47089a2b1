/*
 * Turns a MultimodalRoute into routing query parameters. paramsFromRoute adds one waypoint
 * parameter per segment, built from that segment's destination. It also adds a single mode
 * parameter built from the first segment, to which avoidanceParams appends the features that
 * segment's options have disabled.
 */
package com.here.automotive.sdk.mobile.routing.routeApi;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds route parameters for HERE backend.
 */

public class RouteParametersBuilder {

    /**
     * Each option the segment has disabled becomes "feature:-1", joined with a leading ";" so the
     * result appends straight onto mode, e.g. tolls and ferries off give
     * ";tollroad:-1;boatFerry:-1". HashMap order means the features may come in any order, and
     * null options or no disabled option give "".
     */
    private static String avoidanceParams(@NonNull RouteSegment segment) {
        Map<String, RouteOptions.Option> avoidances = new HashMap<>();

        avoidances.put("tollroad", RouteOptions.Option.TOLL_ROADS);
        avoidances.put("motorway", RouteOptions.Option.MOTORWAYS);
        avoidances.put("boatFerry", RouteOptions.Option.FERRIES);
        avoidances.put("railFerry", RouteOptions.Option.MOTORAIL_TRAINS);
        avoidances.put("tunnel", RouteOptions.Option.TUNNELS);
        avoidances.put("dirtRoad", RouteOptions.Option.UNPAVED_ROADS);

        List<String> avoidanceList = new ArrayList<>();
        for (Map.Entry<String, RouteOptions.Option> entry : avoidances.entrySet()) {
            if (segment.getOptions() != null && !segment.getOptions().isEnabled(entry.getValue())) {
                avoidanceList.add(String.format(Locale.US, "%s:%d", entry.getKey(), -1));
            }
        }

        if (avoidanceList.isEmpty()) {
            return "";
        }

        return ";" + TextUtils.join(";", avoidanceList);
    }

    /**
     * Route types and options of later segments never affect mode, and a route without segments
     * gives an empty map.
     */
    @NonNull
    public Map<String, String> paramsFromRoute(@NonNull MultimodalRoute route) {
        Map<String, String> routeParams = new HashMap<>();

        for (int i = 0; i < route.getSegments().size(); i++) {
            RouteSegment segment = route.getSegments().get(i);
            // The destination of segment i becomes waypoint i with six decimals, e.g.
            // "geo!52.520000,13.405000". Segment 0 holds the origin (RouteBuilder.setOrigin), so it is waypoint0.
            String destinationParam = String.format(Locale.US,
                "geo!%f,%f",
                segment.getDestination().getPosition().getLatitude(),
                segment.getDestination().getPosition().getLongitude());
            routeParams.put(String.format(Locale.US, "waypoint%d", i), destinationParam);

            if (i == 0) {
                // mode should be added only once based on the first segment
                String modeName = "";
                // A null route type leaves the name empty, so mode starts with ";car;"; otherwise
                // a type named FASTEST, for example, gives "fastest;car;traffic:disabled".
                if (segment.getRouteType() != null) {
                    if (segment.getRouteType().name() != null) {
                        modeName = segment.getRouteType().name().toLowerCase();
                    }
                }

                String mode = modeName
                    + ";car;"
                    + "traffic:disabled"
                    + avoidanceParams(segment);
                routeParams.put("mode", mode);
            }
        }

        return routeParams;
    }
}
