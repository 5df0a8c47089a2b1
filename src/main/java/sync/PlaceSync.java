/*
 * Synchronises places between the shared local store and the remote location provider. fetchRemote
 * pulls the locations changed since the stored sync time, converts them to entities and advances
 * the latest seen time. mergeFetched and storeLocal save through the store, loadLocal reads from
 * it, and toModels uploads entities through createRemote. Duplicate places are found with
 * PlaceMatcher and combined by the session's place merging policy, which getMerger and getListener
 * hand to the diffing code.
 */
package sync;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.ivi.scbe.model.HereAutoLocation;
import com.here.ivi.scbe.provider.HereAutoLocationProvider;

import app.creators.PlaceCreator;
import app.data.tag.AutomotiveSessionManager;
import app.data.tag.SdkDataRepository;
import app.mapper.PlaceEntityMapper;
import app.platform.PlaceMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaceSync extends TypeSync<PlaceEntity,HereAutoLocation>
{
    /**
     * Places pair when PlaceMatcher.areMergeablePlaces accepts them. The inherited resolve then
     * keeps the side with the later update time, and local wins a tie.
     */
    @VisibleForTesting
    private static ConflictResolver<PlaceEntity> placeMatcher = new ConflictResolver<PlaceEntity>()
    {
        @Override
        public boolean matches(@NonNull PlaceEntity a, @NonNull PlaceEntity b)
        {
            return PlaceMatcher.areMergeablePlaces(a, b);
        }
    };

    /**
     * Converts both entities to places and passes them to the session's merging policy. The first
     * argument is the one that remains.
     */
    @VisibleForTesting
    private static Merger<PlaceEntity> placeMerger = new Merger<PlaceEntity>()
    {
        @Override
        public void merge(final @NonNull PlaceEntity remaining, final @NonNull PlaceEntity mergedOut)
        {
            AutomotiveSessionManager.getInstance().getSettings().getPlaceMergingPolicy().merge(PlaceCreator.createPlace(remaining), PlaceCreator.createPlace(mergedOut));
        }
    };

    private static final String tag = PlaceSync.class.getSimpleName();
    private final SdkDataRepository store;

    PlaceSync()
    {
        store = AutomotiveSessionManager.getInstance().getStore();
    }

    @Override
    public List<PlaceEntity> fetchRemote() throws IOException
    {
        // A stored time of zero means there was no earlier sync, so fetching starts from 0 and
        // returns everything. Otherwise it starts one past the stored time, so the last synced
        // item is not fetched again: 5000 gives 5001.
        long offset = getLatestSyncedTime() != 0 ? 1 + getLatestSyncedTime() : 0;
        final List<HereAutoLocation> changes = HereAutoLocationProvider.getAllLocations(offset);
        List<PlaceEntity> idMapping = new ArrayList<>(changes.size());
        for (HereAutoLocation current: changes)
        {
            if (current != null)
            {
                idMapping.add(PlaceEntityMapper.getInstance().toPlaceEntity(current));
                // Only non-null locations are converted, and each advances the latest time by its
                // own updated time.
                updateLatest(current.updatedTime);
            }
        }

        return idMapping;
    }

    @Override
    public void mergeFetched(List<PlaceEntity> result)
    {
        try
        {
            // Deleted items are not filtered out first here, unlike in the route and tag syncs. A
            // failed save is only logged and not rethrown, so the sync carries on.
            store.trySavePlaces(result);
        }
        catch (SdkDataRepository.UnsavedPlacesException e)
        {
            Log.e(tag, "Unable to update places");
        }
    }

    @Override
    public List<PlaceEntity> loadLocal()
    {
        store.refreshPlaces();
        return store.getVisiblePlaces();
    }

    @Override
    public void storeLocal(List<PlaceEntity> itemKeys)
    {
        // Uses the same save path as mergeFetched, including its logging on failure.
        mergeFetched(itemKeys);
    }

    @Override
    public ItemKey.ItemType getDataType()
    {
        return ItemKey.ItemType.PLACE;
    }

    @Override
    public Map<Long, HereAutoLocation> toModels(List<PlaceEntity> entities) throws IOException
    {
        // Uploads the entities and returns the created remote locations, each keyed by its
        // entity's local id.
        return SyncDiffer.uploadAndMap(entities, PlaceEntityMapper.getInstance(), this);
    }

    @Override
    public List<HereAutoLocation> createRemote(List<HereAutoLocation> items) throws IOException
    {
        return HereAutoLocationProvider.createLocations(items);
    }

    @Override
    public ConflictResolver<PlaceEntity> getMerger()
    {
        return placeMatcher;
    }

    @Override
    public Merger<PlaceEntity> getListener()
    {
        return placeMerger;
    }
}
