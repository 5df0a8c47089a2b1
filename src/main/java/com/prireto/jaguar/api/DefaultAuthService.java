package com.prireto.jaguar.api;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.NewRefreshToken;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.data.PushTarget;
import com.prireto.jaguar.api.data.PushVerification;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import timber.log.Timber;

/**
 * AuthService against the IFAS base URL: the sign-in and both refreshes post to "tokens"
 * (grant_type password or refresh_token). The Retrofit Api is rebuilt whenever the IFAS URL
 * changes. Errors reach subscribers mapped by the ApiErrorResponseMapper; every call subscribes
 * on the io scheduler.
 */
@WorkerThread
public class DefaultAuthService implements AuthService {
    private final ApiErrorResponseMapper errorResponseMapper;
    private final Scheduler scheduler;
    private final NetworkEventPublisher eventPublisher;

    private Api api;

    @SuppressLint("CheckResult")
    public DefaultAuthService(@NonNull OkHttpClient client,
                              @NonNull EnvironmentRepository environmentRepository,
                              @NonNull ApiErrorResponseMapper errorResponseMapper,
                              @NonNull Scheduler scheduler,
                              @NonNull NetworkEventPublisher eventPublisher) {
        this.errorResponseMapper = errorResponseMapper;
        this.scheduler = scheduler;
        this.eventPublisher = eventPublisher;

        environmentRepository.onIFASChanged().subscribe(url -> createApi(client, url));
    }

    @NonNull
    @Override
    public Single<AuthTokens> getAuthToken(@NonNull NewSignInCredentials credentials) {
        return api.getAuthToken(credentials)
                .onErrorResumeNext(throwable -> handleError("getAuthToken()", throwable))
                .subscribeOn(scheduler);
    }

    @NonNull
    @Override
    public Single<AuthTokens> refreshToken(@NonNull String refreshToken) {
        return api.refreshToken(new NewRefreshToken(refreshToken, "refresh_token", null))
                .onErrorResumeNext(throwable -> handleError("refreshToken()", throwable))
                .subscribeOn(scheduler);
    }

    @NonNull
    @Override
    public Single<AuthTokens> refreshTokenForPushAuth(@NonNull String refreshToken,
                                                      @NonNull String notificationToken,
                                                      @NonNull String secret,
                                                      @NonNull String appIdentifier) {
        PushVerification verification = new PushVerification(
                PushTarget.SERVICE_TYPE, notificationToken, appIdentifier, null, secret);
        return api.refreshToken(new NewRefreshToken(refreshToken, "refresh_token", verification))
                .onErrorResumeNext(throwable -> handleError("refreshTokenForPushAuth()", throwable))
                .subscribeOn(scheduler);
    }

    private SingleSource<AuthTokens> handleError(String method, Throwable throwable) {
        Timber.tag("TOKENS").e(throwable, "Token request error");
        eventPublisher.publishNetworkEvent(NetworkConnectionErrorEvent.create("DefaultAuthService", method, throwable));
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
     * Paths are relative to the IFAS base URL.
     */
    interface Api {
        @Headers({
                "Content-Type: application/json",
                "Accept: application/json"})
        @POST("tokens")
        Single<AuthTokens> getAuthToken(@Body NewSignInCredentials credentials);

        @Headers({
                "Content-Type: application/json",
                "Accept: application/json"})
        @POST("tokens")
        Single<AuthTokens> refreshToken(@Body NewRefreshToken refreshToken);
    }
}
