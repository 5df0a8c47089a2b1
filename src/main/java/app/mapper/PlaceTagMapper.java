/*
 * Converts links between places and category tags in both directions: toPersistable turns a
 * backend HereAutoLink into a PlaceTagPersistable, and toModel turns one back. The constructor
 * reads the tag entities and visible places from the session's store once. It caches them in maps
 * keyed by cloud id, plus a map of tags by name. Both conversions read only these snapshots, so a
 * mapper sees only rows present when it was built. Every lookup that fails during toPersistable is
 * reported as a SyncException keyed by the link id.
 */
package app.mapper;

import androidx.collection.SimpleArrayMap;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.ivi.scbe.model.HereAutoLink;

import java.util.List;

import app.data.entity.PlaceRouteStore;
import app.data.tag.AutomotiveSessionManager;
import sync.SyncException;

/**
 * Converts place tags to and from the HereAutoLink objects used by the backend.
 */

public class PlaceTagMapper implements EntityMapper<PlaceTagPersistable, HereAutoLink> {

    /**
     * Tags.
     */
    private SimpleArrayMap<String, TagModel> categoriesById;
    /**
     * Maps a tag name to its tag; toModel uses it to get a category's cloud id from a place tag's
     * identifier.
     */
    private SimpleArrayMap<String, TagModel> categoriesByName;

    /**
     * Places
     */
    private SimpleArrayMap<String, PlaceEntity> placesById;

    public PlaceTagMapper() {
        PlaceRouteStore tagDB = AutomotiveSessionManager.getInstance().getStore();
        List<TagModel> tagEntities = tagDB.getRouteTagEntities();
        categoriesById = new SimpleArrayMap<>(tagEntities.size());
        categoriesByName = new SimpleArrayMap<>(tagEntities.size());
        // If two tags share an id or a name, the later one in the list replaces the earlier one in
        // that map.
        for (TagModel tag : tagEntities) {
            categoriesById.put(tag.getId(), tag);
            categoriesByName.put(tag.name, tag);
        }

        //Build places cached map
        List<PlaceEntity> places = tagDB.getVisiblePlaces();
        placesById = new SimpleArrayMap<>(places.size());
        for (PlaceEntity place : places) {
            placesById.put(place.getId(), place);
        }
    }

    private static String buildPlaceTagError(String pId, String errorMessage) {
        return "Could not create place tag for place with id " + pId +
                ", reason: " + errorMessage;
    }

    /**
     * Resolves the category by cloud id, builds the identifier from that category's name, then
     * attaches the cached place by the link's itemId. Each of these steps throws SyncException
     * when it cannot be resolved; the message names the place id while the exception carries the
     * link id.
     */
    public final PlaceTagPersistable toPersistable(HereAutoLink model) {
        final TagModel tagEntity = categoriesById.get(model.categoryId);
        if (tagEntity == null) {
            String errMsg = buildPlaceTagError(model.itemId, "category"
                    + model.categoryId + " not found in local DB");
            throw new SyncException(model.id, errMsg);
        }

        PlaceTagPersistable placeTag;
        try {
            placeTag = new PlaceTagPersistable(PlaceIdentifier.fromId(tagEntity.name));
        } catch (IllegalArgumentException e) {
            String errMsg = buildPlaceTagError(model.itemId, e.getMessage());
            throw new SyncException(model.id, errMsg);
        }

        placeTag.setId(model.id);
        placeTag.setClientId(model.clientId);
        placeTag.setUseFrequency(model.useFrequency);
        placeTag.setLastTimeUsed(model.timestamp);

        if (placesById.containsKey(model.itemId)) {
            placeTag.placeEntity = placesById.get(model.itemId);
        } else {
            String errMsg = buildPlaceTagError(model.itemId, "place not found in " +
                    "local DB. Place link id: " + model.id);
            throw new SyncException(model.id, errMsg);
        }

        placeTag.updatedAt = model.updatedTime;
        placeTag.deleted = model.deleted;
        placeTag.serverCreatedTime = model.createdTime;
        placeTag.rank = model.rank;
        // Pairs with toModel. Keep both directions in step.
        if (model.payload != null) {
            placeTag.syncableCreatedTime = model.payload.syncableCreatedTime;
            placeTag.syncableUpdatedTime = model.payload.syncableUpdatedTime;
        } else {
            placeTag.syncableCreatedTime = placeTag.serverCreatedTime;
            placeTag.syncableUpdatedTime = placeTag.updatedAt;
        }

        return placeTag;
    }

    /**
     * Converts a place tag to its HereAutoLink representation.
     *
     * @param placeTag the place tag to convert
     * @return the converted link
     */

    @Override
    public final HereAutoLink toModel(PlaceTagPersistable placeTag) {
        HereAutoLink model = new HereAutoLink();
        model.id = placeTag.getId();
        model.clientId = placeTag.getClientId();

        // A deleted tag is sent as a tombstone with only id, clientId and deleted set.
        if (placeTag.isDeleted()) {
            model.deleted = true;
            return model;
        }

        // The identifier id is the category name, since toPersistable built the identifier from
        // that name, so this turns it back into the category's cloud id. The place's cloud id is
        // then read afresh from the store by local id rather than from the cache.
        model.categoryId = categoriesByName.get(placeTag.getIdentifier().getId()).getId();

        //Get the cloud id of this place
        model.itemId = AutomotiveSessionManager.getInstance().getStore()
                .getPlace(placeTag.placeEntity.getLocalId()).getId();

        model.rank = placeTag.rank;

        model.payload = model.new HereAutoLinkPayload();
        model.payload.syncableCreatedTime = placeTag.syncableCreatedTime;
        model.payload.syncableUpdatedTime = placeTag.syncableUpdatedTime;

        model.useFrequency = placeTag.getUseFrequency();
        model.timestamp = placeTag.getLastTimeUsed();

        return model;
    }
}
