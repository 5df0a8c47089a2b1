package sync;

import androidx.annotation.NonNull;

/**
 * Merges two matching objects.
 *
 * @param <T> type of objects being merged
 */
interface Merger<T>
{
    /**
     * Folds the second object into the first; the first one remains.
     */
    void merge(@NonNull T remaining, @NonNull T toRemove);
}
