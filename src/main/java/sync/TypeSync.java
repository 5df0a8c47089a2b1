package sync;

import androidx.annotation.NonNull;

import app.db.PlaceModel;

import com.here.automotive.sdk.mobile.internal.model.ItemKey;
import com.here.ivi.scbe.client.TimeHolder;
import com.here.ivi.scbe.model.HereAutoDataModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * TypeSync is responsible for exchanging data of one type with the SCBE server.
 * Subclasses implement getting server changes, storing local changes and syncing
 * new items.
 */

abstract class TypeSync<T extends PlaceModel, F extends HereAutoDataModel> {

    /**
     * 24 hours, i.e. 86,400,000 ms.
     */
    private static  long syncInterval = TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS);
    protected long latestTime = 0;
    // set when the given sync time lies within the sync interval
    protected boolean recentlySynced = false;

    boolean isFullSync() {
        return false;
    }

    /**
     * A stored time of 0 means never synced and maps to one interval before the server-adjusted
     * now. For example, now 100,000,000 with server diff 0 gives 13,600,000. Any other value is
     * returned unchanged.
     */
    protected static long resolveTime(long latestSynced) {
        return latestSynced==0?System.currentTimeMillis()-TimeHolder.getServerDiff()-syncInterval:latestSynced;
    }

    /**
     * Keeps the largest time seen; smaller or equal values are ignored.
     */
    protected final void updateLatest(long latest) {
        if(latest>latestTime) {
            latestTime = latest;
        }
    }

    /**
     * This only ever sets the flag; nothing here clears it.
     */
    protected final void markRecent(long latestSynced) {
        if(System.currentTimeMillis()-TimeHolder.getServerDiff()-latestSynced<syncInterval) {
            recentlySynced = true;
        }
    }

    abstract List<T> fetchRemote() throws IOException;

    abstract List<F> createRemote(List<F> models) throws IOException;

    abstract void mergeFetched(List<T> models);

    // load data specific to this TypeSync in the local db
    abstract List<T> loadLocal();

    abstract ConflictResolver<T> getMerger();

    /**
     * When no fetched change raised latestTime, this stores one interval before now rather than 0.
     */
    protected void storeSyncTime() {
        TimeHolder.storeLatestSyncedTime(getDataType().getId(), resolveTime(latestTime));
    }

    /**
     * By default, merges are not reported anywhere.
     */
    public Merger<T> getListener() {
        return (Merger<T>) noopListener;
    }

    // store data specific to this TypeSync in the local db
    abstract void storeLocal(List<T> models);

    abstract ItemKey.ItemType getDataType();

    // map local data to pushed data prior to upload
    abstract Map<Long, F> toModels(List<T> map) throws IOException;

    protected final long getLatestSyncedTime() {
        return TimeHolder.getLatestSyncedTimeFor(getDataType().getId());
    }

    private final Merger<T> noopListener = new Merger<T>() {
        @Override
        public final void merge(@NonNull T o, @NonNull T updated) {

        }
    };
}
