package com.here.automotive.sdk.mobile.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.common.error.PlaceReferencedByRouteException;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.creators.PlaceCreator;

import app.platform.PlaceMatcher;

import app.data.tag.AutomotiveSessionManager;

import place.store.PlaceStore;

/**
 * A provider class to access Places.
 * <p/>
 * Note: This class should only be used after the AutomotiveSdk has connected.
 *
 * It allows for managing stored Places, such as retrieving, storing, updating and deleting them.
 */
public final class PlaceProvider {


    /**
     * Static access only.
     */
    private PlaceProvider() {
    }

    /**
     * Removes the {@link Place} from the database.
     * In case place already has been set as one of the events for multimodal route,
     * the method will throw an exception.
     *
     * @param place {@link Place} to be removed.
     * @throws IOException                      Thrown when I/O error occurs with the data backend while
     *                                          deleting the place.
     * @throws PlaceReferencedByRouteException  Thrown when deleting the place that is referenced by a route event.
     */
    @SuppressWarnings("squid:S1160")
    public static void delete(@NonNull Place place) throws IOException, PlaceReferencedByRouteException {
        ValueHolder.RouteTagHelper.checkNotNull("place must not be null", place);
        // A single delete goes through the same batch store call as deleteAll.
        PlaceStore.getInstance().deletePlaces(Collections.singletonList(ValueHolder.RouteTagHelper.unwrapValue(place)));
    }

    /**
     * Removes the specified {@link Place}s from the database.
     * It throws an exception if any of provided places have been already assigned as events for multimodal routes.
     *
     * @param places List of places to be removed.
     * @throws IOException Thrown when I/O error occurs with the data backend while deleting
     *                     the places.
     * @throws PlaceReferencedByRouteException  Thrown when deleting the place that is referenced by a route event.
     */
    @SuppressWarnings("squid:S1160")
    public static void deleteAll(@NonNull List<Place> places) throws IOException, PlaceReferencedByRouteException {
        ValueHolder.RouteTagHelper.checkNotNull("places must not be null", places);
        // An empty list returns without any store call.
        if (places.isEmpty()) return;
        PlaceStore.getInstance().deletePlaces(ValueHolder.RouteTagHelper.unwrapAll(places));
    }

    /**
     * Retrieves all saved Places.
     *
     * @return All places that have been saved.
     */
    @NonNull
    public static List<Place> getAll() {
        return PlaceCreator.createPlaces(PlaceStore.getInstance().getAllPlaces());
    }

    /**
     * Retrieves a Place with the given id.
     *
     * @param id Id of the Place. Can not be null.
     * @return The place with given id or null if it is deleted.
     */
    @Nullable
    public static Place getById(@NonNull final Long id) {
        ValueHolder.RouteTagHelper.checkNotNull("id must not be null", id);
        final PlaceStore store = PlaceStore.getInstance();
        // Read from the session store rather than PlaceStore. An entity marked deleted is reported
        // as null.
        PlaceEntity place = AutomotiveSessionManager.getInstance().getStore().getPlace(id);
        place = place.isDeleted() ? null : place;
        if (place != null) {
            return PlaceCreator.createPlace(place);
        } else {
            return null;
        }
    }

    /**
     * Retrieves all Places that are tagged with specified tag.
     *
     * @param tag PlaceIdentifier subCategory to retrieve.
     * @return The list of places tagged with the tag.
     */
    @NonNull
    public static List<Place> getByTag(final PlaceIdentifier tag) {
        ValueHolder.RouteTagHelper.checkNotNull("tag must not be null", tag);

        final PlaceStore store = PlaceStore.getInstance();
        // The map holds one list per identifier. A missing entry yields an empty result instead of
        // null.
        final List<PlaceEntity> places = AutomotiveSessionManager.getInstance().getStore().getPlacesByIdentifier().get(tag);

        return PlaceCreator.createPlaces(Collections.unmodifiableList(places != null ? places : new ArrayList<>()));
    }

    /**
     * Searches for a stored place that matches the given place.
     *
     * @param place to find a match for
     * @return the matching stored {@link Place}, if a match is found. Otherwise a duplicate of the given place.
     */
    public static Place matchPlaceWithExisting(@NonNull final Place place) {
        ValueHolder.RouteTagHelper.checkNotNull("place must not be null", place);
        final List<Place> places = matchPlacesWithExisting(Collections.singletonList(place));
        // The batch call returns one entry per input in input order, so index 0 belongs to this
        // place.
        return places.get(0);
    }

    /**
     * Searches for stored places that match the given ones.
     *
     * @param places to find matches for
     * @return the list of matching stored places. If for a given place there is no matching stored place,
     * its duplicate is returned in its position.
     */
    public static List<Place> matchPlacesWithExisting(@NonNull final List<Place> places) {
        ValueHolder.RouteTagHelper.checkNotNull("places must not be null", places);
        final PlaceStore placeStore = PlaceStore.getInstance();
        List<PlaceEntity> storedPlaces;

        final List<PlaceEntity> matchMatchedPlaces = ValueHolder.RouteTagHelper.unwrapAll(places);


        // Loaded once and scanned for every input, which costs inputs times stored comparisons.
        storedPlaces = placeStore.getAllPlaces();

        List<PlaceEntity> matchResult = new ArrayList<>(matchMatchedPlaces.size());
        for (final PlaceEntity newPlace : matchMatchedPlaces) {
            PlaceEntity mergeTarget = null;

            for (final PlaceEntity existingPlace : storedPlaces) {
                // The first mergeable stored place wins, so store order decides between several
                // candidates.
                if (PlaceMatcher.areMergeablePlaces(newPlace, existingPlace)) {
                    mergeTarget = existingPlace;
                    break;
                }
            }

            if (mergeTarget != null) {
                matchResult.add(mergeTarget);
            } else {
                // With no stored match, a duplicate takes this position, keeping the result
                // aligned one-to-one with the input list.
                matchResult.add(newPlace.duplicate());
            }
        }

        return PlaceCreator.createPlaces(matchResult);
    }

    /**
     * Stores a Place.
     *
     * @param place The place to save.
     *
     * @throws IOException Thrown when I/O error occurs with the data backend while persisting
     *                     the place.
     */
    @SuppressWarnings("squid:S1166")
    public static void save(@NonNull final Place place) throws IOException {
        ValueHolder.RouteTagHelper.checkNotNull("place must not be null", place);
        // Runs before unwrapping, so a check failure leaves the store untouched.
        PreSaveChecker.checkPlace();
        final PlaceStore store = PlaceStore.getInstance();
        final PlaceEntity entity = ValueHolder.RouteTagHelper.unwrapValue(place);

        store.savePlace(entity);
    }


    /**
     * Stores a list of places.
     *
     * @param places List of places to be saved.
     *
     * @throws IOException Thrown when I/O error occurs with the data backend while persisting
     * places
     * @throws IllegalArgumentException If places or an element in places is null.
     */
    @SuppressWarnings("squid:S1166")
    public static void saveAll(@NonNull final List<Place> places) throws IOException {
        // Nulls raise IllegalArgumentException here, unlike save. Every element is checked before
        // anything is stored, so a single null aborts the whole batch.
        if (places == null){
            throw new IllegalArgumentException("places can't be null");
        }
        for (Place place : places) {
            if(place == null){
                throw new IllegalArgumentException("places can't be null");
            }
            PreSaveChecker.checkPlace();
        }
        final PlaceStore store = PlaceStore.getInstance();
        final List<PlaceEntity> entities = ValueHolder.RouteTagHelper.unwrapAll(places);

        store.savePlaces(entities);
    }

    /**
     * Sets the order of places to match the given place identifier
     * The list provided must be a complete list of the currently stored places tagged with the placeIdentifier.
     *
     * @param places List of places in order that they should be save under the place identifier.
     * @param identifier that the places should be moved to.
     *
     * @throws IOException Thrown when I/O error occurs with the data backend while reordering places.
     * @throws IllegalArgumentException Thrown if some of the places are not tagged or are not saved.
     * @throws IllegalStateException Thrown if initialization is not complete or resulted with error.
     */
    @SuppressWarnings("squid:S1166")
    public static void saveOrder(@NonNull final List<Place> places, final PlaceIdentifier identifier) throws IOException {
        ValueHolder.RouteTagHelper.checkNotNull("places must not be null",places);
        ValueHolder.RouteTagHelper.checkNotNull("identifier must not be null",identifier);
        final PlaceStore store = PlaceStore.getInstance();
        final List<PlaceEntity> entities = ValueHolder.RouteTagHelper.unwrapAll(places);

        //Test that the set of places matches the set stored for the tag.
        final List<PlaceEntity> taggedEntries = AutomotiveSessionManager.getInstance().getStore().getPlacesByIdentifier().get(identifier);
        // A missing list for the identifier is treated as initialization not finished.
        if(taggedEntries == null)
            throw new IllegalStateException("Initialization is not complete or resulted with error");
        final Set<PlaceEntity> orderSet = new HashSet<>(taggedEntries);
        // Every given entity must be tagged with this identifier, and the list size must equal the
        // number of distinct tagged entities. Otherwise nothing is reordered.
        if (!orderSet.containsAll(entities)||entities.size()!=orderSet.size()) {
            throw new IllegalArgumentException("Some of the places are not tagged or are not saved");
        }

        // Reached only after validation. The order of the given list becomes the stored order.
        AutomotiveSessionManager.getInstance().getStore().addPlaces(entities, identifier);
    }


    /**
     * Retrieves places by a specified tag and sorted according to specified {@link SortMethod}
     *
     * @param tag PlaceIdentifier to search places by
     * @param sortMethod SortMethod to be applied on the returned list.
     * @return List of Places sorted according to specified sortMethod returned in a query by a
     * specified tag
     */
    @NonNull
    public static List<Place> getByTag(final PlaceIdentifier tag, @NonNull final SortMethod sortMethod){
        ValueHolder.RouteTagHelper.checkNotNull("identifier must not be null", tag);
        ValueHolder.RouteTagHelper.checkNotNull("sortMethod must not be null", sortMethod);

        PlaceStore store = PlaceStore.getInstance();
        // Sorting is done by the store, not in memory here.
        return PlaceCreator.createPlaces(store.getSortedPlaces(tag,sortMethod));
    }

}
