package com.prireto.jaguar.api;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.RegisterDeviceCredentials;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Registers this device (its id together with the new tokens) for the user at the IFOP base URL.
 * Any non-2xx reply fails the Single, mapped by the ApiErrorResponseMapper, so a caller stores
 * nothing after a failed registration.
 */
@Singleton
@WorkerThread
public class RegisterService {
    private final ApiErrorResponseMapper errorResponseMapper;
    private final Scheduler scheduler;
    private final NetworkEventPublisher eventPublisher;

    private Api api;

    @Inject
    @SuppressLint("CheckResult")
    public RegisterService(@Named("with_pinning") OkHttpClient client,
                           EnvironmentRepository environmentRepository,
                           ApiErrorResponseMapper errorResponseMapper,
                           @Named("io") Scheduler scheduler,
                           NetworkEventPublisher eventPublisher) {
        this.errorResponseMapper = errorResponseMapper;
        this.scheduler = scheduler;
        this.eventPublisher = eventPublisher;

        environmentRepository.onIFOPChanged().subscribe(url -> createApi(client, url));
    }

    @NonNull
    public Single<Response<Object>> registerDevice(@NonNull String username,
                                                   @NonNull AuthTokens tokens,
                                                   @NonNull String deviceId) {
        return api.registerDevice("Bearer" + tokens.getAccessToken(), deviceId, username,
                new RegisterDeviceCredentials(tokens, deviceId))
                .flatMap(this::checkResponse)
                .onErrorResumeNext(this::handleError)
                .subscribeOn(scheduler);
    }

    private SingleSource<Response<Object>> checkResponse(Response<Object> response) {
        if (response.isSuccessful()) {
            return Single.just(response);
        }
        return Single.error(new HttpException(response));
    }

    private SingleSource<Response<Object>> handleError(Throwable throwable) {
        Timber.tag("REGISTER").e(throwable, "Device registration error");
        eventPublisher.publishNetworkEvent(NetworkConnectionErrorEvent.create("RegisterService", "registerDevice()", throwable));
        return Single.error(errorResponseMapper.map(throwable));
    }

    private void createApi(OkHttpClient client, String url) {
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(EmptyResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Paths are relative to the IFOP base URL.
     */
    interface Api {
        @Headers({
                "Content-Type: application/json",
                "Accept: application/json"})
        @POST("users/{username}/clients")
        Single<Response<Object>> registerDevice(@Header("Authorization") String authorization,
                                                @Header("X-Device-Id") String deviceId,
                                                @Path("username") String username,
                                                @Body RegisterDeviceCredentials credentials);
    }
}
