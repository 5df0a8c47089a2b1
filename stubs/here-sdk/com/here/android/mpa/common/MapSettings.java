// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.MapSettings, which no
// reachable registry serves. A plain stand-in written from the callers: it keeps the isolated disk
// cache root, creating the folder.
package com.here.android.mpa.common;

import java.io.File;

public final class MapSettings {

    private static volatile String isolatedDiskCacheRootPath;

    private MapSettings() {
    }

    /**
     * Accepts the path when the folder exists or can be made; returns false otherwise.
     */
    public static boolean setIsolatedDiskCacheRootPath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File folder = new File(path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        isolatedDiskCacheRootPath = path;
        return true;
    }

    public static String getIsolatedDiskCacheRootPath() {
        return isolatedDiskCacheRootPath;
    }
}
