/*
 * Checks the app version against the portal over HTTP. The constructor subscribes to the
 * environment repository's portal URL stream and rebuilds the Retrofit API for each emitted URL,
 * so later requests use the latest one. checkAppVersion posts the request body, maps the response
 * state to a status through the mapper and subscribes on the injected io scheduler.
 */
package com.prireto.jaguar.api.update;

import androidx.annotation.WorkerThread;

import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@WorkerThread
@Singleton
public class UpdateService {
    private final AppUpdateStatusMapper mapper;
    private final Scheduler scheduler;
    /**
     * Null until the URL stream first emits, so checkAppVersion needs at least one URL to have
     * arrived.
     */
    private Api api;

    @Inject
    public UpdateService(@Named("no_pinning") OkHttpClient client, EnvironmentRepository environmentRepository, AppUpdateStatusMapper mapper, @Named("io") Scheduler scheduler) {
        this.mapper = mapper;
        this.scheduler = scheduler;
        environmentRepository.onPortalUrlChanged().subscribe(url -> createApi(client, url));
    }

    /**
     * Declared to throw Exception to fit RxJava's Consumer; Retrofit rejects a base URL whose path
     * does not end in "/", and the relative endpoint path resolves against it.
     */
    private void createApi(OkHttpClient client, String baseUrl) throws Exception {
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public Single<AppVersionStatus> checkAppVersion(AppVersion appVersion) {
        // The request runs when the Single is subscribed, on the given scheduler, and the mapper
        // sees only a successful response.
        return api.checkAppVersion(appVersion).map(mapper::map).subscribeOn(scheduler);
    }

    public interface Api {
        @Headers({"Accept: application/json", "Content-Type: application/json;charset=UTF-8"})
        @POST("app-version-check/compare")
        Single<AppVersionResponse> checkAppVersion(@Body AppVersion appVersion);
    }
}
