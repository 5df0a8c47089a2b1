/*
 * Requests transit coverage around a centre point and converts the parsed response into the public
 * NearbyCoverageResult. The constructor packs the credentials, the centre's latitude and
 * longitude, and a flag derived from the engine's country code into NearbyCoverageParams.
 * createResponseParser supplies the coverage parser, and parseResponse wraps the parsed data in
 * NearbyCoverageResultImpl. Analytics are reported twice: trackRequest passes true and
 * parseResponse passes false.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.NearbyCoverageRequest;
import com.here.android.mpa.urbanmobility.NearbyCoverageResult;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.nokia.maps.AnalyticsTracker;
import com.nokia.maps.ClassPreloader;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.ObjectConverter;

import java.util.Locale;

import transitclient.NearbyCoverageParams;
import transitclient.ResponseParser;
import transitclient.model.GeoPoint;
import transitclient.model.NearbyCoverageResponse;

/**
 * Request for the transit coverage near a given position.
 */
public class NearbyCoverageRequestImpl extends RequestBase<NearbyCoverageResult, NearbyCoverageResponse, NearbyCoverageParams> {

    private static ObjectConverter<NearbyCoverageRequest, NearbyCoverageRequestImpl> nearbyCoverageConverter;

    static {
        // Load the public API class.
        ClassPreloader.preload(NearbyCoverageRequest.class);
    }

    /**
     * Constructs a nearby coverage request with the provided credentials and search location.
     *
     * @param appId            application identifier.
     * @param appCode          application code.
     * @param token            token
     * @param center           center location of the request.
     * @param responseListener request response listener.
     */
    public NearbyCoverageRequestImpl(String appId, String appCode, String token,
            GeoCoordinate center, RequestManager.ResponseListener<NearbyCoverageResult> responseListener) {

        // The flag is true only when MapsEngine.getCountryCode() equals Locale.CHINA's ISO
        // three-letter country code, "CHN". String.equals is case-sensitive, so "chn" or "CN" give
        // false. Any altitude on center is dropped.
        super(48,
                new NearbyCoverageParams(appId, appCode, token,
                        new GeoPoint(center.getLatitude(), center.getLongitude()),
                        MapsEngine.getCountryCode().equals(Locale.CHINA.getISO3Country())),
                responseListener);
    }

    @Override
    protected ResponseParser<NearbyCoverageResponse, NearbyCoverageParams> createResponseParser() {
        return ResponseParser.forNearbyCoverage();
    }

    @Override
    protected NearbyCoverageResult parseResponse(NearbyCoverageResponse data) {
        AnalyticsTracker.getInstance().trackNearbyCoverageRequest(false);
        // The wrapper is converted through NearbyCoverageResultImpl's own converter before it
        // reaches the listener.
        return NearbyCoverageResultImpl.toResult(new NearbyCoverageResultImpl(data));
    }

    @Override
    protected void trackRequest() {
        AnalyticsTracker.getInstance().trackNearbyCoverageRequest(true);
    }

    public static void setNearbyCoverageConverter(
            ObjectConverter<NearbyCoverageRequest, NearbyCoverageRequestImpl> converter) {
        nearbyCoverageConverter = converter;
    }

    public static NearbyCoverageRequest toNearbyCoverageRequest(NearbyCoverageRequestImpl request) {
        // Null input gives null. Any other input needs setNearbyCoverageConverter to have run
        // first, or convert is called on a null field.
        return request != null
                ? nearbyCoverageConverter.convert(request)
                : null;
    }
}
