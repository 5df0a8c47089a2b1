/*
 * Synchronises place tags with the remote location-link provider. fetchRemote converts remote
 * links and tracks the newest update time, mergeFetched and storeLocal save through the shared
 * store, and toModels uploads through createRemote. A link that fails conversion is skipped, and
 * the rest of the fetch continues. storeSyncTime persists the tracked time under the PLACE_TAG
 * key, but only while the inherited recentlySynced flag is clear.
 */
package sync;

import android.util.Log;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.ivi.scbe.client.TimeHolder;
import com.here.ivi.scbe.model.HereAutoLink;
import com.here.ivi.scbe.provider.HereAutoLocationLinkProvider;

import app.data.entity.PlaceRouteStore;
import app.data.tag.AutomotiveSessionManager;
import app.mapper.PlaceTagMapper;
import app.platform.PlaceMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PlaceTagSync extends TypeSync<PlaceTagPersistable,HereAutoLink>
{
    private static final String tag = "j";

    /**
     * Tags pair when PlaceMatcher.samePlaceTag accepts them. The newer update time wins, and local
     * wins a tie.
     */
    private static final ConflictResolver<PlaceTagPersistable> matcher = new ConflictResolver<PlaceTagPersistable>()
    {
        @Override
        public boolean matches(@NonNull PlaceTagPersistable a, @NonNull PlaceTagPersistable b)
        {
            return PlaceMatcher.samePlaceTag(a, b);
        }
    };

    /**
     * When true, fetchRemote ignores the stored sync time and fetches every link from offset 0.
     */
    private final boolean incremental;
    private final PlaceRouteStore store;
    private final PlaceTagMapper converter;

    /**
     * Sets incremental to false, so a fetch starts after the stored sync time.
     */
    PlaceTagSync(PlaceTagMapper converter)
    {
        this(converter, false);
    }

    PlaceTagSync(PlaceTagMapper converter, boolean incremental)
    {
        this.incremental = incremental;
        store = AutomotiveSessionManager.getInstance().getStore();
        this.converter = converter;
    }

    /**
     * Fetches the place links from remote and maps them into PlaceTagPersistables.
     * Links that cannot be mapped are skipped.
     *
     * @return The list of models.
     */
    @Override
    public List<PlaceTagPersistable> fetchRemote() throws IOException
    {
        // With incremental false and a stored time of 4000, the offset is 4001. With incremental
        // true or no stored time, it is 0 and every link is fetched.
        long offset = !incremental && getLatestSyncedTime() != 0 ? getLatestSyncedTime() + 1 : 0;
        final List<HereAutoLink> linkModels = HereAutoLocationLinkProvider.getAllLocationLinks(offset);
        List<PlaceTagPersistable> modelLinks = new ArrayList<>(linkModels.size());
        for (HereAutoLink next: linkModels)
        {
            if (next != null)
            {
                try
                {
                    modelLinks.add(converter.toPersistable(next));
                    updateLatest(next.updatedTime);
                }
                catch (SyncException e)
                {
                    // A link that the mapper rejects with SyncException is logged and left out.
                    // Its time goes to markRecent instead of updateLatest.
                    Log.w(tag, "Skipping place link: " + e.getMessage());
                    markRecent(next.updatedTime);
                }
            }
        }

        return modelLinks;
    }

    @Override
    public void mergeFetched(List<PlaceTagPersistable> result)
    {
        // Deleted links are dropped before saving. withoutDeleted builds a new list, so the
        // caller's list stays as it was.
        result = SyncDiffer.withoutDeleted(result);
        store.savePlaceTags(result);
    }

    @Override
    public List<PlaceTagPersistable> loadLocal()
    {
        return store.getPlaceTagPersistables();
    }

    @Override
    public void storeLocal(List<PlaceTagPersistable> itemKeys)
    {
        // Saves the list as given, without the deleted-item filter that mergeFetched applies.
        store.savePlaceTags(itemKeys);
    }

    @Override
    public ItemKey.ItemType getDataType()
    {
        return ItemKey.ItemType.PLACE_TAG;
    }

    @Override
    public Map<Long, HereAutoLink> toModels(List<PlaceTagPersistable> entities) throws IOException
    {
        return SyncDiffer.uploadAndMap(entities, converter, this);
    }

    @Override
    public List<HereAutoLink> createRemote(List<HereAutoLink> items) throws IOException
    {
        return HereAutoLocationLinkProvider.createLocationLinks(items);
    }

    @Override
    public ConflictResolver<PlaceTagPersistable> getMerger()
    {
        return matcher;
    }

    @Override
    protected void storeSyncTime()
    {
        // Nothing is persisted while recentlySynced is set. Otherwise the tracked time passes
        // through resolveTime and is stored under the PLACE_TAG id.
        if (!recentlySynced)
        {
            TimeHolder.storeLatestSyncedTime(ItemKey.ItemType.PLACE_TAG.getId(), resolveTime(latestTime));
        }
    }

    @Override
    public boolean isFullSync()
    {
        // Returns true for place tags, whatever the incremental flag holds.
        return true;
    }
}
