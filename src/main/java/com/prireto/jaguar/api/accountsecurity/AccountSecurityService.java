/*
 * Performs the account-security HTTP calls through a Retrofit interface and turns each reply into
 * an AccountSecurityResponse, a token string or a mapped error. The constructor subscribes to the
 * environment's URL stream and rebuilds the Api on every emitted base URL, so each request uses
 * whichever Api was built last. Every public method calls one endpoint, routes failures through
 * its own error handler, converts the result and subscribes on the injected io scheduler. Errors
 * are logged with Timber and passed through ApiErrorResponseMapper; password change and
 * verification failures are also published as network connection events.
 */
package com.prireto.jaguar.api.accountsecurity;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.GsonBuilder;
import com.prireto.jaguar.api.accountsecurity.dto.AuthenticateRequest;
import com.prireto.jaguar.api.accountsecurity.dto.ResetPasswordRequest;
import com.prireto.jaguar.api.accountsecurity.dto.RevokeTokensRequest;
import com.prireto.jaguar.api.accountsecurity.dto.VerifyPasswordResponse;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.util.EmptyResponseConverterFactory;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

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
import retrofit2.http.Query;

import timber.log.Timber;

@Singleton
@WorkerThread
public class AccountSecurityService {
    private final ApiErrorResponseMapper errorResponseMapper;
    private final NetworkEventPublisher eventPublisher;
    private final Scheduler scheduler;

    /**
     * This field is not final because createApi replaces it whenever the environment emits a new
     * URL.
     */
    private Api api;

    @Inject
    @SuppressLint("CheckResult")
    public AccountSecurityService(EnvironmentRepository environmentRepository,
                                  ApiErrorResponseMapper errorResponseMapper,
                                  NetworkEventPublisher eventPublisher,
                                  @Named("with_pinning") OkHttpClient client,
                                  @Named("io") Scheduler scheduler) {
        this.errorResponseMapper = errorResponseMapper;
        this.eventPublisher = eventPublisher;
        this.scheduler = scheduler;

        // The Disposable of this subscription is dropped, which is what the CheckResult
        // suppression covers, so it stays active for as long as the URL stream keeps emitting.
        // Each emitted URL builds a new Api on the pinned client.
        environmentRepository.onIF9Changed().subscribe(iF9Url -> createApi(client, iF9Url));
    }

    /**
     * The endpoint returns Response<Object>, so HTTP error statuses arrive as responses for
     * mapChangePasswordResponse. Only transport or conversion failures reach
     * handleChangePasswordError, which ends the Single with the mapped error.
     */
    @WorkerThread
    public Single<AccountSecurityResponse> changePassword(Auth auth,
                                                          AuthenticateRequest changePasswordRequest) {
        return api.changePassword(
                auth.getProgramType(),
                "Bearer" + auth.getAccessToken(),
                auth.getDeviceId(),
                auth.getUsername(),
                changePasswordRequest)
                .onErrorResumeNext(this::handleChangePasswordError)
                .flatMap(this::mapChangePasswordResponse)
                .subscribeOn(scheduler);
    }

    /**
     * The request itself never ends this stream in an error. handleResetPasswordError turns any
     * failure into a synthetic 500 response, and mapResetPasswordResponse reports that as a
     * GENERIC_ERROR outcome. For example, a failure with the message "timeout" becomes a 500 with
     * the body "timeout", and then an ERROR response.
     */
    @WorkerThread
    public Observable<AccountSecurityResponse> resetPassword(String email) {
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(email);
        return api.resetPassword(resetPasswordRequest, "landroverprogram")
                .onErrorResumeNext(this::handleResetPasswordError)
                .flatMap(AccountSecurityService::mapResetPasswordResponse)
                .subscribeOn(scheduler);
    }

    /**
     * Sends both the access token and the refresh token in the body, with the user's id in the
     * path and the isRevokeTokens query set to false. Transport failures end the Single with the
     * mapped error, while HTTP statuses arrive as responses and anything outside 2xx becomes
     * GENERIC_ERROR. Unlike changePassword, this call publishes no network event.
     */
    @WorkerThread
    public Single<AccountSecurityResponse> revokeTokens(Auth auth, UserInfo userInfo) {
        return api.revokeTokens(auth.getDeviceId(), "Bearer" + auth.getAccessToken(),
                userInfo.getUserId(),
                new RevokeTokensRequest(Arrays.asList(auth.getAccessToken(),auth.getRefreshToken())),Boolean.FALSE)
                .onErrorResumeNext(this::handleRevokeTokensError)
                .flatMap(AccountSecurityService::mapRevokeTokensResponse)
                .subscribeOn(scheduler);
    }

    /**
     * This endpoint returns the parsed body directly, so HTTP error statuses also throw here and
     * go through handleVerifyPasswordError. doOnError comes after that handler, so the published
     * event carries the mapped error rather than the raw one. On success, only the accessToken
     * field of the reply is emitted.
     */
    @WorkerThread
    public Single<String> verifyPassword(Auth auth, String password) {
        return api.verifyPassword(auth.getProgramType(), auth.getDeviceId(),
                "Bearer" + auth.getAccessToken(), auth.getUsername(),
                new AuthenticateRequest(password))
                .onErrorResumeNext(this::handleVerifyPasswordError)
                .doOnError(this::publishVerifyPasswordError)
                .map(AccountSecurityService::extractAccessToken)
                .subscribeOn(scheduler);
    }

    /**
     * Logs the failure, publishes a connection-error event labelled changePassword(), and replaces
     * the failure with the mapper's error, so subscribers see the mapped exception.
     */
    private SingleSource<Response<Object>> handleChangePasswordError(Throwable throwable) throws Exception {
        Timber.tag("CHANGE_PASSWORD").e(throwable, "Change password error");
        eventPublisher.publishNetworkEvent(createConnectionErrorEvent("changePassword()", throwable));
        return Single.error(errorResponseMapper.map(throwable));
    }

    /**
     * Returns a value instead of an error, so the reset stream carries on into
     * mapResetPasswordResponse.
     */
    private ObservableSource<Response<Object>> handleResetPasswordError(Throwable throwable) throws Exception {
        return Observable.just(toErrorResponse(throwable));
    }

    private SingleSource<Response<Object>> handleRevokeTokensError(Throwable throwable) throws Exception {
        Timber.tag("TOKENS").e(throwable, "Revoke tokens error");
        return Single.error(errorResponseMapper.map(throwable));
    }

    private SingleSource<VerifyPasswordResponse> handleVerifyPasswordError(Throwable throwable) throws Exception {
        Timber.tag("ANSWERS").e(throwable, "Password verification error");
        return Single.error(errorResponseMapper.map(throwable));
    }

    /**
     * Maps the HTTP status. Any 2xx is SUCCESS and 304 becomes NOT_MODIFIED. A 400 is passed to
     * the error mapper as an HttpException, so the server's error body can decide the cause, and
     * every other status becomes GENERIC_ERROR. Every branch emits a value, never an error.
     */
    private SingleSource<AccountSecurityResponse> mapChangePasswordResponse(Response<Object> response) throws Exception {
        if (response.isSuccessful()) {
            return Single.just(AccountSecurityResponse.success());
        } else if (response.code() == 304) {
            return Single.just(AccountSecurityResponse.error(new ApiErrorException(ApiErrorCause.NOT_MODIFIED)));
        } else if (response.code() == 400) {
            final ApiErrorException exception = (ApiErrorException) errorResponseMapper.map(new HttpException(response));
            return Single.just(AccountSecurityResponse.error(exception));
        }
        return Single.just(AccountSecurityResponse.error(new ApiErrorException(ApiErrorCause.GENERIC_ERROR)));
    }

    /**
     * Retrofit asks converter factories in the order they were added, so
     * EmptyResponseConverterFactory gets the first chance at each type before Gson. Gson is set to
     * serialize nulls, so null request fields are sent as JSON null rather than left out.
     */
    private void createApi(OkHttpClient client, String url) throws Exception {
        api = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(EmptyResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Only the 2xx check matters here: the status and body of a failed reply, including the
     * synthetic 500, are discarded in favour of GENERIC_ERROR.
     */
    private static ObservableSource<AccountSecurityResponse> mapResetPasswordResponse(Response<Object> response)
            throws Exception {
        if (response.isSuccessful()) {
            return Observable.just(AccountSecurityResponse.success());
        }
        return Observable.just(AccountSecurityResponse.error(new ApiErrorException(ApiErrorCause.GENERIC_ERROR)));
    }

    private static SingleSource<AccountSecurityResponse> mapRevokeTokensResponse(Response<Object> response)
            throws Exception {
        if (response.isSuccessful()) {
            return Single.just(AccountSecurityResponse.success());
        }
        return Single.just(AccountSecurityResponse.error(new ApiErrorException(ApiErrorCause.GENERIC_ERROR)));
    }

    /**
     * Builds a 500 text/plain error response whose body is the failure's message, or an empty
     * string when the message is null.
     */
    private Response<Object> toErrorResponse(Throwable throwable) {
        Timber.e(throwable);
        String message = throwable.getMessage() != null ? throwable.getMessage() : "";
        return Response.error(500, ResponseBody.create(MediaType.parse("text/plain"),
                message));
    }

    private NetworkConnectionErrorEvent createConnectionErrorEvent(@NonNull String method,
                                                                   @NonNull Throwable exception) {
        return NetworkConnectionErrorEvent.create("AccountSecurityService", method, exception);
    }

    private static String extractAccessToken(VerifyPasswordResponse response) throws Exception {
        return response.accessToken;
    }

    /**
     * Runs from doOnError as a side effect, so the error still reaches the subscriber afterwards.
     */
    private void publishVerifyPasswordError(Throwable throwable) throws Exception {
        eventPublisher.publishNetworkEvent(createConnectionErrorEvent("verifyPassword()",
                throwable));
    }

    public interface Api {
        @Headers({
                "Accept-Encoding: gzip,deflate",
                "Content-Type: application/json;charset=UTF-8",
                "Accept: application/json"})
        @POST("users/{username}/newpwd")
        Single<Response<Object>> changePassword(@Header("X-TelematicsProgramType") String programType,
                                                @Header("Authorization") String auth,
                                                @Header("X-Device-Id") String deviceId,
                                                @Path("username") String username,
                                                @Body AuthenticateRequest changePasswordRequest);

        /**
         * This call authenticates with a fixed Authorization header rather than a user token, and
         * it takes the program type as a per-call header.
         */
        @Headers({
                "Content-Type: application/json",
                "Accept: application/json",
                "Authorization: BasicBASIC_AUTH_CREDENTIALS_PLACEHOLDER"})
        @POST("iam/requestforgottenpasswordemail")
        Observable<Response<Object>> resetPassword(@Body ResetPasswordRequest resetPasswordRequest, @Header("X-TelematicsProgramType") String programType);

        @Headers({
                "Content-Type: application/json",
                "X-Requestor: jlr"})
        @POST("tokens/revoke/{userId}")
        Single<Response<Object>> revokeTokens(@Header("X-Device-Id") String deviceId,
                                              @Header("Authorization") String authorization,
                                              @Path("userId") String userId,
                                              @Body RevokeTokensRequest revokeTokensRequest,
                                              @Query("isRevokeTokens") Boolean isRevokeTokens);

        @Headers({
                "Accept: application/json",
                "Content-Type: application/json"})
        @POST("users/{username}/answers")
        Single<VerifyPasswordResponse> verifyPassword(@Header("X-Telematicsprogramtype") String programType,
                                                      @Header("X-Device-Id") String deviceId,
                                                      @Header("Authorization") String auth,
                                                      @Path("username") String username,
                                                      @Body AuthenticateRequest authenticateRequest);
    }
}
