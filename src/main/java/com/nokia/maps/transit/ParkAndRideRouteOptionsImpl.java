/*
 * Wraps a service-side RouteOptions in park-and-ride mode and serves as the backing value of the
 * public ParkAndRideRouteOptions. The static block runs once at class load: it sets the accessor
 * to null and then triggers initialization of the public class. setCreators then installs the
 * accessor that fromOptions uses to reach the impl behind a public object. A new instance starts
 * either from fresh options with mode "parkandride" or from a RouteOptions built from another
 * public object's options.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplAccessor;
import com.nokia.maps.ObjectCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mobility.transit.client.api.model.RouteOptions;

public class ParkAndRideRouteOptionsImpl {
    private static ImplAccessor<ParkAndRideRouteOptions, ParkAndRideRouteOptionsImpl>
        creator;

    static {
        // The option mapping is built but not kept.
        Map<ParkAndRideRouteOptions.Option, RouteOptions.ParkAndRideOption> optionsMap =
            new HashMap<ParkAndRideRouteOptions.Option, RouteOptions.ParkAndRideOption>();
        optionsMap.put(ParkAndRideRouteOptions.Option.AVOID_TRAFFIC, RouteOptions.ParkAndRideOption.AVOID_TRAFFIC);
        optionsMap.put(ParkAndRideRouteOptions.Option.PARK_EARLY, RouteOptions.ParkAndRideOption.PARK_EARLY);
        optionsMap.put(ParkAndRideRouteOptions.Option.PARK_LATE, RouteOptions.ParkAndRideOption.PARK_LATE);
        optionsMap.put(ParkAndRideRouteOptions.Option.SECTOR, RouteOptions.ParkAndRideOption.SECTOR);
        Collections.unmodifiableMap(optionsMap);
        creator = null;
        ClassInitializer.initialize(ParkAndRideRouteOptions.class);
    }

    private RouteOptions options;

    private ParkAndRideRouteOptionsImpl(RouteOptions options) {
        this.options = options;
    }

    public static void setCreators(
            ImplAccessor<ParkAndRideRouteOptions,
                    ParkAndRideRouteOptionsImpl> creator,
            ObjectCreator<ParkAndRideRouteOptions,
                    ParkAndRideRouteOptionsImpl> optionsCreator) {
        ParkAndRideRouteOptionsImpl.creator = creator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality checks instanceof and then the wrapped options alone, so two wrappers around
        // equal RouteOptions are equal and share a hash code.
        if (!(o instanceof ParkAndRideRouteOptionsImpl)) return false;

        ParkAndRideRouteOptionsImpl that = (ParkAndRideRouteOptionsImpl) o;

        return options.equals(that.options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }

    @Override
    public String toString() {
        return String.format("ParkAndRideRouteOptionsImpl{options=%s}", options);
    }

    public static ParkAndRideRouteOptionsImpl fromOptions(ParkAndRideRouteOptions options) {
        // Finds the impl behind a public options object through the accessor. setCreators must
        // have installed that accessor, because the static block leaves it null.
        return creator.get(options);
    }

    public ParkAndRideRouteOptionsImpl() {
        this(new RouteOptions().withMode("parkandride"));
    }

    public RouteOptions getOptions() {
        return options;
    }

    public ParkAndRideRouteOptionsImpl(ParkAndRideRouteOptions routeOptions) {
        // Builds on the options of the impl found through fromOptions, so this constructor has the
        // same precondition on setCreators.
        this(new RouteOptions(fromOptions(routeOptions).options));
    }
}
