// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.ViewRect, which no
// reachable registry serves. A plain stand-in written from the callers: a rectangle in view pixels.
package com.here.android.mpa.common;

public final class ViewRect {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public ViewRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "ViewRect(" + x + ", " + y + ", " + width + ", " + height + ")";
    }
}
