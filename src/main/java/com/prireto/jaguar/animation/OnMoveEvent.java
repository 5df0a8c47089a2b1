/*
 * Pairs a move Line with the view state it applies to.
 */
package com.prireto.jaguar.animation;

import androidx.annotation.NonNull;

public class OnMoveEvent<V> {

    @NonNull public final Line line;
    @NonNull public final V viewState;

    public OnMoveEvent(@NonNull Line line,
                       @NonNull V viewState) {
        this.line = line;
        this.viewState = viewState;
    }
}
