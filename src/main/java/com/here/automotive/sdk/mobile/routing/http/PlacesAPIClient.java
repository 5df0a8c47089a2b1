/*
 * Retrofit declaration of two GET calls on a places web API. Each call is authenticated by the
 * app_id and app_code query parameters and returns the raw JSON object for the caller to parse.
 */
package com.here.automotive.sdk.mobile.routing.http;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlacesAPIClient {
    @Headers({"Accept: */*", "Content-Type: application/json"})
    @GET("/places/v1/places/{placeId}")
    Call<JsonObject> getStationById(@Path("placeId") String placeId,
                                    @Query("app_id") String appId,
                                    @Query("app_code") String appCode);

    /**
     * The category filter is fixed in the path, so this call only browses EV charging stations;
     * the area goes in "in", and size caps how many results are requested.
     */
    @Headers({"Accept: */*", "Content-Type: application/json"})
    @GET("/places/v1/browse?cat=ev-charging-station&show_refs=yellowmap")
    Call<JsonObject> getStations(@Query("app_id") String appId,
                                 @Query("app_code") String appCode,
                                 @Query("in") String in,
                                 @Query("attributes") String attributes,
                                 @Query("size") int size);
}
