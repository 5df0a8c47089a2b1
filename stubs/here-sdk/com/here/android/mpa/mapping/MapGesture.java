// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.MapGesture, which no
// reachable registry serves. A plain stand-in written from the callers: it holds the gesture
// listeners (by priority, highest first) that the map view's touch handling calls.
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.List;

public final class MapGesture {

    public interface OnGestureListener {

        void onPanStart();

        void onPanEnd();

        void onMultiFingerManipulationStart();

        void onMultiFingerManipulationEnd();

        boolean onMapObjectsSelected(List<ViewObject> objects);

        boolean onTapEvent(PointF point);

        boolean onDoubleTapEvent(PointF point);

        void onPinchLocked();

        boolean onPinchZoomEvent(float scaleFactor, PointF point);

        void onRotateLocked();

        boolean onRotateEvent(float rotateAngle);

        boolean onTiltEvent(float angle);

        boolean onLongPressEvent(PointF point);

        void onLongPressRelease();

        boolean onTwoFingerTapEvent(PointF point);
    }

    private static final class Entry {
        final OnGestureListener listener;
        final int priority;
        final boolean deliverWhenConsumed;

        Entry(OnGestureListener listener, int priority, boolean deliverWhenConsumed) {
            this.listener = listener;
            this.priority = priority;
            this.deliverWhenConsumed = deliverWhenConsumed;
        }
    }

    interface Call {
        boolean on(OnGestureListener listener);
    }

    private final List<Entry> entries = new ArrayList<>();

    MapGesture() {
    }

    /**
     * Adds a listener; listeners with a higher priority are called first. Once a listener has
     * consumed an event (returned true), only listeners added with deliverWhenConsumed still get
     * it.
     */
    public synchronized void addOnGestureListener(OnGestureListener listener, int priority, boolean deliverWhenConsumed) {
        int index = 0;
        while (index < entries.size() && entries.get(index).priority >= priority) {
            index++;
        }
        entries.add(index, new Entry(listener, priority, deliverWhenConsumed));
    }

    /**
     * Calls every listener in priority order; returns true when one consumed the event.
     */
    boolean dispatch(Call call) {
        List<Entry> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(entries);
        }
        boolean consumed = false;
        for (Entry entry : snapshot) {
            if (consumed && !entry.deliverWhenConsumed) {
                continue;
            }
            consumed |= call.on(entry.listener);
        }
        return consumed;
    }
}
