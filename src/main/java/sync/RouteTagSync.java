/*
 * Synchronises route tags with the remote route-link provider, in the same way place tags are
 * handled. fetchRemote converts remote links, skips any the mapper rejects and tracks the newest
 * update time. mergeFetched saves only non-deleted links, while storeLocal saves whatever it gets,
 * and toModels uploads through createRemote. storeSyncTime keeps the tracked time under the
 * ROUTE_TAG key unless recentlySynced is set, and isFullSync reports true.
 */
package sync;

import android.util.Log;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.ivi.scbe.client.TimeHolder;
import com.here.ivi.scbe.model.HereAutoLink;
import com.here.ivi.scbe.provider.HereAutoRouteLinkProvider;

import app.data.entity.PlaceRouteStore;
import app.data.tag.AutomotiveSessionManager;
import app.mapper.RouteTagMapper;
import app.platform.PlaceMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteTagSync extends TypeSync<RouteTagPersistable,HereAutoLink>
{
    private static final String tag = "l";

    /**
     * Tags pair when PlaceMatcher.sameRouteTag accepts them. Ties on update time go to the local
     * tag.
     */
    private static final ConflictResolver<RouteTagPersistable> matcher = new ConflictResolver<RouteTagPersistable>()
    {
        @Override
        public boolean matches(@NonNull RouteTagPersistable a, @NonNull RouteTagPersistable b)
        {
            return PlaceMatcher.sameRouteTag(a, b);
        }
    };

    /**
     * When true, fetchRemote always starts at offset 0 and fetches every link, ignoring the stored
     * time.
     */
    private final boolean incremental;
    private final PlaceRouteStore store;
    private final RouteTagMapper converter;

    /**
     * Delegates with incremental false, so only links newer than the stored sync time are fetched.
     */
    RouteTagSync(RouteTagMapper converter)
    {
        this(converter, false);
    }

    RouteTagSync(RouteTagMapper converter, boolean incremental)
    {
        this.incremental = incremental;
        store = AutomotiveSessionManager.getInstance().getStore();
        this.converter = converter;
    }

    /**
     * Fetches the route links from remote and maps them into RouteTagPersistables.
     * Links that cannot be mapped are skipped.
     *
     * @return The list of models.
     */
    @Override
    public List<RouteTagPersistable> fetchRemote() throws IOException
    {
        // Example: incremental false and a stored time of 1200 give an offset of 1201. Incremental
        // true, or a stored time of 0, gives 0.
        long offset = !incremental && getLatestSyncedTime() != 0 ? (getLatestSyncedTime() + 1) : 0;
        final List<HereAutoLink> linkModels = HereAutoRouteLinkProvider.getAllRouteLinks(offset);
        List<RouteTagPersistable> modelLinks = new ArrayList<>(linkModels.size());
        for (HereAutoLink next : linkModels)
        {
            if (next != null)
            {
                try
                {
                    modelLinks.add(converter.toPersistable(next));
                    // This runs only for links the converter accepted, so a rejected link never
                    // advances the latest time.
                    updateLatest(next.updatedTime);
                }
                catch (SyncException e)
                {
                    Log.w(tag, "Skip route link: " + e.getMessage());
                    // A SyncException skips only this link. It is logged and its time goes to
                    // markRecent.
                    markRecent(next.updatedTime);
                }
            }
        }

        return modelLinks;
    }

    @Override
    public void mergeFetched(List<RouteTagPersistable> result)
    {
        // Saves only the links not marked deleted. The filtered list is a copy.
        result = SyncDiffer.withoutDeleted(result);
        store.saveRouteTags(result);
    }

    @Override
    public List<RouteTagPersistable> loadLocal()
    {
        return store.getRouteTagPersistables();
    }

    @Override
    public void storeLocal(List<RouteTagPersistable> itemKeys)
    {
        // Saves the given links unfiltered, including any marked deleted.
        store.saveRouteTags(itemKeys);
    }

    @Override
    public ItemKey.ItemType getDataType()
    {
        return ItemKey.ItemType.ROUTE_TAG;
    }

    @Override
    public Map<Long, HereAutoLink> toModels(List<RouteTagPersistable> entities) throws IOException
    {
        return SyncDiffer.uploadAndMap(entities, converter, this);
    }

    @Override
    public List<HereAutoLink> createRemote(List<HereAutoLink> items) throws IOException
    {
        return HereAutoRouteLinkProvider.createRouteLinks(items);
    }

    @Override
    public ConflictResolver<RouteTagPersistable> getMerger()
    {
        return matcher;
    }

    @Override
    protected void storeSyncTime()
    {
        // The time is written only while recentlySynced is false, and it goes through resolveTime
        // first.
        if (!recentlySynced)
        {
            TimeHolder.storeLatestSyncedTime(ItemKey.ItemType.ROUTE_TAG.getId(), resolveTime(latestTime));
        }
    }

    @Override
    public boolean isFullSync()
    {
        // Returns true even when the sync was built with incremental false.
        return true;
    }
}
