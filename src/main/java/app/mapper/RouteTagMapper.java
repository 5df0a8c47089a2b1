/*
 * Converts links between routes and category tags, following the same steps as the place-tag
 * conversion but resolving routes instead of places. The constructor snapshots the store's tag
 * entities and routes into maps keyed by cloud id, plus a map of tags by name; toPersistable and
 * toModel both read those caches. Tags whose identifier is RouteIdentifier.ACTIVE also carry a
 * next destination index. That index is sent in the link's userData under the key
 * nextDestinationIndex and parsed back on read.
 */
package app.mapper;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.ivi.scbe.model.HereAutoLink;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.entity.PlaceRouteStore;
import app.data.tag.AutomotiveSessionManager;
import sync.SyncException;

/**
 * Converts route tags to and from the HereAutoLink objects used by the backend.
 */
public final class RouteTagMapper implements EntityMapper<RouteTagPersistable, HereAutoLink> {

    /**
     * Initialized before the constructor body runs, which reads tags and routes from it; toModel
     * also uses it to look up a route by local id.
     */
    private final PlaceRouteStore database = AutomotiveSessionManager.getInstance().getStore();
    /**
     * Tags.
     */
    private SimpleArrayMap<String, TagModel> categoriesById;
    private SimpleArrayMap<String, TagModel> categoriesByName;
    /**
     * Routes
     */
    private SimpleArrayMap<String, RouteEntity> routesById;

    public RouteTagMapper() {

        List<TagModel> tagEntities = database.getRouteTagEntities();
        categoriesById = new SimpleArrayMap<>(tagEntities.size());
        categoriesByName = new SimpleArrayMap<>(tagEntities.size());
        for (TagModel tag : tagEntities) {
            categoriesById.put(tag.getId(), tag);
            categoriesByName.put(tag.name, tag);
        }
        //Build routes cached map
        List<RouteEntity> routes = database.getRoutes();
        routesById = new SimpleArrayMap<>(routes.size());
        for (RouteEntity place : routes) {
            routesById.put(place.getId(), place);
        }
    }

    private static String buildRouteTagError(String pId, String errorMessage) {
        return "Could not create route tag for route with id " + pId +
                ", reason: " + errorMessage;
    }

    /**
     * Resolves the category, the identifier and the route, in that order. Each failure becomes a
     * SyncException keyed by the link id, with the route id in its message.
     */
    public final RouteTagPersistable toPersistable(HereAutoLink model) {
        final TagModel tagEntity = categoriesById.get(model.categoryId);
        if (tagEntity == null) {
            String errMsg = buildRouteTagError(model.itemId, "category"
                    + model.categoryId + " not found in local DB");
            throw new SyncException(model.id, errMsg);
        }

        RouteTagPersistable tag;
        try {
            tag = new RouteTagPersistable(RouteIdentifier.fromId(tagEntity.name));
        } catch (IllegalArgumentException e) {
            String errMsg = buildRouteTagError(model.itemId, e.getMessage());
            throw new SyncException(model.id, errMsg);
        }

        tag.setId(model.id);
        tag.setClientId(model.clientId);

        // userData is read only for ACTIVE tags. A missing or empty value leaves the index
        // untouched, and a non-numeric one makes Integer.parseInt throw NumberFormatException. For
        // example, "2" sets the index to 2.
        boolean hasUserData = tag.getIdentifier() == RouteIdentifier.ACTIVE && model.userData != null;
        if (hasUserData) {
            String nextDestinationIndex = model.userData.get("nextDestinationIndex");
            if (!TextUtils.isEmpty(nextDestinationIndex)) {
                tag.setNextDestinationIndex(Integer.parseInt(nextDestinationIndex));
            }
        }

        if (routesById.containsKey(model.itemId)) {
            tag.routeEntity = routesById.get(model.itemId);
        } else {
            String errMsg = buildRouteTagError(model.itemId, "route not found in " +
                    "local DB. Route link id: " + model.id);
            throw new SyncException(model.id, errMsg);
        }

        tag.updatedTime = model.updatedTime;
        tag.serverCreatedTime = model.createdTime;
        tag.deleted = model.deleted;
        tag.rank = model.rank;
        if (model.payload != null) {
            tag.syncableCreatedTime = model.payload.syncableCreatedTime;
            tag.syncableUpdatedTime = model.payload.syncableUpdatedTime;
        } else {
            tag.syncableCreatedTime = tag.serverCreatedTime;
            tag.syncableUpdatedTime = tag.updatedTime;
        }

        return tag;
    }

    /**
     * Converts the route tag to its HereAutoLink representation.
     *
     * @param tag route tag to convert.
     * @return HereAutoLink corresponding to route tag.
     */
    @Override
    public final HereAutoLink toModel(RouteTagPersistable tag) {
        HereAutoLink model = new HereAutoLink();
        model.id = tag.getId();
        model.clientId = tag.getClientId();

        // A deleted tag becomes a tombstone with only id, clientId and deleted set.
        if (tag.isDeleted()) {
            model.deleted = true;
            return model;
        }

        // The identifier id is the category name, as built in toPersistable, so this finds the
        // category's cloud id; the route's server id is then read from the store by local id.
        model.categoryId = categoriesByName.get(tag.getIdentifier().getId()).getId();

        //Get the server id of the corresponding route
        model.itemId = database.getRoute(tag.routeEntity.getLocalId()).getId();

        model.rank = tag.rank;

        model.payload = model.new HereAutoLinkPayload();
        model.payload.syncableCreatedTime = tag.syncableCreatedTime;
        model.payload.syncableUpdatedTime = tag.syncableUpdatedTime;

        // Only a positive index is sent, so an index of 0 produces no userData. An index of 3 is
        // sent as {"nextDestinationIndex": "3"}, which toPersistable parses back to 3.
        if (tag.getIdentifier() == RouteIdentifier.ACTIVE && tag.getNextDestinationIndex() > 0) {
            Map<String, String> extraData = new HashMap<>();
            extraData.put("nextDestinationIndex", String.valueOf(tag.getNextDestinationIndex()));
            model.userData = extraData;
        }

        return model;
    }
}
