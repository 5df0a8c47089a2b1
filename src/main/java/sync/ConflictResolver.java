package sync;

import androidx.annotation.NonNull;

import com.here.ivi.scbe.client.TimeHolder;

import app.db.PlaceModel;

/**
 * <p>Used to resolve conflicts during syncing operations.<p>
 * <p>The result of {@link #resolve(PlaceModel, PlaceModel)} indicates which of the two
 * entities takes priority.</p>
 *
 * @param <T> the type of entity being compared
 */
abstract class ConflictResolver<T extends PlaceModel>
{
    /**
     * Used to determine when two objects should be matched.
     *
     * @param a a candidate object
     * @param b an object to match against
     * @return true when a and b are the same according to the implementation
     */
    public abstract boolean matches(@NonNull T a, @NonNull T b);

    /**
     * Returns the item with the later update time. The remote time is shifted by the server clock
     * offset first, and a tie goes to local. Example: local 1000, remote 300, server diff 600
     * gives remote 900, so local wins.
     */
    T resolve(T local, T remote)
    {
        long localTime = local.getUpdatedTime();
        long remoteTime = remote.getUpdatedTime() + TimeHolder.getServerDiff();

        return (localTime - remoteTime) >= 0 ? local : remote;
    }
}
