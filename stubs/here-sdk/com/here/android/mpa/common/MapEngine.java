// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.MapEngine, which no
// reachable registry serves. A plain stand-in written from the callers: there is no map data to
// load, so init keeps the application context, marks the engine initialised and reports
// Error.NONE to the listener on the calling thread.
package com.here.android.mpa.common;

import android.content.Context;

public final class MapEngine {

    private static final MapEngine INSTANCE = new MapEngine();

    private volatile Context context;
    private volatile boolean initialized;

    private MapEngine() {
    }

    public static MapEngine getInstance() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return INSTANCE.initialized;
    }

    public void init(ApplicationContext applicationContext, OnEngineInitListener listener) {
        context = applicationContext.getContext();
        initialized = true;
        if (listener != null) {
            listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
        }
    }

    /**
     * The context given to init, or null before init. Used by the other stand-in classes
     * (positioning, images).
     */
    public Context getContext() {
        return context;
    }
}
