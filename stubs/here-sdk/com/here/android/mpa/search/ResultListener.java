// Stand-in for the HERE Android SDK 3.x interface com.here.android.mpa.search.ResultListener, which no
// reachable registry serves. A plain stand-in written from the callers: the answer of a search
// request.
package com.here.android.mpa.search;

public interface ResultListener<T> {
    void onCompleted(T data, ErrorCode error);
}
