/*
 * Builds a departure-board request for several stations, chosen either by a set of stop
 * identifiers or by a location, and turns the response into the public MultiBoardResult. The
 * constructors fill a new MultiBoardParams, and the setters only write further options into the
 * params object inherited from DepartureRequestBase. createResponseParser supplies the multi-board
 * parser. parseResponse wraps the parsed data in MultiBoardResultImpl, reports whether any
 * departure carried real-time info, and converts the result through the converter installed with
 * setMultiBoardResultConverter.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.MultiBoardRequest;
import com.here.android.mpa.urbanmobility.MultiBoardResult;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.StationWithDepartureBoard;
import com.here.android.mpa.urbanmobility.TransportType;
import com.nokia.maps.AnalyticsTracker;
import com.nokia.maps.ClassPreloader;
import com.nokia.maps.ObjectConverter;

import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import transitclient.MultiBoardParams;
import transitclient.ResponseParser;
import transitclient.model.GeoPoint;
import transitclient.model.MultiBoardResponse;

/**
 * Request for the departures from several stations.
 */
public class MultiBoardRequestImpl
        extends DepartureRequestBase<MultiBoardResult, MultiBoardResponse, MultiBoardParams> {

    private static ObjectConverter<MultiBoardRequest, MultiBoardRequestImpl> multiBoardConverter;

    static {
        // Load the public API class.
        ClassPreloader.preload(MultiBoardRequest.class);
    }

    /**
     * Constructs a multi departure board request.
     *
     * @param appId         application identifier.
     * @param appCode       application code.
     * @param token         token
     * @param stops         list of stop identifiers.
     * @param responseListener request response listener.
     */
    public MultiBoardRequestImpl(String appId, String appCode, String token,
            Set<String> stops, RequestManager.ResponseListener<MultiBoardResult> responseListener) {
        // Credentials and the stop identifiers go into the params; the listener is handed to the
        // base class together with the request code.
        super(46, new MultiBoardParams(appId, appCode, token, stops),
                responseListener);
    }

    /**
     * Constructs a multi departure board request.
     *
     * @param appId         application identifier.
     * @param appCode       application code.
     * @param token         token
     * @param location      location coordinate.
     * @param responseListener request response listener.
     */
    public MultiBoardRequestImpl(String appId, String appCode, String token,
            GeoCoordinate location, RequestManager.ResponseListener<MultiBoardResult> responseListener) {
        // Only latitude and longitude are copied into the GeoPoint, so any altitude on the given
        // location is dropped.
        super(46, new MultiBoardParams(appId, appCode, token,
                new GeoPoint(location.getLatitude(), location.getLongitude())), responseListener);
    }

    /**
     * Set the departure date/time.
     */
    public void setDate(Date date) {
        params.setDate(date);
    }

    /**
     * Set the offset from which to begin the departure list.
     */
    public void setOffset(int offset) {
        params.setOffset(offset);
    }

    /**
     * Set whether the requested departures info should contain real time data.
     */
    public void setIncludeRealTime(boolean includeRealtime) {
        params.setIncludeRealTime(includeRealtime);
    }

    public void setMaxResults(int maxResults) {
        params.setMaxResults(maxResults);
    }

    @Override
    protected void trackRequest() {
        // Reports the request with (false, true). parseResponse later calls the same tracker
        // method with (containsRealTimeInfo, false).
        AnalyticsTracker.getInstance().trackMultiBoardRequest(false, true);
    }

    @Override
    public void setDepartureLimit(int departureLimit) {
        params.setDepartureLimit(departureLimit);
    }

    /**
     * A null set reaches the params as null rather than as an empty list. A type that
     * toNativeTransportType cannot map enters the list as a null element.
     */
    public void setTransportTypes(EnumSet<TransportType> types) {
        ((MultiBoardParams) params).setTransportTypes(TransportTypeMapper.toNativeTransportTypes(types));
    }

    @Override
    protected ResponseParser<MultiBoardResponse, MultiBoardParams> createResponseParser() {
        return ResponseParser.forMultiBoard();
    }

    @Override
    protected MultiBoardResult parseResponse(final MultiBoardResponse data) {
        // The result wrapper converts every station and transport up front, so the scan below
        // works on public API objects.
        MultiBoardResultImpl multiBoardResult = new MultiBoardResultImpl(data);

        boolean containsRealTimeInfo = false;
        // Both loop conditions test containsRealTimeInfo, so the scan stops at the first departure
        // with real-time info. If the second departure of the first station has it, no further
        // departures or stations are visited. With no stations the flag stays false.
        for (Iterator<StationWithDepartureBoard> stationIterator = multiBoardResult.getStations()
                .iterator(); !containsRealTimeInfo && stationIterator.hasNext(); ) {
            StationWithDepartureBoard current = stationIterator.next();
            for (Iterator<Departure> departureIterator = current.getDepartureBoard()
                    .getDepartures().iterator(); !containsRealTimeInfo && departureIterator
                    .hasNext(); ) {
                final Departure departure = departureIterator.next();
                if (departure.getRealTimeInfo() != null) {
                    containsRealTimeInfo = true;
                }
            }
        }
        AnalyticsTracker.getInstance().trackMultiBoardRequest(containsRealTimeInfo, false);

        // Requires MultiBoardResultImpl's converter to be installed; otherwise the conversion
        // fails.
        return MultiBoardResultImpl.toMultiBoardResult(multiBoardResult);
    }

    public static MultiBoardRequest toMultiBoardRequest(MultiBoardRequestImpl object) {
        // Null input gives null. Any other input needs setMultiBoardConverter to have run first,
        // or calling convert on the unset static field throws NullPointerException.
        return object != null
                ? multiBoardConverter.convert(object)
                : null;
    }

    public static void setMultiBoardConverter(ObjectConverter<MultiBoardRequest, MultiBoardRequestImpl> converter) {
        MultiBoardRequestImpl.multiBoardConverter = converter;
    }
}
