// Stand-in for the HERE Android SDK 3.x interface com.here.android.mpa.common.OnEngineInitListener,
// which no reachable registry serves. A plain stand-in written from the callers.
package com.here.android.mpa.common;

public interface OnEngineInitListener {

    void onEngineInitializationCompleted(Error error);

    enum Error {
        NONE("None"),
        UNKNOWN("Unknown error");

        private final String details;

        Error(String details) {
            this.details = details;
        }

        public String getDetails() {
            return details;
        }
    }
}
