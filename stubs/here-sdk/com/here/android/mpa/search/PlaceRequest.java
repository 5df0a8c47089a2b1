// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.PlaceRequest, which no
// reachable registry serves. A plain stand-in written from the callers: the details of a found
// place, answered on the calling thread before execute returns.
package com.here.android.mpa.search;

public class PlaceRequest {

    private final PlacesData.Entry entry;
    private volatile boolean cancelled;

    PlaceRequest(PlacesData.Entry entry) {
        this.entry = entry;
    }

    public void execute(ResultListener<Place> listener) {
        if (cancelled) {
            listener.onCompleted(null, ErrorCode.CANCELLED);
            return;
        }
        listener.onCompleted(entry.toPlace(), ErrorCode.NONE);
    }

    public void cancel() {
        cancelled = true;
    }
}
