/*
 * Validates route objects and sends them through the API client of the shared ScbeConnector,
 * returning the server's copies. Bulk creation uses ScbeRequestHelper.createInBatches, and listing
 * gathers every page through fetchAllPages. Single create, get and update each run one blocking
 * Retrofit request. A non-2xx status or a missing body becomes a ScbeException. Updates carry the
 * etag EtagsHolder holds for the route id.
 */
package com.here.ivi.scbe.provider;

import android.text.TextUtils;

import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.client.ScbeConnector;
import com.here.ivi.scbe.exception.ScbeException;
import com.here.ivi.scbe.model.HereAutoDataContainer;
import com.here.ivi.scbe.model.HereAutoRoute;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HereAutoRouteProvider {

  /**
   * Created with the class and shared by all its static calls.
   */
  private static final ScbeConnector connector = ScbeConnector.getInstance();

  public static HereAutoRoute createRoute(HereAutoRoute route) throws IOException {
    if (route == null) {
      throw new IllegalArgumentException("Route can't be null");
    }
    if (!route.isValid()) {
      throw new IllegalArgumentException("Route is invalid");
    } else {
      Response<HereAutoRoute> response = connector.getScbeApiClient().createRoute(route).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      }
      // The message includes the route's string form followed by any error body text.
      throw new ScbeException("Something went wrong while creating route " + route + (response.errorBody() != null ? response.errorBody().string() : ""));
    }
  }

  public static List<HereAutoRoute> createRoutes(List<HereAutoRoute> routes) throws IOException {
    if (routes == null) {
      throw new IllegalArgumentException("Routes can't be null");
    }
    if (routes.isEmpty()) {
      throw new IllegalArgumentException("Route can't be empty");
    }
    // Null and invalid routes are both rejected up front, so no batch is sent for a list with a
    // bad entry.
    for (HereAutoRoute route : routes) {
      if (route == null) {
        throw new IllegalArgumentException("Route can't be null");
      }
      if (!route.isValid()) {
        throw new IllegalArgumentException("Route is invalid");
      }
    }
    // With 65 routes this makes requests of 30, 30 and 5 and returns the server's 65 routes.
    return ScbeRequestHelper.createInBatches(routes, new ScbeRequestHelper.BatchCall<HereAutoRoute>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoRoute>> createBatch(HereAutoDataContainer<HereAutoRoute> batch) {
        return connector.getScbeApiClient().createRoutes(batch);
      }
    });
  }

  /**
   * A version of 0 filters out deleted routes; any other value drops that filter and is also sent
   * as its own argument.
   */
  public static List<HereAutoRoute> getAllRoutes(final long blackListVersion) throws IOException {
    return ScbeRequestHelper.fetchAllPages(new ScbeRequestHelper.PageQuery<HereAutoRoute>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoRoute>> fetchPage(int pageSize, String pageToken) {
        return connector.getScbeApiClient().getRoutes(ScbeRequestHelper.buildQuery(blackListVersion), pageSize, pageToken, blackListVersion);
      }
    });
  }

  public static HereAutoRoute getRoute(String routeId) throws IOException {
    if (routeId == null) {
      throw new IllegalArgumentException("Route id can't be null");
    }
    // Blocking request; only a 2xx status with a body yields a route.
    Response<HereAutoRoute> response = connector.getScbeApiClient().getRoute(routeId).execute();
    if (response.isSuccessful() && response.body() != null) {
      return response.body();
    }
    throw new ScbeException("Something went wrong while getting route with id" + routeId + " " + (response.errorBody() != null ? response.errorBody().string() : ""));
  }

  public static HereAutoRoute updateRoute(HereAutoRoute route) throws IOException {
    if (route == null) {
      throw new IllegalArgumentException("Route can't be null");
    }
    // TextUtils.isEmpty rejects both a null and an empty id before any request.
    if (TextUtils.isEmpty(route.id)) {
      throw new IllegalArgumentException("Route should exist and have an id");
    }
    if (!route.isValid()) {
      throw new IllegalArgumentException("Route is invalid");
    } else {
      // The route, its id and its stored etag are sent together; the response body replaces
      // nothing locally and is simply returned.
      Response<HereAutoRoute> response = connector.getScbeApiClient().updateRoute(route, route.id, EtagsHolder.getInstance().getEtagById(route.id)).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      }
      throw new ScbeException("Something went wrong while creating route " + route + (response.errorBody() != null ? response.errorBody().string() : ""));
    }
  }

  public static List<HereAutoRoute> getAllRoutes() throws IOException {
    // Delegates with version 0, the query that filters out deleted routes.
    return getAllRoutes(0L);
  }

}
