/*
 * Sends a user's PIN change to a REST endpoint and reports success as a Boolean Single. The
 * constructor subscribes to the environment's base URL stream and rebuilds the Retrofit API for
 * each URL, so changePin uses whichever API was built last. Non-200 responses become mapped
 * errors, and failures from the request or the status check are published as network events before
 * they reach the caller.
 */
package com.prireto.jaguar.api.pin;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.pin.dto.ChangePinRequest;
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory;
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

@Singleton
@WorkerThread
public class ChangePinService {

  /**
   * The username goes into the URL path, and the auth values are sent as per-call headers
   * alongside the fixed ones.
   */
  interface Api {
    @Headers({
      "Accept-Encoding: gzip,deflate",
      "Accept: application/json",
      "Content-Type: application/json",
      "X-Os-Version: 11.0.3",
      "X-Client-Version: 1",
    })
    @POST("users/{username}/newpin")
    Single<Response<Object>> changePin(@Header("X-Telematicsprogramtype") String telematicsProgramType,
                                       @Header("X-Device-Id") String deviceId,
                                       @Header("Authorization") String authorization,
                                       @Path("username") String username,
                                       @Body ChangePinRequest request);
  }

  /**
   * Replaced by rebuildApi for each base URL; it stays null until the first URL arrives.
   */
  private Api api;
  private final ApiErrorResponseMapper apiErrorResponseMapper;
  private final NetworkEventPublisher networkEventPublisher;
  private final Scheduler scheduler;

  /**
   * CheckResult is suppressed because the Disposable from the subscription is not kept.
   */
  @SuppressLint("CheckResult")
  @Inject
  public ChangePinService(
    final EnvironmentRepository environmentRepository,
    final ApiErrorResponseMapper apiErrorResponseMapper,
    @Named("with_pinning") final OkHttpClient httpClient,
    @Named("io") final Scheduler scheduler,
    final NetworkEventPublisher networkEventPublisher) {
    this.apiErrorResponseMapper = apiErrorResponseMapper;
    this.networkEventPublisher = networkEventPublisher;
    this.scheduler = scheduler;

    // The API is rebuilt whenever the base URL changes
    environmentRepository.onIF9Changed()
      .subscribe(baseUrl -> rebuildApi(httpClient, baseUrl));
  }

  private NetworkConnectionErrorEvent createConnectionError(
    @NonNull final String methodName,
    @NonNull final Throwable reason) {
    return NetworkConnectionErrorEvent.create("ChangePinService", methodName, reason);
  }

  /**
   * Runs on the injected scheduler and emits true only when the status check passes.
   */
  @WorkerThread
  public Single<Boolean> changePin(final Auth auth,
                                   final ChangePinRequest request) {
    // doOnError comes after checkResponse, so it publishes mapped non-200 errors as well as
    // transport failures.
    return api.changePin(auth.getProgramType(),
      auth.getDeviceId(),
      "Bearer" + auth.getAccessToken(),
      auth.getUsername(),
      request)
      .flatMap(this::checkResponse)
      .doOnError(this::publishError)
      .map(finalResponse -> true)
      .subscribeOn(scheduler);
  }

  /**
   * Only an exact 200 passes; a 204, for example, is wrapped in an HttpException and turned into
   * an error by the mapper.
   */
  private SingleSource<? extends Response> checkResponse(Response<Object> response) throws Exception {
    return response.code() == 200 ? Single.just(response) : Single.error(apiErrorResponseMapper.map(new HttpException(response)));
  }

  /**
   * After publishing, the error still continues on to the subscriber.
   */
  private void publishError(Throwable throwable) throws Exception {
    networkEventPublisher.publishNetworkEvent(createConnectionError("changePin()", throwable));
  }

  /**
   * Retrofit tries converter factories in the order they were added, so
   * EmptyResponseConverterFactory sees each type before Gson does.
   */
  private void rebuildApi(final OkHttpClient httpClient, final String baseUrl) {
    api = new Retrofit.Builder()
      .client(httpClient)
      .baseUrl(baseUrl)
      .addConverterFactory(EmptyResponseConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(Api.class);
  }
}
