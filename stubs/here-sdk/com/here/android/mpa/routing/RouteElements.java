// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.RouteElements, which no
// reachable registry serves. A plain stand-in written from the callers: the elements of a route in
// driving order.
package com.here.android.mpa.routing;

import java.util.Collections;
import java.util.List;

public final class RouteElements {

    private final List<RouteElement> elements;

    RouteElements(List<RouteElement> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public List<RouteElement> getElements() {
        return elements;
    }
}
