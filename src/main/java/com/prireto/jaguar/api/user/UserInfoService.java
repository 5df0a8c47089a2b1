/*
 * Retrofit client for reading and updating the user record over HTTP. The Retrofit interface is
 * rebuilt whenever the environment repository emits a new base URL, so requests follow the active
 * environment, and api stays null until the first URL arrives. Both calls build their auth headers
 * from the Auth object and run on the injected io scheduler. They replace raw failures with
 * exceptions from the error mapper. The update path also treats any status other than 200 as an
 * error.
 */
package com.prireto.jaguar.api.user;

import android.annotation.SuppressLint;

import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

@WorkerThread @Singleton public class UserInfoService {
  /**
   * Not final, because buildApi replaces it for each emitted environment URL.
   */
  private Api api;
  private final ApiErrorResponseMapper errorResponseMapper;
  private final Scheduler ioScheduler;
  private final NetworkEventPublisher networkEventPublisher;

  @SuppressLint("CheckResult") @Inject public UserInfoService(@Named("with_pinning") OkHttpClient okHttpClient,
      EnvironmentRepository environmentRepository, ApiErrorResponseMapper errorResponseMapper, @Named("io") Scheduler ioScheduler, NetworkEventPublisher networkEventPublisher) {
    this.errorResponseMapper = errorResponseMapper;
    this.networkEventPublisher = networkEventPublisher;
    this.ioScheduler = ioScheduler;
    // Each emitted URL rebuilds api with the same injected OkHttpClient.
    environmentRepository.onIF9Changed().subscribe(if9Url -> buildApi(okHttpClient, if9Url));
  }

  /**
   * Logs the error, then swaps it for the mapper's exception so callers only see mapped errors.
   */
  private SingleSource<UserInfo> onGetUserInfoError(Throwable throwable) throws Exception {
    Timber.e(throwable, "Get user info error");
    Throwable mappedApiException = errorResponseMapper.map(throwable);
    return Single.error(mappedApiException);
  }

  /**
   * Wraps the error in a NetworkConnectionErrorEvent tagged RemoteService and getUserInfo() and
   * hands it to the publisher.
   */
  private void publishConnectionError(Throwable throwable) throws Exception {
    NetworkConnectionErrorEvent tripDetailsFetchErrorEvent = NetworkConnectionErrorEvent
        .create("RemoteService", "getUserInfo()", throwable);
    networkEventPublisher.publishNetworkEvent(tripDetailsFetchErrorEvent);
  }

  private void buildApi(OkHttpClient client, String baseUrl) throws Exception {
    // Retrofit tries converter factories in the order they were added, so
    // EmptyResponseConverterFactory gets the first chance at each body before Gson. The RxJava2
    // adapter lets the interface return Single.
    api = new Retrofit.Builder().client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(new EmptyResponseConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Api.class);
  }

  private SingleSource<Response<Object>> onUpdateUserInfoError(Throwable throwable) throws Exception {
    Timber.e(throwable, "Update user info error");
    Throwable mappedApiException = errorResponseMapper.map(throwable);
    return Single.error(mappedApiException);
  }

  /**
   * Only 200 counts as success. Any other code, for example 204, becomes an HttpException that is
   * passed through the mapper.
   */
  private CompletableSource checkUpdateResponse(Response response) throws Exception {
    int statusCode = response.code();
    if (statusCode == 200) {
      return Completable.complete();
    }
    HttpException httpException = new HttpException(response);
    return Completable.error(errorResponseMapper.map(httpException));
  }

  /**
   * doOnError sits after onErrorResumeNext, so the published event carries the mapped exception
   * rather than the raw one.
   */
  @WorkerThread public Single<UserInfo> getUserInfo(Auth auth) {
    return api.getUserInfo("Bearer" + auth.getAccessToken(), auth.getDeviceId(), auth.getUsername())
        .onErrorResumeNext(throwable -> onGetUserInfoError(throwable))
        .doOnError(throwable -> publishConnectionError(throwable))
        .subscribeOn(ioScheduler);
  }

  @WorkerThread public Completable updateUserInfo(Auth auth, UserInfo userInfo) {
    // onErrorResumeNext covers transport and conversion failures. A response that arrives with a
    // non-200 status is caught afterwards by checkUpdateResponse. The userId path segment is taken
    // from the record being posted.
    return api.updateUserInfo(auth.getProgramType(), "Bearer" + auth.getAccessToken(), auth.getDeviceId(),
        userInfo.getUserId(), userInfo)
        .onErrorResumeNext(throwable -> onUpdateUserInfoError(throwable))
        .flatMapCompletable(response -> checkUpdateResponse(response))
        .subscribeOn(ioScheduler);
  }

  public interface Api {
    /**
     * Emits the parsed record directly; with this adapter a non-2xx status arrives as an
     * HttpException error.
     */
    @GET("users") @Headers({"Accept: application/vnd.wirelesscar.ngtp.if9.User-v3+json", "Content-type: application/json"}) Single<UserInfo> getUserInfo(@Header("Authorization") String accessToken,
        @Header("X-Device-Id") String deviceId,
        @Query("loginName") String loginName);

    /**
     * Returns the whole Response so the caller can check the status code itself; the body goes out
     * with the versioned user media type as Content-Type.
     */
    @Headers({"Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/vnd.wirelesscar.ngtp.if9.User-v3+json"}) @POST("users/{userId}") Single<Response<Object>> updateUserInfo(@Header("X-Telematicsprogramtype") String programType,
                                                                                                                                                                                                                                                               @Header("Authorization") String accessToken,
                                                                                                                                                                                                                                                               @Header("X-Device-Id") String deviceId,
                                                                                                                                                                                                                                                               @Path("userId") String userId,
                                                                                                                                                                                                                                                               @Body UserInfo userInfo);
  }
}
