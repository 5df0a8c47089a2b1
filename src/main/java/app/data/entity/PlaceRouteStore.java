package app.data.entity;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.here.automotive.sdk.mobile.common.error.PlaceReferencedByRouteException;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;

import java.io.IOException;
import java.util.List;

/**
 * Storage contract for places, routes and their tags. Entities are grouped by identifier.
 * getPlaceIds and getRouteIds return the ids under one identifier, matching
 * EntityCache.EntitySource.getIds. The ByIdentifier methods return the same grouping as entities.
 * deletePlaces declares PlaceReferencedByRouteException and deleteRoutes declares nothing, so only
 * place deletion needs that handler. restore takes a file path and reports read failures as
 * IOException.
 */
public interface PlaceRouteStore {

    /**
     * Saves a list of PlaceEntity objects.
     *
     * @param entities The PlaceEntity objects to save.
     */
    void savePlaces(@NonNull List<PlaceEntity> entities);

    /**
     * Saves a list of PlaceEntity for a specific PlaceIdentifier.
     *
     * @param entities The PlaceEntity objects to save.
     * @param identifier The PlaceIdentifier for the entities.
     */
    void addPlaces(@NonNull List<PlaceEntity> entities, @NonNull PlaceIdentifier identifier);

    /**
     * Gather all PlaceEntity objects from storage
     *
     * @return List of PlaceEntity
     */
    List<PlaceEntity> getPlaces();

    /**
     * Queries PlaceEntity identification id from its field.
     *
     * @return List, place ids.
     */
    List<Long> getPlaceIds(@NonNull PlaceIdentifier filter);

    /**
     * Gathers all PlaceIdentifier and PlaceEntity combinations.
     */
    SimpleArrayMap<PlaceIdentifier, List<PlaceEntity>> getPlacesByIdentifier();

    /**
     * Gets all PlaceEntity objects from storage that are visible.
     *
     * @return List of PlaceEntity objects.
     */
    List<PlaceEntity> getVisiblePlaces();

    /**
     * Removes a list of entities from storage.
     *
     * @param entities The PlaceEntity objects to delete.
     */
    void deletePlaces(@NonNull List<PlaceEntity> entities) throws PlaceReferencedByRouteException;

    /**
     * Gathers place from storage based on their identification id.
     *
     * @param id Place identification id.
     */
    PlaceEntity getPlace(long id);

    /**
     * Retrieves all place tags persistable models.
     *
     * @return List of place tag persistable models.
     */
    List<TagModel> getPlaceTagEntities();

    /**
     * Persists or updates place tag persistable model.
     *
     * @param tagPersistable Place tag persistable model.
     */
    void savePlaceTags(@NonNull List<PlaceTagPersistable> tagPersistable);

    /**
     * Retrieves all place tags persistable models.
     *
     * @return List of place tag persistable models.
     */
    List<PlaceTagPersistable> getPlaceTagPersistables();

    /**
     * Remove a list of TagModel from storage.
     */
    void removeTags(@NonNull List<TagModel> tags);

    /**
     * Saves a list of RouteEntity objects.
     *
     * @param entities The RouteEntity objects to save.
     */
    void saveRoutes(@NonNull List<RouteEntity> entities);

    /**
     * Saves a list of RouteEntity for a specific RouteIdentifier.
     *
     * @param entities The RouteEntity objects to save.
     * @param identifier The RouteIdentifier for the entities.
     */
    void addRoutes(@NonNull List<RouteEntity> entities, @NonNull RouteIdentifier identifier);

    /**
     * Gather all RouteEntity objects from storage
     *
     * @return List of RouteEntity
     */
    List<RouteEntity> getRoutes();

    /**
     * Gathers all RouteIdentifier and RouteEntity combinations.
     */
    SimpleArrayMap<RouteIdentifier, List<RouteEntity>> getRoutesByIdentifier();

    /**
     * Gets all RouteEntity objects from storage.
     *
     * @return List of RouteEntity objects.
     */
    List<RouteEntity> getAllRoutes();

    /**
     * Removes a list of routes from storage.
     *
     * @param entities The RouteEntity objects to delete.
     */
    void deleteRoutes(@NonNull List<RouteEntity> entities);

    /**
     * Gathers route from storage based on their identification id.
     *
     * @param id Route identification id.
     */
    RouteEntity getRoute(long id);

    /**
     * Retrieves all route tags persistable models.
     *
     * @return List of route tag persistable models.
     */
    List<TagModel> getRouteTagEntities();

    /**
     * Persists or updates route tag persistable model.
     *
     * @param tagPersistable Route tag persistable model.
     */
    void saveRouteTags(@NonNull List<RouteTagPersistable> tagPersistable);

    /**
     * Queries RouteEntity identification id from its field.
     *
     * @return List, RouteEntity with numeric ids.
     */
    List<Long> getRouteIds(@NonNull RouteIdentifier filter);

    /**
     * Retrieves all route tags persistable models.
     *
     * @return List of route tag persistable models.
     */
    List<RouteTagPersistable> getRouteTagPersistables();

    /**
     * Clears all entities from current storage.
     */
    void clearAll();

    /**
     * Restore all data from backup.
     *
     * @param backup Path to backup file.
     * @throws IOException Failure to read backup
     */
    void restore(@NonNull String backup) throws IOException;
}
