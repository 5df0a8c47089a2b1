/*
 * Wraps a routing result that may hold a single transit route, and compares and hashes it only by
 * that route. A RouteResult can be wrapped with no route, or a RouteImpl can be stored and also
 * passed to the base class. toUMRouteResult converts through a static factory and returns null
 * when no factory is set or the conversion fails.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.UMRoute;
import com.here.android.mpa.routing.UMRouteResult;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.Converter;
import com.nokia.maps.RouteResultImpl;

public class UMRouteResultImpl extends RouteResultImpl {

    static {
        ClassInitializer.initialize(UMRouteResult.class);
    }

    private static Converter<UMRouteResult, UMRouteResultImpl> resultFactory;

    private final RouteImpl route;

    public static void setResultFactory(Converter<UMRouteResult, UMRouteResultImpl> resultFactory) {
        UMRouteResultImpl.resultFactory = resultFactory;
    }

    public UMRouteResultImpl(RouteResult result) {
        super(result);
        // Results built this way hold no route, so any two of them compare equal here.
        route = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses instanceof, so an instance of a subclass can match.
        if (!(obj instanceof UMRouteResultImpl))
            return false;

        boolean result;
        UMRouteResultImpl other = (UMRouteResultImpl) obj;

        // NPE control
        RouteImpl route = this.route;
        RouteImpl otherRoute = other.route;

        result = route != null ? route.equals(otherRoute) : otherRoute == null;

        return result;
    }

    @Override
    public int hashCode() {
        int result = 0;

        RouteImpl route = this.route;

        // Because result starts at 0, the hash equals the route's own hash, or 0 when there is no
        // route.
        result = 31 * result + (route != null ? route.hashCode() : 0);

        return result;
    }

    UMRouteResultImpl(RouteImpl route) {
        this.route = route;
        // Stores the route both here and in the base result.
        setRoute(route);
    }

    public UMRoute getRoute() {
        // Returns null when no route is held.
        return route != null ? RouteImpl.toUMRoute(route) : null;
    }

    static public UMRouteResult toUMRouteResult(UMRouteResultImpl impl) {
        try {
            if (resultFactory != null)
                return resultFactory.convert(impl);
        } catch (Exception e) {
            // Any exception is printed, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
