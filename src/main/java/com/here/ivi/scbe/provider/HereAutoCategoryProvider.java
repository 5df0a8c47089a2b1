/*
 * Validates category objects and sends them through the API client of the shared ScbeConnector,
 * returning the server's copies rather than the inputs. Before creating, it sets each category's
 * uniqueId to the hex form of its name. Bulk creation and full listing go to ScbeRequestHelper,
 * which splits writes into batches and follows page tokens. Each single-object call runs one
 * blocking Retrofit request. A non-2xx status or a missing body becomes a ScbeException, and
 * transport errors arrive as IOException. Updates carry the etag that EtagsHolder keeps for the
 * category id.
 */
package com.here.ivi.scbe.provider;

import android.text.TextUtils;

import com.here.ivi.scbe.client.EtagsHolder;
import com.here.ivi.scbe.client.ScbeConnector;
import com.here.ivi.scbe.exception.ScbeException;
import com.here.ivi.scbe.model.HereAutoCategory;
import com.here.ivi.scbe.model.HereAutoDataContainer;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HereAutoCategoryProvider {

  /**
   * Obtained once when the class loads and shared by every static method; the API client is looked
   * up from it on each call.
   */
  private static final ScbeConnector connector = ScbeConnector.getInstance();

  public static List<HereAutoCategory> createCategories(List<HereAutoCategory> categories) throws IOException {
    if (categories == null) {
      throw new IllegalArgumentException("Categories can't be null");
    }
    if (categories.isEmpty()) {
      throw new IllegalArgumentException("Categories can't be empty");
    }
    // Every category is checked before any id is assigned or any request is sent, so one invalid
    // entry leaves the whole list untouched.
    for (HereAutoCategory category : categories) {
      if (!category.isValid()) {
        throw new IllegalArgumentException("Category is invalid");
      }
    }
    // This changes the caller's objects in place, and categories that share a name get the same
    // uniqueId.
    for (HereAutoCategory c : categories) {
      assignUniqueId(c);
    }

    // The result is the server's objects in batch order; if a later batch fails, the earlier
    // batches are already created.
    return ScbeRequestHelper.createInBatches(categories, new ScbeRequestHelper.BatchCall<HereAutoCategory>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoCategory>> createBatch(HereAutoDataContainer<HereAutoCategory> batch) {
        return connector.getScbeApiClient().createCategories(batch);
      }
    });
  }

  public static HereAutoCategory createCategory(HereAutoCategory category) throws IOException {
    if (category == null) {
      throw new IllegalArgumentException("Category can't be null");
    }
    if (!category.isValid()) {
      throw new IllegalArgumentException("Category is invalid");
    } else {
      // Assigned only after validation, so a rejected category keeps its previous uniqueId.
      assignUniqueId(category);
      // execute() blocks the calling thread, so on Android this must run off the main thread.
      Response<HereAutoCategory> response = connector.getScbeApiClient().createCategory(category).execute();
      // A 2xx status with no body also counts as a failure.
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      } else {
        throw new ScbeException("Something went wrong while creating the category " + (response.errorBody() != null ? response.errorBody().string() : ""));
      }
    }
  }

  public static void deleteCategory(String categoryId) throws IOException {
    if (categoryId == null) {
      throw new IllegalArgumentException("Category id can't be null");
    }
    Response<Void> response = connector.getScbeApiClient().deleteCategory(categoryId).execute();
    if (!response.isSuccessful()) {
      throw new ScbeException("Something went wrong while deleting category with id " + categoryId + ": " + response.errorBody().string());
    }
  }

  public static List<HereAutoCategory> getAllCategories(final long blackListVersion) throws IOException {
    return ScbeRequestHelper.fetchAllPages(new ScbeRequestHelper.PageQuery<HereAutoCategory>() {
      @Override
      public Call<HereAutoDataContainer<HereAutoCategory>> fetchPage(int pageSize, String pageToken) {
        return connector.getScbeApiClient().getCategories(ScbeRequestHelper.buildQuery(blackListVersion), pageSize, pageToken, blackListVersion);
      }
    });
  }

  public static HereAutoCategory getCategory(String categoryId) throws IOException {
    if (categoryId == null) {
      throw new IllegalArgumentException("Category id can't be null");
    }
    Response<HereAutoCategory> response = connector.getScbeApiClient().getCategory(categoryId).execute();
    if (response.isSuccessful() && response.body() != null) {
      return response.body();
    }
    throw new ScbeException("Something went wrong while getting category with id " + categoryId + " " + (response.errorBody() != null ? response.errorBody().string() : ""));
  }

  public static HereAutoCategory updateCategory(HereAutoCategory category) throws IOException {
    if (category == null) {
      throw new IllegalArgumentException("Category can't be null");
    }
    // TextUtils.isEmpty rejects both null and the empty string, so an update needs an id from an
    // earlier create or get.
    if (TextUtils.isEmpty(category.id)) {
      throw new IllegalArgumentException("Category should exist and have an id");
    }
    if (!category.isValid()) {
      throw new IllegalArgumentException("Category is invalid");
    } else {
      // The id appears twice, as the target and as the key for the stored etag; the returned body
      // is the server's updated copy.
      Response<HereAutoCategory> response = connector.getScbeApiClient().updateCategory(category, category.id, EtagsHolder.getInstance().getEtagById(category.id)).execute();
      if (response.isSuccessful() && response.body() != null) {
        return response.body();
      } else {
        throw new ScbeException("Something went wrong while updating the category " + (response.errorBody() != null ? response.errorBody().string() : ""));
      }
    }
  }

  public static List<HereAutoCategory> getAllCategories() throws IOException {
    // A version of 0 selects the query that filters out deleted categories.
    return getAllCategories(0L);
  }

  /**
   * Example: the name "Home" gives the bytes 48 6f 6d 65, so the uniqueId is "486f6d65"; the name
   * must be non-null.
   */
  private static void assignUniqueId(HereAutoCategory category) {
    category.uniqueId = ScbeRequestHelper.toHex(category.name);
  }

}
