/*
 * Wraps the remote trips API for a vehicle: listing trips in a date range, fetching one trip,
 * fetching its route page by page, exporting a set of trips and deleting one. The Retrofit client
 * behind the private Api interface is rebuilt whenever the environment repository emits a base
 * URL, and the public methods read that shared field when they run. Each call attaches a token and
 * the device ID from Auth, publishes a NetworkConnectionErrorEvent on failure and runs on the
 * injected io Scheduler; all but the route fetch also pass failures through
 * ApiErrorResponseMapper.
 */
package com.prireto.jaguar.api.journey;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

@Singleton
@WorkerThread
public class JourneyService {

    public static final int JOURNEY_PAGINATION = 20;

    /**
     * Waypoints requested per route page; with the 100-page cap in getJourneyRoute a route holds
     * at most 200 * 100 = 20,000 waypoints.
     */
    public static final int WAYPOINT_PAGINATION = 200;

    /**
     * Seed for the route reduce; it is immutable but never modified, because concatLists copies
     * into a new ArrayList. A route whose first page is empty resolves to this exact list.
     */
    private static final List<Waypoint> emptyWaypoints = Collections.emptyList();

    private final ApiErrorResponseMapper apiErrorResponseMapper;

    private final Scheduler scheduler;

    private final NetworkEventPublisher networkEventPublisher;

    /**
     * Not final: replaced on every base URL emission and unset until the first one arrives, so
     * calls need the environment repository to have emitted first.
     */
    private Api api;

    /**
     * Retrofit implements this interface at runtime; each relative path is resolved against the
     * current base URL, and the Rx return types come from the RxJava2 call adapter.
     */
    private interface Api {
        @GET("vehicles/{vin}/trips") @Headers(
            {"Accept: application/vnd.ngtp.org.triplist-v2+json", "Content-type: application/json"}
        ) Single<JourneysResponse> getJourneys(
            @Header("Authorization") String authorization,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Query("startDate") String startDate,
            @Query("stopDate") String stopDate,
            @Query("count") int count
        );

        @GET("vehicles/{vin}/trips/{tripId}/route") @Headers("Content-type: application/json") Single<
            WaypointsResponse
            >
        getJourneyRoute(
            @Header("Authorization") String authorization,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Path("tripId") long tripId,
            @Query("pageSize") int pageSize,
            @Query("page") int page
        );

        @GET("vehicles/{vin}/trips/{tripId}") @Headers("Content-type: application/json") Single<Journey> getJourney(
            @Header("Authorization") String authorization,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Path("tripId") long tripId
        );

        /**
         * Returns the raw Response so the status can be read even though the body is empty; the
         * trip IDs travel as a JSON body.
         */
        @Headers("Content-type: application/vnd.wirelesscar.ngtp.if9.TripIdList+json") @POST("vehicles/{vin}/trips/export") Single<
            Response<Void>
            >
        exportJourneys(
            @Header("X-Telematicsprogramtype") String serviceName,
            @Header("Authorization") String authorization,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Body JourneyIDs journeysIds
        );

        /**
         * Wrapped in Response so a non-2xx status arrives as data rather than as an error.
         */
        @DELETE("vehicles/{vin}/trips/{tripId}") Single<Response<Void>> deleteJourney(
            @Header("Authorization") String authorization,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin,
            @Path("tripId") long tripId
        );
    }

    /**
     * CheckResult is suppressed because the subscription's Disposable is discarded; this class
     * never cancels the subscription.
     */
    @SuppressLint("CheckResult")
    @Inject
    public JourneyService(
        @Named("with_pinning") OkHttpClient okHttpClient,
        EnvironmentRepository environmentRepository,
        @Named("io") Scheduler scheduler,
        ApiErrorResponseMapper apiErrorResponseMapper,
        NetworkEventPublisher networkEventPublisher
    ) {
        this.scheduler = scheduler;
        this.apiErrorResponseMapper = apiErrorResponseMapper;
        this.networkEventPublisher = networkEventPublisher;

        // Each emitted URL rebuilds the Retrofit instance. Singles from the single-request methods
        // keep the Api they were created from, while route paging reads the field again for every
        // page.
        environmentRepository
            .onIF9Changed()
            .subscribe(url -> {
                api = new Retrofit.Builder()
                    .client(
                        okHttpClient
                            .newBuilder()
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build()
                    )
                    .baseUrl(url)
                    .addConverterFactory(
                        EmptyResponseConverterFactory.create()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create()
                    )
                    .build()
                    .create(Api.class);
            });
    }

    @NonNull
    public Single<Boolean> deleteJourney(
        @NonNull Auth auth,
        @NonNull String vin,
        @NonNull long tripId
    ) {
        String token = "Bearer" + auth.getAccessToken();
        return api
            .deleteJourney(token, auth.getDeviceId(), vin, tripId)
            .onErrorResumeNext(
                throwable ->
                    Single.<Response<Void>>error(
                        apiErrorResponseMapper.map(throwable)
                    )
            )
            .doOnError(
                throwable -> {
                    networkEventPublisher.publishNetworkEvent(
                        createConnectionError(
                            "deleteJourney()",
                            throwable
                        )
                    );
                    Timber.d("Deleting Journey error " + throwable.getMessage());
                }
            )
            .map(Response::isSuccessful)
            .subscribeOn(scheduler);
    }

    public Single<Boolean> exportJourneys(
        Auth auth,
        String vin,
        List<Long> journeysId
    ) {
        String token = "Bearer" + auth.getAccessToken();
        return api
            .exportJourneys(
                auth.getProgramType(),
                token,
                auth.getDeviceId(),
                vin,
                new JourneyIDs(journeysId)
            )
            .onErrorResumeNext(
                throwable ->
                    Single.<Response<Void>>error(
                        apiErrorResponseMapper.map(throwable)
                    )
            )
            .doOnError(
                throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createConnectionError(
                            "exportJourneys()",
                            throwable
                        )
                    )
            )
            .map(Response::isSuccessful)
            .subscribeOn(scheduler);
    }

    public Single<Journey> getJourney(
        Auth auth,
        String vin,
        long tripId
    ) {
        String token = "Bearer" + auth.getAccessToken();
        return api
            .getJourney(token, auth.getDeviceId(), vin, tripId)
            .onErrorResumeNext(
                throwable ->
                    Single.<Journey>error(
                        apiErrorResponseMapper.map(throwable)
                    )
            )
            .doOnError(
                throwable ->
                    networkEventPublisher.publishNetworkEvent(
                        createConnectionError(
                            "getJourney()",
                            throwable
                        )
                    )
            )
            .subscribeOn(scheduler);
    }

    public Single<List<Waypoint>> getJourneyRoute(
        Auth auth,
        String vin,
        long tripId
    ) {
        String token = "Bearer" + auth.getAccessToken();
        // Requests pages 1 to 100 one after another and merges them: pages 1 and 2 with 200
        // waypoints each, followed by an empty page 3, give a list of 400, and page 4 is never
        // requested.
        return Observable
            .range(1, 100)
            .concatMap(
                page ->
                    fetchRoutePage(
                        token,
                        auth,
                        vin,
                        tripId,
                        page
                    )
            )
            .map(WaypointsResponse::getWaypoints)
            .takeWhile(waypoints -> isNonEmpty(waypoints))
            .reduce(emptyWaypoints, (gathered, pageWaypoints) -> {
                return concatLists(gathered, pageWaypoints);
            })
            .doOnError(
                throwable -> {
                    networkEventPublisher.publishNetworkEvent(
                        createConnectionError(
                            "getJourneyRoute()",
                            throwable
                        )
                    );
                }
            )
            .subscribeOn(scheduler);
    }

    public Single<List<Journey>> getJourneys(
        Auth auth,
        String vin,
        DateTime startDate,
        DateTime stopDate,
        int journeyCount
    ) {
        // Built per call; the pattern renders seconds and a numeric offset without a colon, such
        // as +0100, using each DateTime's own zone.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(
            "yyyy-MM-dd'T'HH:mm:ssZ"
        );
        String startDateFormatted = startDate.toString(formatter);
        String stopDateFormatted = stopDate.toString(formatter);
        String token = "Bearer" + auth.getAccessToken();

        return api
            .getJourneys(
                token,
                auth.getDeviceId(),
                vin,
                startDateFormatted,
                stopDateFormatted,
                journeyCount
            )
            .map(JourneysResponse::getJourneys)
            .onErrorResumeNext(
                throwable -> {
                    return Single.<List<Journey>>error(
                        apiErrorResponseMapper.map(throwable)
                    );
                }
            )
            .doOnError(
                throwable -> {
                    networkEventPublisher.publishNetworkEvent(
                        createConnectionError(
                            "getJourneys()",
                            throwable
                        )
                    );
                }
            )
            .subscribeOn(scheduler);
    }

    /**
     * Reads api at each page, so a base URL change between pages sends later pages to the new
     * server; page is 1-based, as range() in getJourneyRoute produces it.
     */
    private ObservableSource<WaypointsResponse> fetchRoutePage(
        String token,
        Auth auth,
        String vin,
        long tripId,
        Integer page
    ) throws Exception {
        return api
            .getJourneyRoute(
                token,
                auth.getDeviceId(),
                vin,
                tripId,
                WAYPOINT_PAGINATION,
                page
            )
            .toObservable();
    }

    /**
     * Returns false for null or empty, which is what ends the takeWhile in getJourneyRoute.
     */
    private static boolean isNonEmpty(List list) throws Exception {
        return list != null && !list.isEmpty();
    }

    /**
     * Always builds a new list and leaves both inputs untouched, which is what lets the immutable
     * emptyWaypoints serve as the seed.
     */
    private static List<Waypoint> concatLists(List first, List second)
        throws Exception {
        List<Waypoint> concat = new ArrayList<>();
        concat.addAll(first);
        concat.addAll(second);
        return concat;
    }

    @NonNull
    private NetworkConnectionErrorEvent createConnectionError(
        @NonNull String method,
        @NonNull Throwable throwable
    ) {
        return NetworkConnectionErrorEvent.create(
            "JourneyService",
            method,
            throwable
        );
    }
}
