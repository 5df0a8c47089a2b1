/*
 * Judges whether a touch at a point should be ignored entirely.
 */
package com.prireto.jaguar.animation;

public interface OnTouchBlockedListener {
    boolean isTouchBlocked(float x, float y, int width, int height);
}
