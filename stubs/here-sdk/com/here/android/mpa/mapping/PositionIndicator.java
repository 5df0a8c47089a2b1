// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.PositionIndicator, which
// no reachable registry serves. A plain stand-in written from the callers: when visible, the map
// view marks the PositioningManager's current position.
package com.here.android.mpa.mapping;

public final class PositionIndicator {

    private final Runnable onChange;
    private boolean visible;

    PositionIndicator(Runnable onChange) {
        this.onChange = onChange;
    }

    public PositionIndicator setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
        return this;
    }

    public boolean isVisible() {
        return visible;
    }
}
