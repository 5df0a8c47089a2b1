/*
 * Fetches a vehicle's tariff settings over HTTP as an RxJava Single. The constructor subscribes to
 * the repository's base-URL stream, and each emitted URL rebuilds the Retrofit api. getTariffs
 * reads the current api at call time, unwraps TariffSettings from the response and runs on the io
 * scheduler. Failures are logged and mapped. When the mapped cause is GENERIC_ERROR, the Single
 * succeeds with an empty tariff list instead of failing, so callers see no tariff set rather than
 * an error for that cause.
 */
package com.prireto.jaguar.feature.schedules.datasource;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffsResponse;
import com.prireto.jaguar.feature.schedules.datasource.retrofitfactories.TariffsEmptyResponseConverterFactory;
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
public class TariffsService {

    @NonNull
    private final ApiErrorResponseMapper errorResponseMapper;

    @NonNull
    private final Scheduler scheduler;

    /**
     * Null until the first base URL is emitted, so getTariffs must not be called before then.
     */
    private Api api;

    @Inject
    public TariffsService(@NonNull EnvironmentRepository repository,
                          @NonNull ApiErrorResponseMapper mapper,
                          @Named("with_pinning") @NonNull OkHttpClient client,
                          @Named("io") @NonNull Scheduler scheduler) {
        // This runs before the fields are assigned; createApi uses neither field, so an emission
        // during construction still works.
        repository.onIF9Changed()
                .doOnNext(base -> createApi(client, base))
                .subscribe(RxHelper.skipObserver());

        this.errorResponseMapper = mapper;
        this.scheduler = scheduler;
    }

    private void createApi(@NonNull OkHttpClient client, @NonNull String baseUrl) {
        // The tariff empty-response converter is added first, so Retrofit offers each response
        // body to it before Gson.
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(TariffsEmptyResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    @NonNull
    public Single<TariffSettings> getTariffs(@NonNull String accessToken, @NonNull String deviceId, @NonNull String vin) {
        return api.getTariffs("Bearer" + accessToken, deviceId, vin)
                .map(TariffsResponse::getTariffSettings)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Error fetching eco charges");
                    // The cast below relies on the mapper returning an ApiErrorException for every
                    // throwable.
                    Throwable error = errorResponseMapper.map(throwable);

                    // Example: a failure that the mapper classifies as GENERIC_ERROR emits
                    // TariffSettings holding an empty, unmodifiable list. Any other cause is
                    // re-emitted as the mapped error.
                    if(((ApiErrorException)error).getApiErrorCause().equals(ApiErrorCause.GENERIC_ERROR)){
                        return Single.just(TariffSettings.unsetEcoCharge());
                    }

                    return Single.error(error);
                })
                .subscribeOn(scheduler);
    }

    interface Api {

        /**
         * Only the authorization, the device id and the VIN in the path change per call; the
         * remaining headers are fixed.
         */
        @GET("vehicles/{vin}/tariffs")
        @Headers({
                "Accept-Encoding: gzip,deflate",
                "accept: application/vnd.wirelesscar.ngtp.if9.TariffSettings-v1+json",
                "x-telematicsprogramtype: jaguarprogram",
                "Content-Type: application/json;charset=UTF-8",
                "X-Requestor: jlr"
        })
        Single<TariffsResponse> getTariffs(@Header("Authorization") String authorization,
                                           @Header("X-Device-Id") String deviceId,
                                           @Path("vin") String vin);
    }
}
