/*
 * Static store, backed by SharedPreferences, for the offset between local and server clocks and
 * for the last successful sync time of each request id. Methods that call checkInitCalled throw
 * IllegalStateException until one of the init methods has run. The offset is cached in memory
 * after its first read. Each init clears that cache, because the new prefs file may hold a
 * different value.
 */
package com.here.ivi.scbe.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class TimeHolder {

    /**
     * Null means the value has not been loaded yet; getServerDiff fills it on first use and falls
     * back to 0 when nothing is stored.
     */
    private static Long cachedServerDiff;

    @SuppressLint("StaticFieldLeak")
    private static SharedPreferences prefs;

    public static long getLatestSyncedTimeFor(int requestId) {
        checkInitCalled();
        // The key is the prefix plus the id, so request 3 reads
        // TimeHolder.LatestSuccessfulSyncPrefix.3; a result of 0 means no sync was ever stored.
        return prefs.getLong("TimeHolder.LatestSuccessfulSyncPrefix." + requestId, 0L);
    }

    public static long getServerDiff() {
        checkInitCalled();
        if (cachedServerDiff == null)
            cachedServerDiff = prefs.getLong("serverDiff", 0L);
        return cachedServerDiff;
    }

    /**
     * Use this method before {@link TimeHolder#getLatestSyncedTimeFor(int)}
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE);
        cachedServerDiff = null;
    }

    /**
     * Deletes last successful sync times. Uses 'remove' in SharedPreferences.
     */
    public static void resetLastSyncServerTimes() {
        SharedPreferences.Editor editor = prefs.edit();
        // Queues the removal of every key with the sync prefix in one editor, applied
        // asynchronously, and leaves serverDiff as it is.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet())
            if (entry.getKey().startsWith("TimeHolder.LatestSuccessfulSyncPrefix.")) {
                editor.remove(entry.getKey());
            }
        editor.apply();
    }

    public static void setServerDiff(long serverDiff) {
        checkInitCalled();
        cachedServerDiff = serverDiff;
        prefs.edit().putLong("serverDiff", serverDiff).apply();
    }

    public static void storeLatestSyncedTime(int requestId, long syncedTime) {
        checkInitCalled();
        // The stored time only moves forward: with 500 stored, 400 is ignored and 600 replaces it.
        if (syncedTime > getLatestSyncedTimeFor(requestId))
            prefs.edit().putLong("TimeHolder.LatestSuccessfulSyncPrefix." + requestId, syncedTime).apply();
    }

    /**
     * @param appInstance this string will be used as a prefs file suffix.
     *                    Calling <code>init(context, "test")</code> will result in the following SharedPreferences file name: TimePrefs_test
     */
    public static void init(Context context, String appInstance) {
        prefs = context.getSharedPreferences(appInstance != null ? "TimePrefs_" + appInstance : "TimePrefs", Context.MODE_PRIVATE);
        cachedServerDiff = null;
    }

    private static void checkInitCalled() {
        if (prefs == null) {
            throw new IllegalStateException("Init method was not called. Provide application context in init() method before using this class");
        }
    }
}
