/*
 * Immutable pair of a TouchEvent and the Point where it happened. It is made only by the
 * pressed/released factories or by copy.
 */
package com.prireto.jaguar.animation;

import android.graphics.Point;

import androidx.annotation.NonNull;

public class TouchAction {
    public final TouchEvent touchEvent;
    public final Point point;

    /**
     * Private, so every instance comes from the static factories or copy.
     */
    private TouchAction(@NonNull TouchEvent touchEvent,
                        @NonNull Point point) {
        this.touchEvent = touchEvent;
        this.point = point;
    }

    @NonNull
    public static TouchAction pressed(@NonNull Point point) {
        return new TouchAction(TouchEvent.PRESSED, point);
    }

    @NonNull
    public static TouchAction released(@NonNull Point point) {
        return new TouchAction(TouchEvent.RELEASED, point);
    }

    /**
     * Keeps this event kind and stores the given Point by reference, without cloning it.
     */
    @NonNull
    public TouchAction copy(@NonNull Point point) {
        return new TouchAction(touchEvent, point);
    }
}
