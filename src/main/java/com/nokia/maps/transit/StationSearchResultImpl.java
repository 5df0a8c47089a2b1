/*
 * Converts the station list parsed from a search response into public Station objects, plus the
 * transports the response lists into public Transport objects. Each element goes through its
 * internal wrapper and then the wrapper's conversion, in iteration order. The getters hand out
 * read-only views, and equals and hashCode compare both collections in order. unwrap gives the
 * public StationSearchResult through the factory installed by setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.Station;
import com.here.android.mpa.urbanmobility.StationSearchResult;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ApiClasses;
import com.nokia.maps.ApiObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import urbanmobility.service.client.core.api.model.StationData;
import urbanmobility.service.client.core.api.model.StationListData;
import urbanmobility.service.client.core.api.model.TransportData;

public class StationSearchResultImpl {
    private static ApiObjectFactory<StationSearchResult, StationSearchResultImpl> factory;
    private List<Station> stations;
    private Collection<Transport> transports;

    static {
        ApiClasses.ensureLoaded(StationSearchResult.class);
    }

    public StationSearchResultImpl(StationListData transitStations) {
        // The response is itself iterated for stations; an empty one shares the immutable empty
        // list.
        if (transitStations.isEmpty()) {
            this.stations = Collections.emptyList();
        } else {
            this.stations = new ArrayList();
            Iterator stationIterator = transitStations.iterator();

            while(stationIterator.hasNext()) {
                StationData station = (StationData)stationIterator.next();
                // Uses StationImpl's factory, which must be set before a non-empty list is
                // converted.
                this.stations.add(StationImpl.unwrap(new StationImpl(station)));
            }
        }

        Collection<TransportData> transportCollection = transitStations.getTransports();
        if (transportCollection.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            // Presized to the transport count, since that collection exposes its size.
            this.transports = new ArrayList(transportCollection.size());
            Iterator transportIterator = transportCollection.iterator();

            while(transportIterator.hasNext()) {
                TransportData t = (TransportData)transportIterator.next();
                this.transports.add(TransportInfo.toTransport(new TransportInfo(t)));
            }
        }

    }

    public List<Station> getStations() {
        // An unmodifiable List rather than a plain collection keeps the stations' order and index
        // access for callers.
        return Collections.unmodifiableList(this.stations);
    }

    public Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(this.transports);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && StationSearchResultImpl.class == o.getClass()) {
            StationSearchResultImpl stationSearchResult = (StationSearchResultImpl)o;
            return this.stations.equals(stationSearchResult.stations) && this.transports.equals(stationSearchResult.transports);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal results always hash alike.
        int result = this.stations.hashCode();
        result = 31 * result + this.transports.hashCode();
        return result;
    }

    public static void setFactory(ApiObjectFactory<StationSearchResult, StationSearchResultImpl> factory) {
        StationSearchResultImpl.factory = factory;
    }

    static StationSearchResult unwrap(StationSearchResultImpl stationsImpl) {
        // A null argument gives null without touching the factory.
        return stationsImpl != null ? (StationSearchResult)factory.create(stationsImpl) : null;
    }
}
