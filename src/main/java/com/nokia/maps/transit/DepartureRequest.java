/*
 * Wraps a departure-board query for a coordinate and stop area. The constructor builds the request
 * data, the setters adjust its time, real-time, alerts, result limit and transport filters, and
 * the base InjectorBuilder drives the call with a departure-board response handler. A successful
 * response is turned into a DepartureBoard and tells RealTimeInfoTracker whether any departure
 * carried real-time info; a failure reports to the tracker instead.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.DepartureBoard;
import com.here.android.mpa.urbanmobility.DepartureBoardRequest;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.TransportType;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.Converter;
import com.nokia.maps.RealTimeInfoTracker;

import java.util.Date;
import java.util.EnumSet;

import transit.client.sdk.api.request.DepartureRequestData;
import transit.client.sdk.api.request.ResponseHandler;
import transit.client.sdk.api.request.model.DepartureBoardData;
import transit.client.sdk.api.request.model.GeoPointData;

public class DepartureRequest extends InjectorBuilder<DepartureBoard, DepartureBoardData, DepartureRequestData> {

    static {
        ClassInitializer.initialize(DepartureBoardRequest.class);
    }

    public DepartureRequest(String hostUrl, String appId, String appCode, GeoCoordinate coordinate, String stopAreaId, RequestManager.ResponseListener<DepartureBoard> responseHandler) {
        // The coordinate's latitude and longitude are copied into a GeoPointData, so coordinate
        // must not be null.
        super(46, new DepartureRequestData(hostUrl, appId, appCode, new GeoPointData(coordinate.getLatitude(), coordinate.getLongitude()), stopAreaId), responseHandler);
    }

    public void setDate(Date date) {
        request.setTime(date);
    }

    public void setIncludeRealTime(boolean isIncludeRealtime) {
        request.setIncludeRealTime(isIncludeRealtime);
    }

    public void setIncludeAlerts(boolean isIncludeAlerts) {
        request.setIncludeAlerts(isIncludeAlerts);
    }

    @Override
    public void setLimit(int limit){
        // Maps the generic limit onto the request's maximum number of results.
        request.setMaxResults(limit);
    }

    public void setAllowedTransports(EnumSet<TransportType> allowedTransports) {
        // The public transport types are translated into the client library's types before they
        // are stored.
        request.setTransportTypes(TransportTypeMapper.toNativeTransportTypes(allowedTransports));
    }

    @Override
    protected ResponseHandler<DepartureBoardData, DepartureRequestData> getResponseHandler() {
        return ResponseHandler.forDepartureBoard();
    }

    @Override
    protected DepartureBoard createResult(DepartureBoardData data) {
        DepartureBoardImpl dbImpl = new DepartureBoardImpl(data);

        // Determine if we have any departures with RealTime info to see
        // if the data is live
        boolean hasLiveData = false;
        // Stops at the first departure that has real-time info; for example, if the second of five
        // departures has it, the remaining three are not checked.
        for (Departure departure : dbImpl.getDepartures()) {
            if (departure.getRealTimeInfo() != null) {
                hasLiveData = true;
                break;
            }
        }

        // Success reports the live flag with false as the second argument, while onFailure passes
        // false and true.
        RealTimeInfoTracker.getInstance().update(hasLiveData, false);
        return DepartureBoardImpl.toDepartureBoard(dbImpl);
    }

    @Override
    protected void onFailure() {
        RealTimeInfoTracker.getInstance().update(false, true);
    }

    public static DepartureBoardRequest getRequest(DepartureRequest request) {
        // A null request returns null; otherwise factory must have been set with setFactory.
        return request != null ? factory.convert(request) : null;
    }

    public static void setFactory(Converter<DepartureBoardRequest, DepartureRequest> f) {
        factory = f;
    }

    private static Converter<DepartureBoardRequest, DepartureRequest> factory;
}
