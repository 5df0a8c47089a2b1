/*
 * Holds the request logic the provider classes share: the listing query string, the hex encoding
 * used for uniqueId, paging through list calls and splitting bulk creates into batches. Providers
 * pass an anonymous PageQuery or BatchCall that builds one Retrofit call. The helper executes that
 * call synchronously, collects the server's data and turns failures into ScbeException.
 */
package com.here.ivi.scbe.provider;

import androidx.annotation.NonNull;

import com.here.ivi.scbe.exception.ScbeException;
import com.here.ivi.scbe.model.HereAutoDataContainer;
import com.here.ivi.scbe.model.HereAutoDataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

final class ScbeRequestHelper {

  static String buildQuery(long blackListVersion) {
    StringBuilder queryStringBuilder = new StringBuilder();
    queryStringBuilder.append("creatorId=@me");
    if (blackListVersion == 0L) {
      queryStringBuilder.append("&deleted=false");
    }
    return queryStringBuilder.toString();
  }

  static String toHex(String arg) {
    // Each char yields at least two lowercase hex digits, hence the doubled capacity; chars above
    // 0xff yield three or four digits, so the output is not fixed-width per char.
    StringBuilder sb = new StringBuilder(arg.length() << 1);
    for (char c : arg.toCharArray()) {
      sb.append(String.format("%02x", (int) c));
    }
    return sb.toString();
  }

  @NonNull
  static <T extends HereAutoDataModel> List<T> fetchAllPages(PageQuery<T> accessor) throws IOException {
    List<T> items = new ArrayList<>();
    // A null token asks for the first page; the loop ends when a response carries no token.
    String pageToken = null;
    do {
      // Pages are requested 100 at a time; an exception on any page discards the items gathered so
      // far.
      Response<HereAutoDataContainer<T>> response = accessor.fetchPage(100, pageToken).execute();
      if (response.isSuccessful() && response.body() != null) {
        items.addAll(response.body().data);
        pageToken = response.body().pageToken;
      } else {
        throw new ScbeException("Something went wrong while querying all objects "
            + (response.errorBody() != null ? response.errorBody().string() : "empty response body"));
      }
    } while (pageToken != null);
    return items;
  }

  @NonNull
  static <T extends HereAutoDataModel> List<T> createInBatches(List<T> objects, BatchCall<T> batchCall) throws IOException {
    List<T> ret = new ArrayList<>();
    int batchBegin = 0;
    // Example: 65 objects give batches [0,30), [30,60) and [60,65); an empty list sends nothing
    // and returns an empty list.
    while (batchBegin != objects.size()) {
      int batchEnd = Math.min(batchBegin + 30, objects.size());
      HereAutoDataContainer<T> batch = new HereAutoDataContainer<>();
      // subList is a view of the caller's list, so that list must not change size while batches
      // are being sent.
      batch.data = objects.subList(batchBegin, batchEnd);
      Response<HereAutoDataContainer<T>> response = batchCall.createBatch(batch).execute();
      if (response.isSuccessful() && response.body() != null) {
        ret.addAll(response.body().data);
      } else {
        throw new ScbeException("Something went wrong while creating the objects "
            + (response.errorBody() != null ? response.errorBody().string() : "empty response body"));
      }
      batchBegin = batchEnd;
    }
    // The count is compared only after every batch has been sent, so a mismatch is reported after
    // the objects were already created.
    if (objects.size() != ret.size()) {
      throw new ScbeException("Something went wrong while creating the objects ");
    }

    return ret;
  }

  /**
   * Builds, but does not execute, the create call for one batch.
   */
  interface BatchCall<T extends HereAutoDataModel> {
    Call<HereAutoDataContainer<T>> createBatch(HereAutoDataContainer<T> batch);
  }

  /**
   * Builds, but does not execute, the call for one page, given its size and the token from the
   * previous page.
   */
  interface PageQuery<T extends HereAutoDataModel> {
    Call<HereAutoDataContainer<T>> fetchPage(int pageSize, String pageToken);
  }

}
