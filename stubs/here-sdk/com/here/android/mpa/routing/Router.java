// Stand-in for the HERE Android SDK 3.x interface com.here.android.mpa.routing.Router, which no
// reachable registry serves. A plain stand-in written from the callers: a route calculator that
// reports to a listener.
package com.here.android.mpa.routing;

public interface Router<T, E> {

    interface Listener<T, E> {

        void onProgress(int percentage);

        void onCalculateRouteFinished(T result, E error);
    }

    void calculateRoute(RoutePlan plan, Listener<T, E> listener);

    void cancel();
}
