/*
 * Fetches a vehicle's departure timer settings over HTTP and returns them as an RxJava Single. The
 * constructor subscribes to the repository's base-URL stream, and each emitted URL rebuilds the
 * Retrofit client into the api field. getDepartureTimers reads whatever api holds at call time,
 * unwraps the settings from the response envelope, turns failures into the mapper's error type,
 * and runs the request on the injected io scheduler. Because api stays null until the first URL
 * arrives, that emission must come before any fetch.
 */
package com.prireto.jaguar.feature.schedules.datasource;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DepartureTimerSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DepartureTimersResponse;
import com.prireto.jaguar.feature.schedules.datasource.retrofitfactories.DepartureTimersEmptyResponseConverterFactory;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import timber.log.Timber;

@Singleton
public class DepartureTimersService {

    @NonNull
    private final ApiErrorResponseMapper errorResponseMapper;

    @NonNull
    private final Scheduler scheduler;

    private Api api;

    @Inject
    public DepartureTimersService(@NonNull EnvironmentRepository repository,
                                  @NonNull ApiErrorResponseMapper mapper,
                                  @Named("with_pinning") @NonNull OkHttpClient client,
                                  @Named("io") @NonNull Scheduler scheduler) {
        // This runs before the fields are assigned, but createApi uses neither field, so an
        // emission during construction still builds a working api.
        repository.onIF9Changed()
                .doOnNext(base -> createApi(client, base))
                .subscribe(RxHelper.skipObserver());

        this.errorResponseMapper = mapper;
        this.scheduler = scheduler;
    }

    private void createApi(@NonNull OkHttpClient client, @NonNull String baseUrl) {
        // Retrofit consults converter factories in the order they are added, so the empty-response
        // converter sees each body before Gson does. Retrofit rejects a base URL whose path does
        // not end in '/'.
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(DepartureTimersEmptyResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    @NonNull
    public Single<DepartureTimerSettings> getDepartureTimers(@NonNull String accessToken, @NonNull String deviceId, @NonNull String vin) {
        // The plain RxJava2 call adapter runs the request on the subscribing thread, and
        // subscribeOn below moves that work to the io scheduler. The original throwable is only
        // logged; subscribers receive the mapped error in its place.
        return api.getDepartureTimers("Bearer" + accessToken, deviceId, vin)
                .map(DepartureTimersResponse::getDepartureTimerSetting)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Get departure timers");
                    return Single.error(errorResponseMapper.map(throwable));
                })
                .subscribeOn(scheduler);
    }

    interface Api {

        /**
         * The relative path resolves under the current base URL. Only the authorization, the
         * device id and the VIN change from call to call.
         */
        @GET("vehicles/{vin}/departuretimers")
        @Headers({
                "Accept-Encoding: gzip,deflate",
                "accept: application/vnd.wirelesscar.ngtp.if9.DepartureTimerSettings-v1+json",
                "x-telematicsprogramtype: jaguarprogram",
                "X-Requestor: jlr",
                "Content-Type: application/json;charset=UTF-8"
        })
        Single<DepartureTimersResponse> getDepartureTimers(@Header("Authorization") String authorization,
                                                           @Header("X-Device-Id") String deviceId,
                                                           @Path("vin") String vin);
    }

}
