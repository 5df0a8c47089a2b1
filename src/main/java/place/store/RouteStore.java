/*
 * Reads, saves and deletes routes through the store held by the AutomotiveSessionManager instance.
 * getRoutes wraps the store's list for an identifier as it is, while getSortedRoutes sorts a copy,
 * either by custom id order or by last-updated time. Before saving, each segment's destination and
 * via places that the waypoint policy does not already count as waypoints are turned into
 * waypoints, editing the routes passed in. getInstance hands out the shared object only once the
 * session is ready.
 */
package place.store;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.config.WaypointTransformationPolicy;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import app.data.tag.AutomotiveSessionManager;

public final class RouteStore {

    private RouteStore() {
    }

    @NonNull
    public static List<RouteEntity> getRoutes(@NonNull RouteIdentifier route) {
        List<RouteEntity> routeList = (List) AutomotiveSessionManager.getInstance().getStore().getRoutesByIdentifier().get(route);
        if (routeList == null) {
            routeList = new ArrayList<>();
        }
        // Collections.unmodifiableList wraps the store's own list without copying it, so later
        // changes to that list show through.
        return Collections.unmodifiableList(routeList);
    }

    @NonNull
    public static List<RouteEntity> getSortedRoutes(@NonNull RouteIdentifier identifier, @NonNull SortMethod sortMethod) {
        List routeList = (List) AutomotiveSessionManager.getInstance().getStore().getRoutesByIdentifier().get(identifier);
        if (routeList == null) {
            return Collections.unmodifiableList(new ArrayList());
        } else {
            // The copy is what gets sorted, keeping the store's list in its original order.
            routeList = new ArrayList(routeList);
            if (sortMethod == SortMethod.CUSTOM_ORDER) {
                List routeOrder = AutomotiveSessionManager.getInstance().getStore().getRouteIds(identifier);
                if (routeOrder != null) {
                    Collections.sort(routeList, new IdOrderComparator(routeOrder));
                }
            } else {
                // Only LASTUSED is supported here; any other method except CUSTOM_ORDER throws
                // UnsupportedOperationException.
                Collections.sort(routeList, SortComparators.routeComparatorFor(sortMethod, identifier));
            }
            return Collections.unmodifiableList(routeList);
        }
    }

    public static RouteStore getInstance() {
        if (AutomotiveSessionManager.getInstance().isReady()) {
            return RouteStoreHolder.INSTANCE;
        } else {
            throw new IllegalStateException("Connect to AutomotiveSdk first");
        }
    }

    public final void saveRoute(@NonNull RouteEntity route) {
        // A singleton list is enough here, because transformWaypoints edits each route's segments
        // and never the list itself.
        saveRoutes(Collections.singletonList(route));
    }

    public static void saveRoutes(@NonNull List<RouteEntity> routes) {
        for (RouteEntity route : routes) {
            transformWaypoints(route);
        }

        AutomotiveSessionManager.getInstance().getStore().saveRoutes(routes);
    }

    /**
     * This runs the opposite way from the place store: places that are not yet waypoints become
     * waypoints, and places that already are waypoints are left as they are.
     */
    private static void transformWaypoints(RouteEntity route) {
        WaypointTransformationPolicy policy = AutomotiveSessionManager.getInstance().getSettings().
                getWaypointTransformationPolicy();

        for (RouteSegment segment : route.routeSegments) {
            Place destination = segment.getDestination();
            if (!policy.isWaypoint(destination)) {
                ValueHolder.RouteTagHelper.unwrapValue(segment).setDestination(policy.transformToWaypoint(destination));
            }

            // The via list from the segment is edited through its iterator, so it must support
            // remove and add. Each replacement keeps its via's position in the list.
            ListIterator<Place> viaIterator = segment.getViaList().listIterator();

            while (viaIterator.hasNext()) {
                Place via = viaIterator.next();
                if (!policy.isWaypoint(via)) {
                    viaIterator.remove();
                    viaIterator.add(policy.transformToWaypoint(via));
                }
            }
        }
    }

    public static void deleteRoutes(@NonNull List<RouteEntity> routeList) {
        AutomotiveSessionManager.getInstance().getStore().deleteRoutes(routeList);
    }

    static final class RouteStoreHolder {
        private static final RouteStore INSTANCE = new RouteStore();
    }
}
