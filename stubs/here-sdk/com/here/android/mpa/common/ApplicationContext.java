// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.ApplicationContext, which
// no reachable registry serves. A plain stand-in written from the callers: it carries the Android
// application context into MapEngine.init.
package com.here.android.mpa.common;

import android.content.Context;

public class ApplicationContext {

    private final Context context;

    public ApplicationContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    Context getContext() {
        return context;
    }
}
