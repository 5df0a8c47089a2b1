/*
 * Retrofit interface for the REST endpoints of locations, categories, routes, and
 * location-category and route-category links. Each method returns a Call that ScbeConnector's
 * Retrofit instance runs against its base URL. Every endpoint sends the same Accept and
 * Content-Type headers. Updates carry the ETag in If-Match, and list methods page through results
 * using a filter, a count, a page token and a since value.
 */
package com.here.ivi.scbe.client;

import com.here.ivi.scbe.model.HereAutoCategory;
import com.here.ivi.scbe.model.HereAutoDataContainer;
import com.here.ivi.scbe.model.HereAutoLink;
import com.here.ivi.scbe.model.HereAutoLocation;
import com.here.ivi.scbe.model.HereAutoRoute;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScbeApiClient {
    /**
     * Fetches one location; the id fills the path segment, so id "abc" requests
     * hereAutoLocation/abc relative to the base URL.
     */
    @GET("hereAutoLocation/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLocation> getLocation(@Path("id") String id);

    /**
     * Lists locations. Retrofit adds q, count, pageToken and since as query parameters and leaves
     * out q and pageToken when they are null. count and since are primitives, so they are always
     * sent.
     */
    @GET("hereAutoLocation")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoLocation>> getLocations(@Query("q") String filter, @Query("count") int count, @Query("pageToken") String token, @Query("since") long timeDiff);

    /**
     * Creates one location from the serialized body. The same path also takes a container of many
     * locations in createLocations below.
     */
    @POST("hereAutoLocation")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLocation> createLocation(@Body HereAutoLocation location);

    @POST("hereAutoLocation")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoLocation>> createLocations(@Body HereAutoDataContainer<HereAutoLocation> locations);

    /**
     * Replaces the location at the given id and sends the etag in If-Match. A 412 answer becomes a
     * PreconditionFailedException in ScbeConnector's interceptor.
     */
    @PUT("hereAutoLocation/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLocation> updateLocation(@Body HereAutoLocation location, @Path("id") String id, @Header("If-Match") String etag);

    /**
     * Deletes by id. The Void result type means Retrofit does not convert any response body.
     */
    @DELETE("hereAutoLocation/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<Void> deleteLocation(@Path("id") String id);


    /**
     * The category calls follow the same shape as the location calls, under hereAutoCategory.
     */
    @GET("hereAutoCategory/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoCategory> getCategory(@Path("id") String id);

    /**
     * Paged category listing with the same query parameters and null handling as getLocations.
     */
    @GET("hereAutoCategory")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoCategory>> getCategories(@Query("q") String filter, @Query("count") int count, @Query("pageToken") String token, @Query("since") long timeDiff);

    @POST("hereAutoCategory")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoCategory> createCategory(@Body HereAutoCategory category);

    @POST("hereAutoCategory")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoCategory>> createCategories(@Body HereAutoDataContainer<HereAutoCategory> categories);

    @PUT("hereAutoCategory/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoCategory> updateCategory(@Body HereAutoCategory category, @Path("id") String id, @Header("If-Match") String etag);

    @DELETE("hereAutoCategory/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<Void> deleteCategory(@Path("id") String id);


    /**
     * The route calls reuse the get, list, create and update shapes under hereAutoRoute.
     */
    @GET("hereAutoRoute/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoRoute> getRoute(@Path("id") String id);

    @GET("hereAutoRoute")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoRoute>> getRoutes(@Query("q") String filter, @Query("count") int count, @Query("pageToken") String token, @Query("since") long timeDiff);

    @POST("hereAutoRoute")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoRoute> createRoute(@Body HereAutoRoute route);

    @POST("hereAutoRoute")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoRoute>> createRoutes(@Body HereAutoDataContainer<HereAutoRoute> routes);

    @PUT("hereAutoRoute/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoRoute> updateRoute(@Body HereAutoRoute route, @Path("id") String id, @Header("If-Match") String etag);


    /**
     * Location-category links are typed as HereAutoLink and reached through list, create, update
     * and delete calls on hereAutoLocationCategoryLink.
     */
    @GET("hereAutoLocationCategoryLink")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoLink>> getLocationLinks(@Query("q") String filter, @Query("count") int count, @Query("pageToken") String token, @Query("since") long timeDiff);

    @POST("hereAutoLocationCategoryLink")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLink> createLocationLink(@Body HereAutoLink locationLink);

    @POST("hereAutoLocationCategoryLink")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoLink>> createLocationLinks(@Body HereAutoDataContainer<HereAutoLink> locationLinks);

    @PUT("hereAutoLocationCategoryLink/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLink> updateLocationLink(@Body HereAutoLink locationLink, @Path("id") String id, @Header("If-Match") String etag);

    @DELETE("hereAutoLocationCategoryLink/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<Void> deleteLocationLink(@Path("id") String id);


    /**
     * Route-category links use the same HereAutoLink type and call shapes as location links, on
     * their own path.
     */
    @GET("hereAutoRouteCategoryLink")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoLink>> getRouteLinks(@Query("q") String filter, @Query("count") int count, @Query("pageToken") String token, @Query("since") long timeDiff);

    @POST("hereAutoRouteCategoryLink")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLink> createRouteLink(@Body HereAutoLink routeLink);

    @POST("hereAutoRouteCategoryLink")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoDataContainer<HereAutoLink>> createRouteLinks(@Body HereAutoDataContainer<HereAutoLink> routeLinks);

    @PUT("hereAutoRouteCategoryLink/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<HereAutoLink> updateRouteLink(@Body HereAutoLink routeLink, @Path("id") String id, @Header("If-Match") String etag);

    @DELETE("hereAutoRouteCategoryLink/{id}")
    @Headers({"Accept: */*", "Content-Type: application/json"})
    Call<Void> deleteRouteLink(@Path("id") String id);
}
