package com.prireto.jaguar.api.weather;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.prireto.jaguar.BuildConfig;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.weather.dto.LocationKeyResponse;
import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

/**
 * Weather provider at the weather base URL: first the location key of a geographic position,
 * then the current conditions at that location key. The Api is rebuilt whenever the weather URL
 * changes; errors are mapped by the ApiErrorResponseMapper, every call subscribes on io.
 */
@Singleton
@WorkerThread
public class WeatherService {
    private final ApiErrorResponseMapper errorResponseMapper;
    private final Scheduler scheduler;
    private final NetworkEventPublisher eventPublisher;

    private Api api;

    @Inject
    @SuppressLint("CheckResult")
    public WeatherService(EnvironmentRepository environmentRepository,
                          @Named("no_pinning") OkHttpClient client,
                          ApiErrorResponseMapper errorResponseMapper,
                          @Named("io") Scheduler scheduler,
                          NetworkEventPublisher eventPublisher) {
        this.errorResponseMapper = errorResponseMapper;
        this.scheduler = scheduler;
        this.eventPublisher = eventPublisher;

        environmentRepository.onWeatherUrlChanged().subscribe(url -> createApi(client, url));
    }

    @NonNull
    public Single<String> getLocationKey(double latitude, double longitude) {
        // The position is sent as "latitude,longitude" with a dot as decimal separator.
        String position = String.format(Locale.US, "%f,%f", latitude, longitude);
        return api.getLocationKey(BuildConfig.ACCUWEATHER_API_KEY, position)
                .map(LocationKeyResponse::getLocationKey)
                .onErrorResumeNext(throwable -> handleError("getLocationKey()", throwable))
                .subscribeOn(scheduler);
    }

    @NonNull
    public Single<WeatherConditionResponse> getCurrentConditions(@NonNull String locationKey) {
        // The provider answers with a list; the first entry is the current condition. An empty
        // list fails the Single.
        return api.getCurrentConditions(locationKey, BuildConfig.ACCUWEATHER_API_KEY)
                .map(list -> list.get(0))
                .onErrorResumeNext(throwable -> handleError("getCurrentConditions()", throwable))
                .subscribeOn(scheduler);
    }

    private <T> SingleSource<T> handleError(String method, Throwable throwable) {
        Timber.tag("WEATHER").e(throwable, "Weather request error");
        eventPublisher.publishNetworkEvent(NetworkConnectionErrorEvent.create("WeatherService", method, throwable));
        return Single.error(errorResponseMapper.map(throwable));
    }

    private void createApi(OkHttpClient client, String url) {
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Paths are relative to the weather base URL.
     */
    interface Api {
        @GET("locations/v1/cities/geoposition/search")
        Single<LocationKeyResponse> getLocationKey(@Query("apikey") String apiKey,
                                                   @Query("q") String position);

        @GET("currentconditions/v1/{key}")
        Single<List<WeatherConditionResponse>> getCurrentConditions(@Path("key") String locationKey,
                                                                    @Query("apikey") String apiKey);
    }
}
