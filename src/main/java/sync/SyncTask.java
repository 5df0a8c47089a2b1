/*
 * Uploads the pending entities one kind at a time. For each kind it picks the matching stored
 * rows, uploads them through that kind's TypeSync, and copies the server id, etag and created time
 * back. It then saves the rows and records their ids with SyncManager. syncAll fixes the order as
 * categories, places, routes, place tags, then route tags, and an IOException in any step stops
 * the steps after it.
 */
package sync;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.model.HereAutoDataModel;

import app.data.entity.PlaceRouteStore;
import app.data.tag.AutomotiveSessionManager;
import app.db.PlaceModel;
import app.mapper.PlaceTagMapper;
import app.mapper.RouteMapper;
import app.mapper.RouteTagMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Uploads the collected changes of every entity type and stores the ids the server assigned to them.</p>
 */
final class SyncTask extends PendingChanges
{
    private PlaceRouteStore store = AutomotiveSessionManager.getInstance().getStore();

    private static <T extends PlaceModel,F extends HereAutoDataModel> void syncList(List<T> updates, TypeSync<T,F> syncTask) throws IOException
    {
        // Works on the stored versions of the collected items, not on the collected objects
        // themselves. Items that have no id and are marked deleted are dropped before upload.
        List<T> localFiltered = selectMatching(updates, syncTask);
        SyncDiffer.removeEmptyDeleted(localFiltered);

        if (!localFiltered.isEmpty())
        {
            Map<Long, F> response = syncTask.toModels(localFiltered);
            for (T toStore : localFiltered)
            {
                // The response is keyed by local id, the same way uploadAndMap built it.
                F model = response.get(toStore.getLocalId());
                toStore.setId(model.id);
                // The etag is looked up by the id just assigned, so setId must run first.
                toStore.setEtag(EtagsHolder.getInstance().getEtagById(toStore.getId()));
                toStore.setCreatedTime(model.createdTime);
            }

            syncTask.storeLocal(localFiltered);
            SyncManager.recordSyncedIds(localFiltered, syncTask.getDataType());
        }
    }

    /**
     * Keeps the stored items whose local id appears among the modified ones, in the order
     * loadLocal returns them. A modified item with no stored row is dropped.
     */
    private static <T extends PlaceModel,F extends HereAutoDataModel> List<T> selectMatching(List<T> modified, TypeSync<T,F> syncTask)
    {
        final List<T> localFiltered = new ArrayList<>(modified.size());
        List<T> localPlaces = syncTask.loadLocal();
        Set<Long> diffKeys = new HashSet<>();
        for (T itemKey : modified)
        {
            diffKeys.add(itemKey.getLocalId());
        }

        for (T localPlace : localPlaces)
        {
            if (diffKeys.contains(localPlace.getLocalId()))
            {
                localFiltered.add(localPlace);
            }
        }

        return localFiltered;
    }

    /**
     * <p>Runs all items declared for syncing through their respective {@link TypeSync}s.</p>
     */
    final void syncAll() throws IOException
    {
        syncList(extras, new CategorySync());
        syncList(places, new PlaceSync());
        // Built after places are synced, from the places now visible in the store, so that the
        // route mapper sees their stored ids.
        Map<String, PlaceEntity> placeEntities = SyncDiffer.indexById(store.getVisiblePlaces());
        RouteSync routeSync = new RouteSync(new RouteMapper(placeEntities));
        syncList(routes, routeSync);
        syncList(placeTags, new PlaceTagSync(new PlaceTagMapper()));
        syncList(routeTags, new RouteTagSync(new RouteTagMapper()));
    }
}
