// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.MapObject, which no
// reachable registry serves. A plain stand-in written from the callers: the base of what can be
// added to a Map; higher z-index draws on top.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.ViewObject;

public abstract class MapObject extends ViewObject {

    private int zIndex;
    private Map map;

    protected MapObject() {
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    void attach(Map map) {
        this.map = map;
    }

    /** Redraws the map that shows this object, if any. */
    void changed() {
        if (map != null) {
            map.redraw();
        }
    }
}
