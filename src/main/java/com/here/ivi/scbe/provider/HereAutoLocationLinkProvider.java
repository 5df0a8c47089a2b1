/*
 * Validates location link objects and creates, updates, deletes or lists them through the API
 * client of the shared ScbeConnector. Bulk creation goes through ScbeRequestHelper.createInBatches
 * and listing goes through fetchAllPages. Every other call runs one blocking Retrofit request. A
 * non-2xx status, or a missing body where one is expected, becomes a ScbeException.
 */
package com.here.ivi.scbe.provider;

import android.text.TextUtils;

import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.client.ScbeConnector;
import com.here.ivi.scbe.exception.ScbeException;
import com.here.ivi.scbe.model.HereAutoDataContainer;
import com.here.ivi.scbe.model.HereAutoLink;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HereAutoLocationLinkProvider {

  /**
   * Created at class load and reused by every method here.
   */
  private static final ScbeConnector connector = ScbeConnector.getInstance();

  public static HereAutoLink createLocationLink(HereAutoLink link) throws IOException {
    if (link == null) {
      throw new IllegalArgumentException("Location link can't be null");
    }
    if (!link.isValid()) {
      throw new IllegalArgumentException("Location link is invalid");
    } else {
      Response<HereAutoLink> response = connector.getScbeApiClient().createLocationLink(link).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      }
      throw new ScbeException("Something went wrong while creating a category link " + (response.errorBody() != null ? response.errorBody().string() : ""));
    }
  }

  public static List<HereAutoLink> createLocationLinks(List<HereAutoLink> links) throws IOException {
    if (links == null) {
      throw new IllegalArgumentException("Location links can't be null");
    }
    if (links.isEmpty()) {
      throw new IllegalArgumentException("Location links can't be empty");
    }
    // Null and invalid entries are both rejected before the first batch is sent, so a bad list
    // sends nothing.
    for (HereAutoLink link : links) {
      if (link == null) {
        throw new IllegalArgumentException("Location link can't be null");
      }
      if (!link.isValid()) {
        throw new IllegalArgumentException("Location link is invalid");
      }
    }
    // Links are sent 30 per request; with 31 links the helper makes two calls, of 30 and 1.
    return ScbeRequestHelper.createInBatches(links, new ScbeRequestHelper.BatchCall<HereAutoLink>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoLink>> createBatch(HereAutoDataContainer<HereAutoLink> batch) {
        return connector.getScbeApiClient().createLocationLinks(batch);
      }
    });
  }

  /**
   * The Void result is always null; success is a normal return and failure a ScbeException.
   */
  public static Void deleteLocationLinkById(String locationLinkId) throws IOException {
    Response<Void> response = connector.getScbeApiClient().deleteLocationLink(locationLinkId).execute();
    if (!response.isSuccessful()) {
      throw new ScbeException("Something went wrong while deleting a category link " + response.errorBody().string());
    }
    return null;
  }

  /**
   * A blackListVersion of 0 adds deleted=false to the query; any other value drops that filter,
   * and the version is also passed as its own argument.
   */
  public static List<HereAutoLink> getAllLocationLinks(final long blackListVersion) throws IOException {
    return ScbeRequestHelper.fetchAllPages(new ScbeRequestHelper.PageQuery<HereAutoLink>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoLink>> fetchPage(int pageSize, String pageToken) {
        return connector.getScbeApiClient().getLocationLinks(ScbeRequestHelper.buildQuery(blackListVersion), pageSize, pageToken, blackListVersion);
      }
    });
  }

  public static HereAutoLink updateLocationLink(HereAutoLink link) throws IOException {
    if (link == null) {
      throw new IllegalArgumentException("Location link can't be null");
    }
    // Both a null and an empty id are rejected, since the id names the target and keys the stored
    // etag.
    if (TextUtils.isEmpty(link.id)) {
      throw new IllegalArgumentException("Location link should exist and have an id");
    }
    if (!link.isValid()) {
      throw new IllegalArgumentException("Location link is invalid");
    } else {
      // Sends the link, its id and the etag EtagsHolder holds for that id, then returns the
      // server's copy.
      Response<HereAutoLink> response = connector.getScbeApiClient().updateLocationLink(link, link.id, EtagsHolder.getInstance().getEtagById(link.id)).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      }
      throw new ScbeException("Something went wrong while creating a category link " + (response.errorBody() != null ? response.errorBody().string() : ""));
    }
  }

  public static List<HereAutoLink> getAllLocationLinks() throws IOException {
    // Lists only the links that are not marked deleted, by passing version 0.
    return getAllLocationLinks(0L);
  }

}
