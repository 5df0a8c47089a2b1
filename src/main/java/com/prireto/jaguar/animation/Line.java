/*
 * Holds a segment between two points. getOffset returns a new point: from (3, 4) to (10, 1) gives
 * (7, -3).
 */
package com.prireto.jaguar.animation;

import android.graphics.Point;

import androidx.annotation.NonNull;

public class Line {

    @NonNull public final Point from;
    @NonNull public final Point to;

    public Line(@NonNull Point from, @NonNull Point to) {
        this.from = from;
        this.to = to;
    }

    @NonNull
    public Point getOffset() {
        return new Point(to.x - from.x, to.y - from.y);
    }
}
