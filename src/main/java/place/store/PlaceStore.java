/*
 * Reads, saves and deletes places through the store held by the AutomotiveSessionManager instance,
 * adding sorting and waypoint handling on top. getSortedPlaces copies the store's list for one
 * identifier and sorts the copy, either by custom id order or with a SortComparators comparator.
 * Saving first replaces, in the caller's list, each place the waypoint policy calls a waypoint
 * with the place it transforms to. getAllPlaces leaves waypoints out of the full list, and every
 * read returns an unmodifiable list.
 */
package place.store;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.common.error.PlaceReferencedByRouteException;
import com.here.automotive.sdk.mobile.config.WaypointTransformationPolicy;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import app.creators.PlaceCreator;
import app.platform.PlaceMatcher;
import app.data.tag.AutomotiveSessionManager;

public final class PlaceStore {

    private PlaceStore() {
    }

    @NonNull
    public static List<PlaceEntity> getSortedPlaces(@NonNull PlaceIdentifier place, @NonNull SortMethod sortMethod) {
        List<PlaceEntity> placeList = (List) AutomotiveSessionManager.getInstance().getStore().getPlacesByIdentifier().get(place);
        if (placeList == null) {
            return Collections.unmodifiableList(new ArrayList());
        }
        // Sorting a copy leaves the order of the store's own list untouched.
        placeList = new ArrayList<>(placeList);
        if (sortMethod == SortMethod.CUSTOM_ORDER) {
            List<Long> placeIdentifierList = AutomotiveSessionManager.getInstance().getStore().getPlaceIds(place);
            // Without a stored id list, the copy stays in store order. Entities missing from the
            // id list sort as if they held index 0.
            if (placeIdentifierList != null) {
                Collections.sort(placeList, new IdOrderComparator(placeIdentifierList));
            }
        } else {
            // CUSTOM_ORDER is handled above; comparatorFor throws UnsupportedOperationException
            // for any method it does not support.
            Collections.sort(placeList, SortComparators.comparatorFor(sortMethod, place));
        }
        return Collections.unmodifiableList(placeList);
    }

    public final void savePlace(@NonNull PlaceEntity placeEntity) {
        // The list must be a mutable ArrayList, because transformWaypoints removes and inserts
        // elements through its iterator, and a bare Arrays.asList list rejects both.
        savePlaces(new ArrayList<>(Arrays.asList(new PlaceEntity[]{placeEntity})));
    }

    /**
     * Only this accessor checks that the session is ready, and it throws IllegalStateException
     * until it is; the static methods do not check.
     */
    public static PlaceStore getInstance() {
        if (AutomotiveSessionManager.getInstance().isReady()) {
            return PlaceStoreHolder.INSTANCE;
        }
        throw new IllegalStateException("Connect to AutomotiveSdk first");
    }

    public static void savePlaces(@NonNull List<PlaceEntity> list) {
        // Rewrites the caller's list in place before saving, so callers see the transformed places
        // and must pass a list that supports remove and add.
        transformWaypoints(list);
        AutomotiveSessionManager.getInstance().getStore().savePlaces(list);
    }

    @NonNull
    public static List<PlaceEntity> getAllPlaces() {
        List<PlaceEntity> allPlaces = AutomotiveSessionManager.getInstance().getStore().getPlaces();
        List<PlaceEntity> places = new ArrayList<>(allPlaces.size());
        for (PlaceEntity placeEntity : allPlaces) {
            if (!PlaceMatcher.isWaypoint(placeEntity)) {
                places.add(placeEntity);
            }
        }
        return Collections.unmodifiableList(places);
    }

    public static void deletePlaces(@NonNull List<PlaceEntity> list) throws PlaceReferencedByRouteException {
        for (PlaceEntity placeEntity : list) {
            // Every entity is checked for a local id before the list is handed to the store.
            ValueHolder.RouteTagHelper.checkArgument("Can't delete a place which was not created yet.", placeEntity.hasLocalId());
        }
        AutomotiveSessionManager.getInstance().getStore().deletePlaces(list);
    }

    private static void transformWaypoints(List<PlaceEntity> points) {
        WaypointTransformationPolicy waypointTransformationPolicy = AutomotiveSessionManager.getInstance().getSettings().getWaypointTransformationPolicy();
        // ListIterator.remove followed by add puts the transformed place where the waypoint stood.
        // The next call to next() moves past it, so the new element is never checked again.
        ListIterator listIterator = points.listIterator();
        while (listIterator.hasNext()) {
            Place place = PlaceCreator.createPlace((PlaceEntity) listIterator.next());
            if (waypointTransformationPolicy.isWaypoint(place)) {
                listIterator.remove();
                listIterator.add(ValueHolder.RouteTagHelper.unwrapValue(waypointTransformationPolicy.transformToPlace(place)));
            }
        }
    }

    static final class PlaceStoreHolder {
        private static final PlaceStore INSTANCE = new PlaceStore();
    }

}
