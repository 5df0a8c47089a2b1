/*
 * Fetches a vehicle's position over HTTP and adds a reverse-geocoded address to it.
 * getVehiclePosition calls the position endpoint, passes its latitude and longitude to the
 * geocoding endpoint, and combines both responses through VehiclePositionMapper. Any failure in
 * that chain is mapped by ApiErrorResponseMapper and then published as a network event, and the
 * whole chain is subscribed on the injected io scheduler. The Retrofit api is rebuilt each time
 * the environment repository emits a base URL, so calls go to the last URL emitted.
 */
package com.prireto.jaguar.api.location;

import android.annotation.SuppressLint;

import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.location.data.ReverseGeocoderResponse;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper;
import com.prireto.jaguar.api.location.data.VehiclePositionResponse;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import timber.log.Timber;

@WorkerThread
@Singleton
public class LocationService {

    private final Scheduler scheduler;
    private final VehiclePositionMapper vehiclePositionMapper;
    private final ApiErrorResponseMapper errorResponseMapper;
    private final NetworkEventPublisher eventPublisher;

    /**
     * Reassigned by the environment subscription; getVehiclePosition reads whichever instance is
     * current when it is called.
     */
    private Api api;

    @Inject
    @SuppressLint("CheckResult")
    public LocationService(
        @Named("with_pinning") OkHttpClient okHttpClient,
        EnvironmentRepository environmentRepository,
        @Named("io") Scheduler scheduler,
        VehiclePositionMapper vehiclePositionMapper,
        ApiErrorResponseMapper errorResponseMapper,
        NetworkEventPublisher eventPublisher) {

        this.scheduler = scheduler;
        this.vehiclePositionMapper = vehiclePositionMapper;
        this.errorResponseMapper = errorResponseMapper;
        this.eventPublisher = eventPublisher;

        // The disposable is discarded, hence the CheckResult suppression; each emitted URL
        // rebuilds api with the pinned OkHttpClient.
        environmentRepository
            .onIF9Changed()
            .subscribe(url -> createApi(okHttpClient, url));
    }

    public Single<VehiclePosition> getVehiclePosition(Auth auth, String vin, String locale) {

        String bearerToken = "Bearer" + auth.getAccessToken();

        // Both requests send the same bearer header and device id; geocoding starts only after the
        // position call succeeds, through flatMap.
        return api.getVehiclePosition(bearerToken, auth.getDeviceId(), vin)

            .flatMap(vehiclePositionResponse -> geocodeVehiclePosition(bearerToken, auth, locale, vin, vehiclePositionResponse))

            .onErrorResumeNext(this::mapError)

            .doOnError(this::publishError)

            .subscribeOn(scheduler);
    }

    private SingleSource<VehiclePosition> geocodeVehiclePosition(String bearerToken, Auth auth, String locale, String vin, VehiclePositionResponse vehiclePositionResponse) throws Exception {

        // Example: a response at 51.5, -0.12 with locale "en" requests
        // geocode/reverse/51.5/-0.12/en; the locale string is used unchanged as the language path
        // segment.
        return api.getAddressForCoordinates(
                bearerToken,
                auth.getDeviceId(),
                vehiclePositionResponse.getVehicleLocation().getLatitude(),
                vehiclePositionResponse.getVehicleLocation().getLongitude(),
                locale)
            .map(reverseGeocoderResponse -> mapPosition(vin, vehiclePositionResponse, reverseGeocoderResponse));
    }

    /**
     * vin comes from the caller's argument and is handed to the mapper together with both
     * responses.
     */
    private VehiclePosition mapPosition(String vin, VehiclePositionResponse response, ReverseGeocoderResponse geoResponse) throws Exception {

        return vehiclePositionMapper.map(vin, response, geoResponse);
    }

    /**
     * Every error, from either request or from mapping, is logged and replaced by its mapped form,
     * so publishError and callers see ApiErrorResponseMapper's output rather than the raw
     * throwable.
     */
    private SingleSource<VehiclePosition> mapError(Throwable error) throws Exception {

        Timber.e(error, "Error fetching vehicle position");

        return Single.error(errorResponseMapper.map(error));
    }

    /**
     * The class and method names are fixed, so failures of either request are reported as
     * getVehiclePosition().
     */
    private void publishError(Throwable error) throws Exception {

        eventPublisher.publishNetworkEvent(
            NetworkConnectionErrorEvent.create(
                "LocationService",
                "getVehiclePosition()",
                error));
    }

    private void createApi(OkHttpClient okHttpClient, String url) throws Exception {

        // Gson converts the JSON bodies and the RxJava2 adapter lets the interface return Single;
        // Retrofit rejects a base URL whose path does not end in a slash, so such a URL makes this
        // throw.
        api = new Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            .build()
            .create(Api.class);
    }

    /**
     * Both endpoints carry Authorization and X-Device-Id headers, and the path values are
     * substituted into the relative URLs.
     */
    public interface Api {

        @GET("vehicles/{vin}/position")
        Single<VehiclePositionResponse> getVehiclePosition(
            @Header("Authorization") String token,
            @Header("X-Device-Id") String deviceId,
            @Path("vin") String vin);

        @GET("geocode/reverse/{lat}/{lon}/{language}")
        Single<ReverseGeocoderResponse> getAddressForCoordinates(
            @Header("Authorization") String token,
            @Header("X-Device-Id") String deviceId,
            @Path("lat") double latitude,
            @Path("lon") double longitude,
            @Path("language") String language);
    }
}
