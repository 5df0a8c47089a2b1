/*
 * Assembles the full electric routing request URL. buildURL gathers waypoint and mode parameters
 * from RouteParametersBuilder and battery, consumption and charging-station parameters from
 * ChargingParamsEncoder. It adds the credentials and the fixed consumptionmodel and makereachable
 * flags, then appends everything as one query string to the base URL.
 */
package com.here.automotive.sdk.mobile.routing.routeApi;

import android.util.Log;

import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.routing.CapacityModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class URLBuilder {

    public static final String TAG = "URLBuilder";

    private final String appId;
    private final String appCode;

    private final RouteParametersBuilder routeParamsBuilder;

    private String baseUrl;

    private final ChargingParamsEncoder chargingParams;

    public URLBuilder(String id, String code, String baseUrl) {
        this.appId = id;
        this.appCode = code;
        this.baseUrl = baseUrl;
        routeParamsBuilder = new RouteParametersBuilder();
        chargingParams = new ChargingParamsEncoder();
    }

    /**
     * Later maps overwrite equal keys of earlier ones, and HashMap iteration gives no fixed
     * parameter order.
     */
    @SafeVarargs
    private static String buildQuery(Map<String, String>... params) {
        Map<String, String> all = new HashMap<>();
        for (Map<String, String> p : params) {
            all.putAll(p);
        }
        StringBuilder query = new StringBuilder();
        query.append("?");
        for (Map.Entry<String, String> param : all.entrySet()) {
            query.append(param.getKey())
                    .append("=")
                    .append(param.getValue())
                    .append("&");
        }
        // Drops the trailing "&"; with no parameters at all it drops the "?" instead, leaving an
        // empty query.
        query.deleteCharAt(query.length() - 1);
        return query.toString();
    }


    /**
     * Throws MalformedURLException when baseUrl plus the query is not a valid URL, e.g. a base
     * without a protocol such as http.
     */
    public URL buildURL(MultimodalRoute multimodalRoute, CapacityModel capacityModel) throws MalformedURLException {
        final Map<String, String> routeParams = routeParamsBuilder.paramsFromRoute(multimodalRoute);

        final Map<String, String> capacityParams = chargingParams.buildParameters(capacityModel);

        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("app_id", appId);
        commonParams.put("app_code", appCode);
        commonParams.put("consumptionmodel", "electric");
        commonParams.put("makereachable", "true");

        String strUrl = baseUrl + buildQuery(routeParams, capacityParams, commonParams);
        URL url = new URL(strUrl);
        // credentials are left out of the log
        Log.v(TAG, "url = " + baseUrl + buildQuery(routeParams, capacityParams));
        return url;
    }
}
