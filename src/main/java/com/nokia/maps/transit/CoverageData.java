/*
 * Converts a coverage response from the urban mobility service client into a value holding zoom
 * level, radius, coverage count, and the stations and transports it lists, already wrapped as
 * public API objects. The constructor copies the three numbers and converts each station and
 * transport element in iteration order. Equality and hashing cover all five values, so two
 * instances are equal only when the wrapped stations and transports are equal in the same order.
 * unwrap turns an instance into the public ExploredCoverage through the factory installed by
 * setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.ExploredCoverage;
import com.here.android.mpa.urbanmobility.Station;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ApiClasses;
import com.nokia.maps.ApiObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import urbanmobility.service.client.core.api.model.CoverageResponse;
import urbanmobility.service.client.core.api.model.StationData;
import urbanmobility.service.client.core.api.model.TransportData;

public class CoverageData {
    /**
     * Shared by all instances and read only by unwrap, so setFactory must run before any non-null
     * instance is unwrapped.
     */
    private static ApiObjectFactory<ExploredCoverage, CoverageData> factory;
    private int zoomLevel;
    private int radius;
    private int coverageCount;
    private List<Station> stations;
    private Collection<Transport> transports;

    static {
        ApiClasses.ensureLoaded(ExploredCoverage.class);
    }

    public CoverageData(CoverageResponse data) {
        this.zoomLevel = data.zoomLevel;
        this.radius = data.radius;
        this.coverageCount = data.coverageCount;
        Collection<StationData> stationCollection = data.getStations();
        // An empty response shares the immutable empty list instead of allocating, while a
        // non-empty one gets an ArrayList presized to the element count.
        if (!stationCollection.isEmpty()) {
            this.stations = new ArrayList(stationCollection.size());
            Iterator stationIterator = stationCollection.iterator();

            while(stationIterator.hasNext()) {
                StationData station = (StationData)stationIterator.next();
                // Each raw station is wrapped in StationImpl and then converted through
                // StationImpl's own factory, so that factory must be set before a response with
                // stations is converted.
                this.stations.add(StationImpl.unwrap(new StationImpl(station)));
            }
        } else {
            this.stations = Collections.emptyList();
        }

        Collection<TransportData> transportCollection = data.getTransports();
        if (transportCollection.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            this.transports = new ArrayList(transportCollection.size());
            Iterator transportIterator = transportCollection.iterator();

            while(transportIterator.hasNext()) {
                TransportData t = (TransportData)transportIterator.next();
                // Transports take the same two-step path: a TransportInfo wrapper, then conversion
                // to the public Transport type.
                this.transports.add(TransportInfo.toTransport(new TransportInfo(t)));
            }
        }

    }

    public int getRadius() {
        return this.radius;
    }

    public Collection<Station> getStations() {
        // Returns a read-only view, so callers cannot add or remove stations, though the view
        // tracks the internal list.
        return Collections.unmodifiableCollection(this.stations);
    }

    public int getCoverageCount() {
        return this.coverageCount;
    }

    public Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(this.transports);
    }

    public int getZoomLevel() {
        return this.zoomLevel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && CoverageData.class == obj.getClass()) {
            CoverageData coverageData = (CoverageData)obj;
            // Requires the exact same class, so a subclass instance never equals a CoverageData;
            // lists compare element by element in order.
            return this.zoomLevel == coverageData.zoomLevel && this.radius == coverageData.radius && this.coverageCount == coverageData.coverageCount && this.stations.equals(coverageData.stations) && this.transports.equals(coverageData.transports);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the same five fields as equals with the usual multiplier of 31, so equal
        // instances always hash alike.
        int result = this.zoomLevel;
        result = 31 * result + this.radius;
        result = 31 * result + this.coverageCount;
        result = 31 * result + this.stations.hashCode();
        result = 31 * result + this.transports.hashCode();
        return result;
    }

    public static void setFactory(ApiObjectFactory<ExploredCoverage, CoverageData> factory) {
        CoverageData.factory = factory;
    }

    static ExploredCoverage unwrap(CoverageData coverageData) {
        // A null argument gives null without touching the factory.
        return coverageData != null ? (ExploredCoverage)factory.create(coverageData) : null;
    }
}
