package sync;

import com.here.automotive.sdk.mobile.internal.model.ItemKey.ItemType;

/**
 * <p>Hands every collected list of entities to {@link SyncManager} together with its item type.</p>
 */
public final class ChangeFlusher extends PendingChanges
{
    /**
     * Passes each list of collected entities on with the matching item type.
     */
    public final void flush()
    {
        // Each list is recorded under the item type of its own entity kind, so the list and the
        // type must stay paired.
        SyncManager.recordSyncedIds(places, ItemType.PLACE);
        SyncManager.recordSyncedIds(routes, ItemType.ROUTE);
        SyncManager.recordSyncedIds(placeTags, ItemType.PLACE_TAG);
        SyncManager.recordSyncedIds(routeTags, ItemType.ROUTE_TAG);
        // Tag entities are collected in extras and recorded as CATEGORY items.
        SyncManager.recordSyncedIds(extras, ItemType.CATEGORY);
    }
}
