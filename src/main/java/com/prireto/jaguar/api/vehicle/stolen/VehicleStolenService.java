/*
 * Fetches whether a vehicle is flagged stolen, through a Retrofit endpoint whose base URL comes
 * from the environment repository. Each URL the repository emits rebuilds the Api, and a call uses
 * the Api current when it is made. Replies go through VehicleStolenStatusMapper, and any failure
 * is logged, mapped and then published as a network event.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import android.annotation.SuppressLint;

import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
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

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import timber.log.Timber;

@Singleton
@WorkerThread
public class VehicleStolenService {

    private final ApiErrorResponseMapper errorMapper;
    private final NetworkEventPublisher eventPublisher;
    private final VehicleStolenStatusMapper statusMapper;
    private final Scheduler scheduler;

    /**
     * Only createApi assigns this, so the first URL emission must happen before
     * getVehicleStolenStatus is called. A Single built before a later switch keeps its old base
     * URL.
     */
    private Api api;

    @Inject
    @SuppressLint("CheckResult")
    public VehicleStolenService(@Named("with_pinning") final OkHttpClient client,
                                final ApiErrorResponseMapper errorMapper,
                                final EnvironmentRepository repository,
                                final VehicleStolenStatusMapper statusMapper,
                                @Named("io") final Scheduler scheduler,
                                final NetworkEventPublisher eventPublisher) {
        this.errorMapper = errorMapper;
        this.eventPublisher = eventPublisher;
        this.statusMapper = statusMapper;
        this.scheduler = scheduler;
        // The returned Disposable is dropped, which is why CheckResult is suppressed, so the
        // subscription lasts as long as the repository's stream.
        repository.onIF9Changed().subscribe(url -> createApi(client, url));
    }

    /**
     * Runs before publishError in the chain, so the published throwable is the mapped one, not the
     * raw failure.
     */
    private SingleSource<VehicleStolenStatus> onFetchError(final Throwable throwable) throws Exception {
        Timber.e(throwable, "Error fetching vehicle stolen status");
        return Single.error(errorMapper.map(throwable));
    }

    /**
     * The event carries the same class and method labels whatever step failed.
     */
    private void publishError(final Throwable throwable) throws Exception {
        final NetworkConnectionErrorEvent event = NetworkConnectionErrorEvent.create(
                "VehicleStolenService",
                "getVehicleStolenStatus()", throwable);
        eventPublisher.publishNetworkEvent(event);
    }

    private void createApi(final OkHttpClient client, final String url) throws Exception {
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VehicleStolenService.Api.class);
    }

    public Single<VehicleStolenStatus> getVehicleStolenStatus(final Auth auth, final String vin) {
        // Mapping comes before onErrorResumeNext, so a mapper exception is also logged and mapped.
        // subscribeOn puts the HTTP call and the mapping on the injected io scheduler. Because the
        // Api returns Response, a non-2xx reply is not an error here; the mapper sees it and
        // yields not stolen.
        return api.getVehicleStolenStatus("Bearer" + auth.getAccessToken(), auth.getDeviceId(), vin)
                .map(statusMapper::map)
                .onErrorResumeNext(this::onFetchError)
                .doOnError(this::publishError)
                .subscribeOn(scheduler);
    }

    /**
     * Returning Response keeps the status code, so the mapper can test for 204.
     */
    public interface Api {
        @Headers("Content-Type: application/json")
        @GET("vehicles/{vin}/services")
        Single<Response<VehicleServicesResponse>> getVehicleStolenStatus(
                @Header("Authorization") String token,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin);
    }
}
