/*
 * Holds the stations and transports of a multi-board response, each converted at construction from
 * its transit client DTO into the matching public API type. The getters hand out read-only views
 * of those lists, and equals and hashCode compare both lists. toMultiBoardResult wraps an instance
 * in the public MultiBoardResult through a converter that must first be installed with
 * setMultiBoardResultConverter.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.MultiBoardResult;
import com.here.android.mpa.urbanmobility.StationWithDepartureBoard;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ClassPreloader;
import com.nokia.maps.ObjectConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import transitclient.model.MultiBoardResponse;
import transitclient.model.StationDto;
import transitclient.model.TransportDto;

/**
 * The MultiBoardResult contains a collection of stations with departure boards
 * and transportation info.
 */
public class MultiBoardResultImpl {

    private static ObjectConverter<MultiBoardResult, MultiBoardResultImpl> multiBoardResultConverter;

    private List<StationWithDepartureBoard> stations;
    private Collection<Transport> transports;

    static {
        // Load the public API class.
        ClassPreloader.preload(MultiBoardResult.class);
    }

    protected MultiBoardResultImpl(MultiBoardResponse params) {
        List<StationDto> stationList = params.getStations();
        // An empty input shares the immutable Collections.emptyList() instead of allocating a
        // list.
        if (stationList.isEmpty()) {
            stations = Collections.emptyList();
        } else {
            stations = new ArrayList<>(stationList.size());
            for (StationDto station : stationList) {
                // Each station passes through StationWithDepartureBoardImpl and then its public
                // wrapper. Input order is kept.
                stations.add(StationWithDepartureBoardImpl.toStationWithDepartureBoard(
                        new StationWithDepartureBoardImpl(station)));
            }
        }

        Collection<TransportDto> transportList = params.getTransports();
        if (transportList.isEmpty()) {
            transports = Collections.emptyList();
        } else {
            // Although declared as a Collection, transports is always a List (an ArrayList or
            // emptyList), so equals compares transports element by element in order.
            transports = new ArrayList<>(transportList.size());
            for (TransportDto transportInfo : transportList) {
                transports.add(TransportInfo.toTransport(
                        new TransportInfo(transportInfo)));
            }
        }
    }

    /**
     * Returns the list of stations.
     *
     * @return list of stations
     */
    public Collection<StationWithDepartureBoard> getStations() {
        // The view rejects changes made by callers but still reflects the internal list.
        return Collections.unmodifiableList(stations);
    }

    /**
     * Returns a list of transportation info.
     *
     * @return list of transportation info
     */
    public Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(transports);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || MultiBoardResultImpl.class != o.getClass()) { return false; }

        MultiBoardResultImpl that = (MultiBoardResultImpl) o;

        // Two results are equal only when both lists hold equal elements in the same order, and
        // hashCode combines the same two lists.
        return stations.equals(that.stations)
                && transports.equals(that.transports);
    }

    @Override
    public int hashCode() {
        int result = stations.hashCode();
        result = 31 * result + transports.hashCode();
        return result;
    }

    public static void setMultiBoardResultConverter(ObjectConverter<MultiBoardResult, MultiBoardResultImpl> converter) {
        multiBoardResultConverter = converter;
    }

    static MultiBoardResult toMultiBoardResult(MultiBoardResultImpl multiBoardResultImpl) {
        // Null input gives null. Any other input needs the converter to be set first, or convert
        // is called on a null field and throws NullPointerException.
        return multiBoardResultImpl != null
                ? multiBoardResultConverter.convert(multiBoardResultImpl)
                : null;
    }
}
