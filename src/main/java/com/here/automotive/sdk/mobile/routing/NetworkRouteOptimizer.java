/*
 * Optimizes a route by sending it, with the capacity model, to a routing endpoint over HTTP GET
 * and parsing the JSON reply into route optimization results. The environment chooses the
 * endpoint, and the app id and code go into every request URL. optimizeRouteWithAlternatives is
 * synchronized so calls run one at a time. cancelOptimization only sets a volatile flag, which the
 * running call polls while it reads the response.
 */
package com.here.automotive.sdk.mobile.routing;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.here.automotive.sdk.mobile.common.error.RoutingFailureException;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.routing.routeApi.ApiResultParser;
import com.here.automotive.sdk.mobile.routing.routeApi.URLBuilder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

public class NetworkRouteOptimizer extends AbstractRouteOptimizer {
    private final String appId;
    private final String appCode;
    private Environment environment;
    /**
     * Volatile because cancelOptimization is called from other threads without taking the lock
     * held by the optimizing call.
     */
    private volatile boolean cancelled;

    public NetworkRouteOptimizer(String appId, String appCode, Environment environment) {
        this.appId = appId;
        this.appCode = appCode;
        this.environment = environment;
    }

    @Override
    public void cancelOptimization() {
        this.cancelled = true;
    }

    // requests the optimized route from the routing service via HTTP GET
    @NonNull
    @Override
    public synchronized List<RouteOptimizationResult> optimizeRouteWithAlternatives(@NonNull MultimodalRoute route, @NonNull CapacityModel capacityModel, boolean forceAddDetourForNonEvStops, int numberOfResults) throws RoutingFailureException {
        requireValidAlternativeCount(numberOfResults);
        cancelled = false;
        this.capacityModel = capacityModel;
        validateOptimizationInput(route, capacityModel);
        // The URL is built from this copy, not from the caller's route;
        // forceAddDetourForNonEvStops is used only in this copy step.
        route = copyWithoutAutoSegments(route, forceAddDetourForNonEvStops);
        try {
            URL caintRequestUrl = new URLBuilder(appId, appCode, environment.endpoint).buildURL(route, capacityModel);
            StringBuilder response = new StringBuilder();
            HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(caintRequestUrl.openConnection());
            con.setRequestMethod("GET");

            // getResponseCode sends the request, and the code is only logged. For error statuses
            // getInputStream below throws IOException, which the generic catch turns into an error
            // result.
            int responseCode = con.getResponseCode();
            Log.d(TAG, "Sending 'GET' request to URL : " + caintRequestUrl);
            Log.d(TAG, "Response Code : " + responseCode);

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));
            String inputLine;

            while ((inputLine = in.readLine()) != null) {
                // Cancellation is checked only between response lines. The flag is also cleared
                // when a call starts, so a cancel issued while no call runs is not kept.
                if (cancelled) {
                    cancelled = false;
                    throw new CancellationException();
                }
                response.append(inputLine);
            }
            in.close();

            String result = response.toString();
            // The lines were appended without separators, so the parser receives the whole body as
            // one string.
            return new ApiResultParser().parse(result);
        } catch (CancellationException e) {
            return Collections.singletonList(RouteOptimizationResult.cancelled());
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.singletonList(RouteOptimizationResult.buildErrorRouteResult(e.getMessage()));
        }
    }

    public enum Environment {

        STAGING("https://route.cit.api.here.com/routing/7.2/calculateroute.json"),
        PRODUCTION("https://route.api.here.com/routing/7.2/calculateroute.json");

        public String endpoint;

        Environment(String endpoint) {
            this.endpoint = endpoint;
        }
    }

    private static String TAG = NetworkRouteOptimizer.class.getSimpleName();
}
