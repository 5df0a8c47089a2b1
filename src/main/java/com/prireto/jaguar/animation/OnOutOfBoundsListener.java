/*
 * Judges whether a touch point lies out of bounds for a view of the given size.
 */
package com.prireto.jaguar.animation;

public interface OnOutOfBoundsListener {

    boolean isTouchedOutOfBounds(float x, float y, int width, int height);

}
