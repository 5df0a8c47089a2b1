package com.here.automotive.sdk.mobile.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.creators.MultimodalRouteCreator;

import app.data.tag.AutomotiveSessionManager;

import place.store.RouteStore;

/**
 * A provider class to access Routes of the app.
 * <p/>
 * Note: This class should only be used after the AutomotiveSdk has connected.
 * <br>
 * Routes are persisted, allowing for managing stored Routes, such as retrieving, storing, updating and deleting them.
 * <br><br>
 * <b>Tagging</b>
 * <br>
 * Routes can be tagged using the {@link RouteIdentifier}, which enable easy retrieval by categories.
 * <br><br>
 * <b>Deleting of Routes</b>
 * <br>
 * To delete a Route simply use the {@link #delete(MultimodalRoute)} function.
 */
public final class RouteProvider {

    /**
     * Static access only.
     */
    private RouteProvider() {
    }

    /**
     * Deletes a route from the persisted data.
     *
     * @param route The route to delete.
     *
     * @throws IOException Thrown when an I/O error occurs with the data backend while deleting the route.
     */
    public static void delete(@NonNull final MultimodalRoute route) throws IOException {
        ValueHolder.RouteTagHelper.checkNotNull("Route can not be null", route);
        // A single delete goes through the same batch store call as deleteAll.
        RouteStore.getInstance().deleteRoutes(Collections.singletonList(ValueHolder.RouteTagHelper.unwrapValue(route)));
    }

    /**
     * Deletes routes from persisted data.
     *
     * @param routes List of routes to delete.
     *
     * @throws IOException Thrown when I/O error occurs with the backend while deleting the routes.
     */
    public static void deleteAll(@NonNull final List<MultimodalRoute> routes) throws IOException {
        ValueHolder.RouteTagHelper.checkNotNull("Routes can not be null", routes);
        // An empty list returns without any store call.
        if (routes.isEmpty()) return;
        RouteStore.getInstance().deleteRoutes(ValueHolder.RouteTagHelper.unwrapAll(routes));
    }

    /**
     * Retrieves all routes that have been saved.
     *
     * @return All routes.
     */
    @NonNull
    public static List<MultimodalRoute> getAll() {
        final RouteStore store = RouteStore.getInstance();
        // The creator receives a read-only view, so it cannot modify the store's list.
        return MultimodalRouteCreator.createMultimodalRoutes(Collections.unmodifiableList(AutomotiveSessionManager.getInstance().getStore().getAllRoutes()));
    }

    /**
     * Retrieves a stored route with specified id.
     *
     * @param id Id of the route. Can not be null.
     * @return The stored route with given id or null if it is deleted.
     */
    @Nullable
    public static MultimodalRoute getById(@NonNull final Long id) {
        ValueHolder.RouteTagHelper.checkNotNull("id must not be null", id);
        final RouteStore store = RouteStore.getInstance();
        // Read from the session store rather than RouteStore. A route marked deleted is reported
        // as null.
        RouteEntity res = AutomotiveSessionManager.getInstance().getStore().getRoute(id);
        res = res.isDeleted()? null : res;
        if(res!=null) {
            return MultimodalRouteCreator.createMultimodalRoute(res);
        } else {
            return null;
        }
    }

    /**
     * Retrieves a list of routes that are explicitly tagged with specified identifier.
     *
     * @param identifier RouteIdentifier to retrieve.
     * @return The list of routes tagged with the specified identifier.
     */
    @NonNull
    public static List<MultimodalRoute> getByTag(@NonNull final RouteIdentifier identifier) {
        ValueHolder.RouteTagHelper.checkNotNull("tag must not be null", identifier);
        final RouteStore store = RouteStore.getInstance();
        return MultimodalRouteCreator.createMultimodalRoutes(store.getRoutes(identifier));
    }

    /**
     * Stores a route into persisted data.
     *
     * @param route The route to store.
     *
     * @throws IOException Thrown when an I/O error occurs with the backend while persisting route.
     */
    public static void save(@NonNull final MultimodalRoute route) throws IOException {
        ValueHolder.RouteTagHelper.checkNotNull("route must not be null", route);
        // Runs before unwrapping and storing, so a check failure leaves the store unchanged.
        PreSaveChecker.checkRoute();
        RouteStore.getInstance().saveRoute(ValueHolder.RouteTagHelper.unwrapValue(route));
    }

    /**
     * Stores a list of routes into persisted data.
     *
     * @param routes List of routes to be saved.
     *
     * @throws IOException Thrown when I/O error occurs with the data backend while persisting
     * routes.
     * @throws IllegalArgumentException If routes or an element in routes is null.
     */
    public static void saveAll(@NonNull final List<MultimodalRoute> routes) throws IOException {
        // Nulls raise IllegalArgumentException here, unlike save. All elements are checked before
        // any is stored, so a single null aborts the batch.
        if (routes == null){
            throw new IllegalArgumentException("routes can't be null");
        }
        for (MultimodalRoute route : routes) {
            if(route == null){
                throw new IllegalArgumentException("routes can't be null");
            }
            PreSaveChecker.checkRoute();
        }
        final RouteStore store = RouteStore.getInstance();
        // All routes are stored in one batch call.
        store.saveRoutes(ValueHolder.RouteTagHelper.unwrapAll(routes));
    }

    /**
     * Sets the order of routes to match the given route identifier
     * The list provided must be a complete list of the currently stored routes tagged with the routeIdentifier.
     *
     * @param routes List of routes in order that they should be saved under the routeIdentifier.
     * @param routeIdentifier that the routes should be moved to.
     *
     * @throws IOException Thrown when I/O error occurs with the data backend while reordering routes.
     * @throws IllegalArgumentException Thrown if some of the routes are not tagged or are not saved.
     * @throws IllegalStateException Thrown if initialization is not complete or resulted with error.
     */
    public static void saveOrder(@NonNull final List<MultimodalRoute> routes, @NonNull final RouteIdentifier routeIdentifier) throws IOException {
        ValueHolder.RouteTagHelper.checkNotNull("The list must not be null",routes);
        ValueHolder.RouteTagHelper.checkNotNull("Identifier must not be null",routeIdentifier);
        final RouteStore store = RouteStore.getInstance();
        final List<RouteEntity> entities = ValueHolder.RouteTagHelper.unwrapAll(routes);

        //Test that the set of routes matches the set stored for the tag.
        final List<RouteEntity> taggedEntries = AutomotiveSessionManager.getInstance().getStore().getRoutesByIdentifier().get(routeIdentifier);
        // A missing list for the identifier is treated as initialization not finished.
        if(taggedEntries == null)
            throw new IllegalStateException("Initialization is not complete or resulted with error");
        final Set<RouteEntity> orderSet = new HashSet<>(taggedEntries);
        // Every given route must be tagged with this identifier, and the list size must equal the
        // number of distinct tagged routes. Otherwise nothing is reordered.
        if (!orderSet.containsAll(entities)||entities.size()!=orderSet.size()) {
            throw new IllegalArgumentException("Some of the routes are not tagged or are not saved");
        }

        // Reached only after validation. The order of the given list becomes the stored order.
        AutomotiveSessionManager.getInstance().getStore().addRoutes(entities, routeIdentifier);
    }

    /**
     * Retrieves a list of routes sorted by specified {@link SortMethod} by a specified tag.
     * @param identifier RoutesIdentifier to be matched
     * @param sortMethod SortMethod to be applied on the routes list.
     * @return list of sorted routes by a specified tag.
     */
    @NonNull
    public static List<MultimodalRoute> getByTag(@NonNull final RouteIdentifier identifier, @NonNull final SortMethod sortMethod){
        ValueHolder.RouteTagHelper.checkNotNull("tag must not be null", identifier);
        final RouteStore store = RouteStore.getInstance();
        // Sorting is done by the store, not in memory here.
        return MultimodalRouteCreator.createMultimodalRoutes(store.getSortedRoutes(identifier,sortMethod));
    }
}
