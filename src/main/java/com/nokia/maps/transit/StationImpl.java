/*
 * Adds a station's secondary name and active flag to the place data that PlaceImpl builds from the
 * same service record. equals and hashCode extend the superclass versions with these two fields,
 * and unwrap gives the public Station through the factory installed by setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.Station;
import com.nokia.maps.ApiClasses;
import com.nokia.maps.ApiObjectFactory;

import urbanmobility.service.client.core.api.model.StationData;

public class StationImpl extends PlaceImpl {
    private static ApiObjectFactory<Station, StationImpl> factory;
    private String name2;
    private boolean active;

    static {
        ApiClasses.ensureLoaded(Station.class);
    }

    protected StationImpl(StationData transitStation) {
        super(transitStation.place);
        // An absent secondary name becomes the empty string, so name2 is never null and equals and
        // hashCode can dereference it directly.
        this.name2 = transitStation.name2.orElse("");
        this.active = transitStation.active;
    }

    static Station unwrap(StationImpl stationImpl) {
        return stationImpl != null ? (Station)factory.create(stationImpl) : null;
    }

    public static void setFactory(ApiObjectFactory<Station, StationImpl> factory) {
        StationImpl.factory = factory;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                StationImpl station = (StationImpl)o;
                return this.name2.equals(station.name2) && this.active == station.active;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + this.name2.hashCode();
        result = 31 * result + (this.active ? 1 : 0);
        return result;
    }

    public String getName2() {
        return this.name2;
    }

    public boolean isActive() {
        return this.active;
    }
}
