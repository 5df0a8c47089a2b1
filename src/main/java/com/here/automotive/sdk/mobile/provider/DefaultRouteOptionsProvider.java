package com.here.automotive.sdk.mobile.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.RouteTag;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.creators.MultimodalRouteCreator;

import app.data.tag.AutomotiveSessionManager;

import place.store.RouteStore;

/**
 * A provider class for managing the default RouteOptions.
 * If nothing has been saved then all options of the default route options are enabled.
 *
 * Note: This class should only be used after the AutomotiveSdk has connected.
 *
 */
public class DefaultRouteOptionsProvider {

    /**
     * Options come only from the first segment of the first default-tagged route. Returns null
     * when there is no such route or segment.
     */
    @Nullable
    private static RouteOptions findDefaultRouteOptions() {
        RouteOptions routeOptions = null;
        RouteEntity defaultRoute = findDefaultRouteEntity();

        if (defaultRoute != null && !defaultRoute.routeSegments.isEmpty()) {
            RouteSegment routeSegment = defaultRoute.routeSegments.get(0);
            // A null first segment is treated as options not set.
            if (routeSegment != null) {
                routeOptions = routeSegment.getOptions();
            }
        }
        return routeOptions;
    }

    @NonNull
    private static RouteSegment buildDefaultSegment(RouteOptions routeOptions) {
        // Placeholder destination; the segment only carries the route options.
        final GeoLocation defaultLocation = new GeoLocation(0.0, 0.0);
        return new RouteSegment.Builder()
            .setDestination(new Place(defaultLocation, ""))
            .setRouteOptions(routeOptions)
            .build();
    }

    @Nullable
    private static RouteEntity findDefaultRouteEntity() {
        List<RouteEntity> routeEntities = RouteStore.getInstance()
            .getRoutes(RouteIdentifier.DEFAULT);

        // If the store returns several default routes, only the first is read and updated.
        if (routeEntities != null && !routeEntities.isEmpty()) {
            return routeEntities.get(0);
        } else {
            return null;
        }
    }

    /**
     * Gets options for default route. If they have not been set, this will return a RouteOptions
     * with all options enabled
     *
     * @return The route options for the default route.
     */
    @NonNull
    public static RouteOptions get() {
        RouteOptions routeOptions = findDefaultRouteOptions();
        // The all-enabled fallback is built fresh on each call and is never persisted.
        return routeOptions != null ? routeOptions : new RouteOptions.Builder().enableAll().build();
    }

    /**
     * Gets list of options enabled by the default route options.
     * If they have not been set, this will return a set with all options enabled.
     *
     * @return The set of options enabled for the default route configuration.
     */
    @NonNull
    public static Set<RouteOptions.Option> getEnabled() {
        // Unlike get(), this reads the store only once the session is ready. Before that it falls
        // back to all options enabled.
        if (AutomotiveSessionManager.getInstance().isReady()) {
            RouteOptions routeOptions = findDefaultRouteOptions();

            if (routeOptions != null) {
                return routeOptions.getEnabledOptions();
            }
        }
        // Every Option value, returned as a new mutable set.
        return new HashSet<>(Arrays.asList(RouteOptions.Option.values()));
    }

    /**
     * Saves the given RouteOptions as default route options. If default route does not exist
     * then it is created.
     *
     * @param options RouteOptions to be saved as default route options.
     * @throws IOException Thrown when an I/O error occurs with the data backend while persisting
     *                     the default route options.
     */
    public static void save(RouteOptions options) throws IOException {
        // Three cases: there is no default route, the default route has no segments, or the first
        // segment already exists and its options are replaced in place.
        RouteEntity defaultRoute = findDefaultRouteEntity();

        if (defaultRoute == null) {
            defaultRoute = new RouteEntity();
            defaultRoute.insertRouteSegment(buildDefaultSegment(options), 0);
            // findDefaultRouteEntity locates the route by this DEFAULT tag. Without the tag, each
            // save would create another route.
            final RouteTag tag = new RouteTag(RouteIdentifier.DEFAULT);
            defaultRoute.addTag(tag);
        } else if (defaultRoute.routeSegments.isEmpty()) {
            defaultRoute.insertRouteSegment(buildDefaultSegment(options), 0);
        } else {
            defaultRoute.routeSegments.get(0).setOptions(options);
        }

        // Goes through RouteProvider.save, so its pre-save check and IOException apply.
        RouteProvider.save(MultimodalRouteCreator.createMultimodalRoute(defaultRoute));
    }

    /**
     * Saves the given list of route options types as RouteOptions of default route.
     * If default route does not exist then it is created.
     *
     * @param routeOptionsTypes List of route options types to be enabled for default route.
     * @throws IOException Thrown when an I/O error occurs with the data backend while persisting
     *                     the default route options.
     * @see #save(RouteOptions)
     */
    public static void save(Collection<RouteOptions.Option> routeOptionsTypes) throws IOException {
        // Starts from all options disabled, so any option missing from the collection is saved as
        // off. A null collection saves everything disabled.
        final RouteOptions.Builder builder = new RouteOptions.Builder().disableAll();
        if (routeOptionsTypes != null) {
            for (RouteOptions.Option optionType : routeOptionsTypes) {
                builder.setEnabled(optionType, true);
            }
        }
        save(builder.build());
    }
}
