/*
 * Validates location objects and sends them through the API client of the shared ScbeConnector,
 * returning the server's copies. Before a single create or an update, clearNaNAltitude clears a
 * NaN altitude in the payload's geo point, editing the caller's object in place. Bulk creation and
 * full listing rely on ScbeRequestHelper for batching and page tokens. The other calls run one
 * blocking Retrofit request each. A failed status or a missing body becomes a ScbeException, and
 * network errors surface as IOException.
 */
package com.here.ivi.scbe.provider;

import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.client.ScbeConnector;
import com.here.ivi.scbe.exception.ScbeException;
import com.here.ivi.scbe.model.HereAutoDataContainer;
import com.here.ivi.scbe.model.HereAutoLocation;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HereAutoLocationProvider {

  /**
   * Shared by all static methods and fixed once the class is loaded.
   */
  private static final ScbeConnector connector = ScbeConnector.getInstance();

  public static HereAutoLocation createLocation(HereAutoLocation location) throws IOException {
    if (location == null) {
      throw new IllegalArgumentException("Location must not be null");
    }
    if (!location.isValid()) {
      throw new IllegalArgumentException("Location payload is invalid");
    } else {
      // Runs only after isValid, so validation sees the original altitude; the cleared value stays
      // in the caller's object after the call.
      clearNaNAltitude(location);
      Response<HereAutoLocation> response = connector.getScbeApiClient().createLocation(location).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      } else {
        throw new ScbeException("Something went wrong while creating the location " + (response.errorBody() != null ? response.errorBody().string() : ""));
      }
    }
  }

  public static List<HereAutoLocation> createLocations(List<HereAutoLocation> locations) throws IOException {
    if (locations == null) {
      throw new IllegalArgumentException("Locations can't be null");
    }
    if (locations.isEmpty()) {
      throw new IllegalArgumentException("Locations can't be empty");
    }
    // The list is checked in full before the first request, so an invalid location stops the call
    // with nothing sent.
    for (HereAutoLocation location : locations) {
      if (!location.isValid()) {
        throw new IllegalArgumentException("Location payload is invalid");
      }
    }
    // With 65 locations this sends three requests of 30, 30 and 5 and returns the 65 server
    // objects in the same order.
    return ScbeRequestHelper.createInBatches(locations, new ScbeRequestHelper.BatchCall<HereAutoLocation>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoLocation>> createBatch(HereAutoDataContainer<HereAutoLocation> batch) {
        return connector.getScbeApiClient().createLocations(batch);
      }
    });
  }

  /**
   * The Void result is always null; the outcome is either a normal return or a ScbeException.
   */
  public static Void deleteLocation(String locationId) throws IOException {
    if (locationId == null) {
      throw new IllegalArgumentException("Location id can't be null");
    } else {
      Response<Void> response = connector.getScbeApiClient().deleteLocation(locationId).execute();
      if (!response.isSuccessful()) {
        throw new ScbeException("Something went wrong while updating the location " + response.errorBody().string());
      }
    }
    return null;
  }

  /**
   * Each page request repeats the same query string and version; only the page token changes
   * between calls.
   */
  public static List<HereAutoLocation> getAllLocations(final long blackListVersion) throws IOException {
    return ScbeRequestHelper.fetchAllPages(new ScbeRequestHelper.PageQuery<HereAutoLocation>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoLocation>> fetchPage(int pageSize, String pageToken) {
        return connector.getScbeApiClient().getLocations(ScbeRequestHelper.buildQuery(blackListVersion), pageSize, pageToken, blackListVersion);
      }
    });
  }

  public static HereAutoLocation getLocation(String locationId) throws IOException {
    if (locationId == null) {
      throw new IllegalArgumentException("Location id can't be null");
    }
    // Blocking call; the body returned on success is the server's current copy of the location.
    Response<HereAutoLocation> response = connector.getScbeApiClient().getLocation(locationId).execute();
    if (response.isSuccessful() && response.body() != null) {
      return response.body();
    }
    throw new ScbeException("Something went wrong while getting the location with id " + locationId + " " + (response.errorBody() != null ? response.errorBody().string() : ""));
  }

  public static HereAutoLocation updateLocation(HereAutoLocation location) throws IOException {
    if (location == null) {
      throw new IllegalArgumentException("Location must not be null");
    }
    // The id names the server object and is the key for the etag looked up below.
    if (location.id == null) {
      throw new IllegalArgumentException("Location should exist and have an id");
    }
    if (!location.isValid()) {
      throw new IllegalArgumentException("Location payload is invalid");
    } else {
      // Same clearing as in createLocation, applied only after validation has passed.
      clearNaNAltitude(location);
      Response<HereAutoLocation> response = connector.getScbeApiClient().updateLocation(location, location.id, EtagsHolder.getInstance().getEtagById(location.id)).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      } else {
        throw new ScbeException("Something went wrong while updating the location " + (response.errorBody() != null ? response.errorBody().string() : ""));
      }
    }
  }

  public static List<HereAutoLocation> getAllLocations() throws IOException {
    // Version 0 adds deleted=false, so deleted locations are left out.
    return getAllLocations(0L);
  }

  // A NaN altitude is replaced by null before the location is sent
  private static void clearNaNAltitude(HereAutoLocation location) {

    // Double.equals compares bit patterns after folding all NaNs into one, so unlike == it matches
    // any NaN altitude; each null check guards the next field access.
    if (location.payload != null &&
        location.payload.geo_point != null &&
        location.payload.geo_point.altitude != null &&
        location.payload.geo_point.altitude.equals(Double.NaN)) {
      location.payload.geo_point.altitude = null;
    }

  }

}
