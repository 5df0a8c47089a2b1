/*
 * Runs one sync pass over categories, places, routes, place tags and route tags, in that order.
 * For each type, collectChanges loads local items, fetches server changes and drops those with an
 * unchanged etag. It then diffs both sides through SyncDiffer, applies local and remote changes to
 * the store and returns a SyncResult whose uploads, updates and deletions are queued in a
 * SyncBatch. sync then drains the uploads, writes the gathered rows, resets places that fail to
 * save along with routes using them, commits sync times, sends deletions through SyncTask and
 * pushes updates through ServerUpdater. ChangeFlusher is flushed whatever the outcome.
 */
package sync;

import android.util.Log;

import androidx.annotation.VisibleForTesting;

import app.data.tag.AutomotiveSessionManager;
import app.data.tag.SdkDataRepository;
import app.data.tag.TagDatabaseHelper;
import app.db.EntityVisitor;
import app.db.PlaceModel;
import app.mapper.PlaceEntityMapper;
import app.mapper.PlaceTagMapper;
import app.mapper.RouteMapper;
import app.mapper.RouteTagMapper;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.model.HereAutoDataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Responsible for orchestrating synchronization between local data and SCBE
 * including handling data selection, chain of synchronization and error flow.
 */
@SuppressWarnings("unchecked")
public class SyncManager {
    private static final String logTag = "m";


    /**
     * Collects the routes that reference any of the given places. A route matches when a segment's
     * destination or a via point has an id equal to the place's local id. Routes with a null
     * id are never collected, and empty input gives an empty list.
     */
    private static List<RouteEntity> findRoutesForPlaces(List<PlaceEntity> items) {
        // Every stored route is scanned once per place, so the work grows with places times
        // routes.
        List<RouteEntity> routes = ((SdkDataRepository) AutomotiveSessionManager
                .getInstance()
                .getStore()).getAllRoutes();
        List<RouteEntity> errorRoutes = new ArrayList<>();
        for (PlaceEntity item : items) {
            for (RouteEntity route : routes) {
                if (route.getId() != null) {

                    for (RouteSegment segment : route.routeSegments) {
                        if (item.getLocalId() == segment.getDestination().getId()) {


                            errorRoutes.add(route);

                            break;
                        }
                        for (Place via : segment.getViaList()) {
                            if (item.getLocalId() == via.getId()) {
                                errorRoutes.add(route);

                                break;
                            }
                        }
                    }
                }
            }
        }
        return errorRoutes;
    }

    // Merges the given changes locally; on a full sync returns the tagged local items
    // that appear in neither of the given lists
    private static <T extends PlaceModel, F extends HereAutoDataModel> List<T> syncItems(List<T> localCopy, TypeSync<T, F> task, List<T> local) {
        List<T> failedItems;

        // Etags are refreshed from EtagsHolder before the items are handed to mergeFetched.
        refreshEtags(localCopy);
        if (!localCopy.isEmpty()) {
            task.mergeFetched(localCopy);
        }
        // Only a task whose isFullSync returns true, such as CategorySync, collects leftovers. The
        // TypeSync default of false gives an empty list.
        if (task.isFullSync()) {
            failedItems = removeExcluded(task.loadLocal(), localCopy, local, task.getDataType());
        } else {
            failedItems = Collections.emptyList();
        }
        return failedItems;
    }

    private static <T extends PlaceModel> List<T> removeExcluded(List<T> loaded, List<T> localCopy, List<T> local, ItemKey.ItemType type) {
        // Starts from loaded items that carry a tag of this type and removes every item also found
        // in localCopy or local, matched through the set by equals and hashCode.
        List<T> toRemove = selectMatching(loaded, type);
        Set<T> localsExcluded = new HashSet<>(localCopy);
        localsExcluded.addAll(local);
        toRemove.removeAll(localsExcluded);
        // The list goes to SyncDiffer.removeEmptyDeleted, and each remaining item's deleted flag
        // goes to PlaceEntityMapper.checkState, before the list is returned.
        SyncDiffer.removeEmptyDeleted(toRemove);
        for (PlaceModel place : toRemove) {
            PlaceEntityMapper.checkState(null, place.isDeleted());
        }
        return toRemove;
    }

    @VisibleForTesting
    private static <T extends PlaceModel, F extends HereAutoDataModel> SyncResult<T> collectChanges(TypeSync<T, F> task) throws IOException {
        // Local items are loaded before fetchRemote runs. fetchRemote also raises latestTime,
        // which commitAll saves later.
        List<T> oldLocalEntities = task.loadLocal();
        List<T> oldLocalMatchingTags = selectMatching(oldLocalEntities, task.getDataType());
        List<T> hereEntities = task.fetchRemote();
        // Removes entries from hereEntities in place, so the smaller list is what gets diffed and
        // later searched by removeCompleted.
        dropUnchanged(hereEntities, oldLocalEntities);
        SyncDiffer<T> differ = new SyncDiffer<>(task.getMerger(), task.getListener());
        // The differ gets copies, so whatever it does to its lists leaves hereEntities and the
        // local lists as they were for the steps below.
        SyncResult<T> result = differ.diff(new ArrayList<>(hereEntities),
                new ArrayList<>(oldLocalEntities),new ArrayList<>(oldLocalMatchingTags));


        // Leftover tagged local items from a full sync are added to updates, except those that are
        // deleted and also among the server changes.
        List<T> failedLocal = syncItems(result.localChanges, task, oldLocalMatchingTags);
        removeCompleted(failedLocal, hereEntities);
        result.updates.addAll(failedLocal);
        // remoteChanges get fresh etags and go to storeLocal. An empty list skips both steps.
        saveItems(result.remoteChanges, task);

        List<T> allChanges = new ArrayList<>(result.localChanges.size() + result.remoteChanges.size());
        allChanges.addAll(result.localChanges);
        allChanges.addAll(result.remoteChanges);
        // Clears the tags of this type for the local id of every item in either list.
        recordSyncedIds(allChanges, task.getDataType());
        return result;
    }

    /**
     * Deletes the tags of the given type whose owner id equals the local id of any given item.
     * Repeated ids collapse in the set.
     */
    static <T extends PlaceModel> void recordSyncedIds(List<T> remoteChanges, ItemKey.ItemType tagType) {
        Set<Long> ids = new HashSet<>();
        for (T r : remoteChanges) {
            ids.add(r.getLocalId());
        }
        TagDatabaseHelper.deleteTagsByIds(ids, tagType);
    }

    // Drops server changes whose etag equals the etag of the matching local item
    @VisibleForTesting
    private static <T extends PlaceModel> void dropUnchanged(List<T> serverChanges, List<T> local) {

        // Local items with a null id or etag are not mapped, so server changes for them are always
        // kept.
        Map<String, String> etags = new HashMap<>();
        for (T t : local) {
            if (t.getId() != null && t.getEtag() != null) {
                etags.put(t.getId(), t.getEtag());
            }

        }
        for (Iterator<T> iterator = serverChanges.iterator(); iterator.hasNext(); ) {
            T item = iterator.next();
            // The server-side etag comes from EtagsHolder by id, not from the fetched item. For
            // example, local etag x and holder etag x for the same id drop the change.
            String etag = EtagsHolder.getInstance().getEtagById(item.getId());
            String localEtag = etags.get(item.getId());
            if (localEtag != null && localEtag.equals(etag)) {
                iterator.remove();
            }
        }
    }

    // Refreshes the etags of the given items and stores them locally
    private static <T extends PlaceModel, F extends HereAutoDataModel> void saveItems(List<T> models, TypeSync<T, F> task) {

        if (!models.isEmpty()) {
            refreshEtags(models);
            task.storeLocal(models);
        }
    }

    private static <T extends PlaceModel> void applyAll(List<T> models, EntityVisitor syncer) throws IOException {
        for (T model : models) {
            // Each model calls the visitor method for its own type.
            model.accept(syncer);
        }
    }

    private static <T extends PlaceModel> void drainStack(Stack<T> stack, EntityVisitor v1, EntityVisitor v2) throws IOException {
        // A Stack pops the last pushed item first, so items from later-enqueued results are
        // visited before earlier ones, e.g. route tags before categories.
        while (!stack.isEmpty()) {
            T model = stack.pop();
            // v1 sees each model before v2. An exception from either stops the drain and leaves
            // the rest on the stack.
            model.accept(v1);
            model.accept(v2);
        }
    }

    public static void sync(boolean syncServer) throws IOException {
        try {
            SdkDataRepository database = AutomotiveSessionManager.getInstance().getStore();
            SyncBatch batch = new SyncBatch();
            CategorySync categories = new CategorySync();
            // Types are collected one after another in this order. Place changes are stored before
            // the route mapper below is built.
            batch.enqueue(collectChanges(categories));
            PlaceSync placeSync = new PlaceSync();
            batch.enqueue(collectChanges(placeSync));
            // Indexes the visible places as they stand after place changes were stored.
            RouteMapper routeMapper = new RouteMapper(SyncDiffer.indexById(database.getVisiblePlaces()));
            RouteSync routeSync = new RouteSync(routeMapper);

            batch.enqueue(collectChanges(routeSync));
            PlaceTagMapper locationLinkMapper = new PlaceTagMapper();
            // syncServer is passed only to the two tag syncs.
            PlaceTagSync placeTagSync = new PlaceTagSync(locationLinkMapper, syncServer);
            batch.enqueue(collectChanges(placeTagSync));
            RouteTagMapper locationRouteLinkMapper = new RouteTagMapper();
            RouteTagSync routeTagSync = new RouteTagSync(locationRouteLinkMapper, syncServer);
            batch.enqueue(collectChanges(routeTagSync));

            ChangeFlusher changeFlusher = new ChangeFlusher();
            try {
                // this throws ServerUpdater.UpdateException which is not IOException
                StoreHolder storeHolder = new StoreHolder();
                // Each upload is visited by StoreHolder and then by ChangeFlusher. The StoreHolder
                // lists routeTags, placeTags, routes, places and extras are saved below.
                drainStack(batch.uploadQueue, storeHolder, changeFlusher);
                List<PlaceEntity> errorPlaces = new ArrayList<>();

                SdkDataRepository.UnsavedPlacesException exception = null;
                try {
                    // Rows are saved in this order: route tags, place tags, routes, places, then
                    // extras through removeTags.
                    storeHolder.store.saveRouteTags(storeHolder.routeTags);
                    storeHolder.store.savePlaceTags(storeHolder.placeTags);
                    storeHolder.store.saveRouteRows(storeHolder.routes);

                    try {
                        // The failure is held so that removeTags on extras still runs, and it is
                        // then rethrown into the handler below.
                        storeHolder.store.trySavePlaces(storeHolder.places);
                    } catch (SdkDataRepository.UnsavedPlacesException e) {
                        exception = e;
                    }
                    storeHolder.store.removeTags(storeHolder.extras);
                    if (exception != null) {
                        throw exception;
                    }
                } catch (SdkDataRepository.UnsavedPlacesException e) {


                    // Places the store could not save are reset, kept out of ChangeFlusher,
                    // written back locally and queued with the deletions.
                    List<PlaceEntity> failedItems = e.getPlaces();

                    // Reset id, etag and dirty flag of the places that could not be saved
                    for (PlaceEntity item : failedItems) {
                        item.setId(null);
                        item.setEtag(null);
                        item.setDirty(false);
                        errorPlaces.add(item);
                    }
                    changeFlusher.places.removeAll(errorPlaces);
                    placeSync.storeLocal(errorPlaces);
                    batch.deleteList.addAll(errorPlaces);

                    // Finding routes to be reset
                    List<RouteEntity> errorRoutes = findRoutesForPlaces(errorPlaces);
                    // Routes that use a failed place are likewise taken out of ChangeFlusher,
                    // written back locally and pushed onto the update stack. Because they sit on
                    // top, they are updated first.
                    changeFlusher.routes.removeAll(errorRoutes);
                    routeSync.storeLocal(errorRoutes);
                    batch.updateQueue.addAll(errorRoutes);
                }
                TypeSync[] tasks = {categories, placeSync, routeSync, placeTagSync, routeTagSync};
                // Sync times are stored once uploads and local saves are done, before deletions
                // and updates reach the server, so a failure there does not undo them.
                commitAll(tasks);
                SyncTask syncerEntityVisitor = new SyncTask();
                // Deletions are visited in list order and then sent together by syncAll.
                applyAll(batch.deleteList, syncerEntityVisitor);
                syncerEntityVisitor.syncAll();
                ServerUpdater serverUpdater = new ServerUpdater(routeMapper, locationLinkMapper, locationRouteLinkMapper);
                drainStack(batch.updateQueue, serverUpdater, changeFlusher);
            } catch (ServerUpdater.UpdateException e) {
                // Turns the wrapped failure back into the IOException the method declares.
                throw e.cause;
            } finally {
                // Runs on success and on failure, so ChangeFlusher is flushed even when an update
                // throws.
                changeFlusher.flush();
            }
            // Reached only when every step above succeeded.
            TagDatabaseHelper.deleteDefaultTags();
        } catch (IOException e) {
            // Every IOException, including one unwrapped from UpdateException, is logged and
            // rethrown.
            Log.e(logTag, "Sync failed ", e);

            throw e;
        }
    }

    private static void commitAll(TypeSync... items) {

        for (TypeSync syncer : items) {
            // Each task stores resolveTime(latestTime). A latestTime of 0 stores the current
            // server-adjusted time minus 24 hours.
            syncer.storeSyncTime();
        }
    }

    /**
     * Keeps, in their original order, the items whose local id is an owner id of a tag of the
     * given type. With no such tags the result is empty.
     */
    @VisibleForTesting
    private static <T extends PlaceModel> List<T> selectMatching(List<T> local, ItemKey.ItemType type) {
        List<ItemKey> keys = TagDatabaseHelper.getTagsByCategory(type);
        List<T> selectedItems = new ArrayList<>();
        Set<Long> ids = new HashSet<>();
        for (ItemKey key : keys) {
            ids.add(key.ownerId);
        }
        for (T t : local) {
            if (ids.contains(t.getLocalId())) {
                selectedItems.add(t);
            }
        }
        return selectedItems;
    }

    private static <T extends PlaceModel> void refreshEtags(List<T> items) {
        for (T item : items) {
            // Items with no server id keep their current etag.
            if (item.getId() != null) {
                item.setEtag(EtagsHolder.getInstance().getEtagById(item.getId()));
            }
        }
    }

    private static <T extends PlaceModel> void removeCompleted(List<T> mUpdates, List<T> serverChanges) {
        for (Iterator<T> iterator = mUpdates.iterator(); iterator.hasNext(); ) {
            T next = iterator.next();
            // Only items that are deleted and also among the server changes are removed. contains
            // relies on equals.
            if (serverChanges.contains(next) && next.isDeleted()) {
                iterator.remove();
            }
        }
    }

    /**
     * Filled for one type by SyncDiffer.diff. collectChanges then adds leftover local items to
     * updates.
     */
    final static class SyncResult<T extends PlaceModel> {
        List<T> localChanges = new ArrayList<>();
        List<T> uploads = new ArrayList<>();
        List<T> remoteChanges = new ArrayList<>();
        List<T> deletions = new ArrayList<>();
        List<T> updates = new ArrayList<>();
    }

    /**
     * Gathers the queues of every type for sync. Uploads and updates are stacks drained last-in
     * first; deletions are a list visited in order.
     */
    final static class SyncBatch {
        Stack<PlaceModel> uploadQueue = new Stack<>();
        Stack<PlaceModel> updateQueue = new Stack<>();
        List<PlaceModel> deleteList = new ArrayList<>();

        public final void enqueue(SyncResult<? extends PlaceModel> result) {
            uploadQueue.addAll(result.uploads);
            updateQueue.addAll(result.updates);
            deleteList.addAll(result.deletions);
        }
    }
}
