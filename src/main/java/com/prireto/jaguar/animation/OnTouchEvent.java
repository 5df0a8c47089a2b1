/*
 * Pairs a TouchAction with the view state it was raised for.
 */
package com.prireto.jaguar.animation;

import androidx.annotation.NonNull;

public class OnTouchEvent<V> {

    @NonNull public final TouchAction touchAction;
    @NonNull public final V viewState;

    public OnTouchEvent(@NonNull TouchAction touchAction,
                        @NonNull V viewState) {
        this.touchAction = touchAction;
        this.viewState = viewState;
    }
}
