// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.mapping.MapTrafficLayer, which
// no reachable registry serves. A plain stand-in written from the callers: it keeps which traffic
// render layers are switched on (there is no traffic data to draw).
package com.here.android.mpa.mapping;

import java.util.EnumSet;

public final class MapTrafficLayer {

    public enum RenderLayer {
        FLOW,
        ONROUTE,
        INCIDENT
    }

    private final EnumSet<RenderLayer> enabled = EnumSet.noneOf(RenderLayer.class);

    MapTrafficLayer() {
    }

    public synchronized boolean setEnabled(RenderLayer layer, boolean enable) {
        if (enable) {
            enabled.add(layer);
        } else {
            enabled.remove(layer);
        }
        return true;
    }

    public synchronized boolean isEnabled(RenderLayer layer) {
        return enabled.contains(layer);
    }
}
