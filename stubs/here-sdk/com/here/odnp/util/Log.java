// Stand-in for the HERE positioning library's com.here.odnp.util.Log, which no reachable registry
// serves. A plain stand-in written from the callers: it forwards to android.util.Log.
package com.here.odnp.util;

public final class Log {

    private Log() {
    }

    public static int e(String tag, String message, Throwable throwable) {
        return android.util.Log.e(tag, message, throwable);
    }
}
