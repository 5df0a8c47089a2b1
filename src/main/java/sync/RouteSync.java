/*
 * Synchronises routes between the shared local store and the remote route provider. fetchRemote
 * pulls the routes changed since the stored sync time and converts them with the RouteMapper it
 * was built with, skipping any that fail. mergeFetched, storeLocal and loadLocal work on the
 * store's route rows, and toModels uploads through createRemote. storeSyncTime writes the newest
 * seen time under the ROUTE key only while recentlySynced is clear.
 */
package sync;

import android.util.Log;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.ivi.scbe.client.TimeHolder;
import com.here.ivi.scbe.model.HereAutoRoute;
import com.here.ivi.scbe.provider.HereAutoRouteProvider;

import app.data.tag.AutomotiveSessionManager;
import app.data.tag.SdkDataRepository;
import app.mapper.RouteMapper;
import app.platform.PlaceMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteSync extends TypeSync<RouteEntity,HereAutoRoute>
{
    private static final String tag = "k";

    /**
     * Routes pair when PlaceMatcher.sameRouteEntity accepts them. The later update time wins, and
     * local wins a tie.
     */
    private static final ConflictResolver<RouteEntity> matcher = new ConflictResolver<RouteEntity>()
    {
        @Override
        public boolean matches(@NonNull RouteEntity a, @NonNull RouteEntity b)
        {
            return PlaceMatcher.sameRouteEntity(a, b);
        }
    };

    private final SdkDataRepository store;
    /**
     * Converts between remote routes and entities. SyncTask builds it with a map of the stored
     * places keyed by id.
     */
    private final RouteMapper converter;

    RouteSync(RouteMapper mapper)
    {
        store = AutomotiveSessionManager.getInstance().getStore();
        this.converter = mapper;
    }

    /**
     * Fetches the routes from remote and maps them into RouteEntity objects.
     * Routes that cannot be mapped are skipped.
     *
     * @return The list of models.
     */
    @Override
    public List<RouteEntity> fetchRemote() throws IOException
    {
        // No stored time fetches from 0. A stored time of 7000 fetches from 7001, so the route
        // synced last is not returned again.
        long offset = getLatestSyncedTime() != 0 ? 1 + getLatestSyncedTime() : 0;
        final List<HereAutoRoute> linkModels = HereAutoRouteProvider.getAllRoutes(offset);
        List<RouteEntity> modelLinks = new ArrayList<>(linkModels.size());
        for (HereAutoRoute next : linkModels)
        {
            if (next != null)
            {
                try
                {
                    // The latest time advances only after the conversion succeeds, because a
                    // SyncException skips this step.
                    modelLinks.add(converter.toEntity(next));
                    updateLatest(next.updatedTime);
                }
                catch (SyncException e)
                {
                    // The unconvertible route is logged and dropped, and its time is passed to
                    // markRecent instead.
                    Log.w(tag, "Skipping route link: " + e.getMessage());
                    markRecent(next.updatedTime);
                }
            }
        }

        return modelLinks;
    }

    @Override
    public void mergeFetched(List<RouteEntity> result)
    {
        // Only routes that are not deleted are saved. storeLocal skips this filter.
        result = SyncDiffer.withoutDeleted(result);
        store.saveRouteRows(result);
    }

    @Override
    public List<RouteEntity> loadLocal()
    {
        // Refreshes the store before returning its routes.
        store.refreshRoutes();
        return store.getRoutes();
    }

    @Override
    public void storeLocal(List<RouteEntity> itemKeys)
    {
        // Passes the list unfiltered, unlike mergeFetched.
        store.saveRouteRows(itemKeys);
    }

    @Override
    public ItemKey.ItemType getDataType()
    {
        return ItemKey.ItemType.ROUTE;
    }

    @Override
    public Map<Long, HereAutoRoute> toModels(List<RouteEntity> entities) throws IOException
    {
        return SyncDiffer.uploadAndMap(entities, converter, this);
    }

    @Override
    public List<HereAutoRoute> createRemote(List<HereAutoRoute> items) throws IOException
    {
        return HereAutoRouteProvider.createRoutes(items);
    }

    @Override
    public ConflictResolver<RouteEntity> getMerger()
    {
        return matcher;
    }

    @Override
    protected void storeSyncTime()
    {
        // The newest tracked time, passed through resolveTime, is stored under the ROUTE id, and
        // only when recentlySynced is false.
        if (!recentlySynced)
        {
            TimeHolder.storeLatestSyncedTime(ItemKey.ItemType.ROUTE.getId(), resolveTime(latestTime));
        }
    }
}
