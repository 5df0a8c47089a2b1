/*
 * Validates route link objects and passes them to the API client of the shared ScbeConnector for
 * create, update, delete and listing. Bulk creation is split into batches by
 * ScbeRequestHelper.createInBatches, and listing follows page tokens through fetchAllPages. Single
 * calls run one blocking Retrofit request each. A non-2xx status, or a missing body where one is
 * expected, becomes a ScbeException.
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

public class HereAutoRouteLinkProvider {

  /**
   * Looked up once at class load; the API client is read from it per call.
   */
  private static final ScbeConnector connector = ScbeConnector.getInstance();

  public static HereAutoLink createRouteLink(HereAutoLink link) throws IOException {
    if (link == null) {
      throw new IllegalArgumentException("Route link can't be null");
    }
    if (!link.isValid()) {
      throw new IllegalArgumentException("Route link is invalid");
    } else {
      Response<HereAutoLink> response = connector.getScbeApiClient().createRouteLink(link).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      }
      throw new ScbeException("Something went wrong while creating a route link " + (response.errorBody() != null ? response.errorBody().string() : ""));
    }
  }

  public static List<HereAutoLink> createRouteLinks(List<HereAutoLink> links) throws IOException {
    if (links == null) {
      throw new IllegalArgumentException("Route links can't be null");
    }
    if (links.isEmpty()) {
      throw new IllegalArgumentException("Route links can't be empty");
    }
    // All links are checked before any request, so a null or invalid entry means nothing reaches
    // the server.
    for (HereAutoLink link : links) {
      if (link == null) {
        throw new IllegalArgumentException("Route link can't be null");
      }
      if (!link.isValid()) {
        throw new IllegalArgumentException("Route link is invalid");
      }
    }

    // Sent in batches of 30; the helper also fails if the server returns a different number of
    // links than were sent.
    return ScbeRequestHelper.createInBatches(links, new ScbeRequestHelper.BatchCall<HereAutoLink>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoLink>> createBatch(HereAutoDataContainer<HereAutoLink> batch) {
        return connector.getScbeApiClient().createRouteLinks(batch);
      }
    });
  }

  /**
   * The Void result is always null; callers see success as a normal return.
   */
  public static Void deleteRouteLinkById(String routeLinkId) throws IOException {
    if (routeLinkId == null) {
      throw new IllegalArgumentException("RouteLink id can't be null");
    }
    // A blocking request; the body of a 2xx response is not read.
    Response<Void> response = ScbeConnector.getInstance().getScbeApiClient().deleteRouteLink(routeLinkId).execute();
    if (!response.isSuccessful()) {
      throw new ScbeException("Something went wrong while deleting a route link " + response.errorBody().string());
    }
    return null;
  }

  /**
   * The version goes both into the query string, which adds deleted=false only for 0, and into its
   * own parameter.
   */
  public static List<HereAutoLink> getAllRouteLinks(final long blackListVersion) throws IOException {
    return ScbeRequestHelper.fetchAllPages(new ScbeRequestHelper.PageQuery<HereAutoLink>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoLink>> fetchPage(int pageSize, String pageToken) {
        return connector.getScbeApiClient().getRouteLinks(ScbeRequestHelper.buildQuery(blackListVersion), pageSize, pageToken, blackListVersion);
      }
    });
  }

  public static HereAutoLink updateRouteLink(HereAutoLink link) throws IOException {
    if (link == null) {
      throw new IllegalArgumentException("Route link can't be null");
    }
    // Rejects both null and empty ids, because the id is the update target and the key for the
    // etag.
    if (TextUtils.isEmpty(link.id)) {
      throw new IllegalArgumentException("Route link should exist and have an id");
    }
    if (!link.isValid()) {
      throw new IllegalArgumentException("Route link is invalid");
    } else {
      // The etag for this id is fetched at call time and sent along with the link.
      Response<HereAutoLink> response = ScbeConnector.getInstance().getScbeApiClient().updateRouteLink(link, link.id, EtagsHolder.getInstance().getEtagById(link.id)).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      }
      throw new ScbeException("Something went wrong while updating a route link " + (response.errorBody() != null ? response.errorBody().string() : ""));
    }
  }

  public static List<HereAutoLink> getAllRouteLinks() throws IOException {
    // Passes version 0, so deleted route links are filtered out.
    return getAllRouteLinks(0L);
  }

}
