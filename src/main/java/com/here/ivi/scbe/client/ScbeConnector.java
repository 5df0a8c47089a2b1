/*
 * Configures and holds the single Retrofit client used to reach the backend. connect stores the
 * bearer token, base URL and an optional raw certificate resource, initialises TimeHolder and
 * builds the OkHttp client. The first interceptor adds auth and version headers, records the
 * server clock offset and maps error statuses to exceptions; EtagInterceptor runs after it.
 * updateToken and setClientVersion change fields that this interceptor reads on every request, so
 * they take effect without a rebuild.
 */
package com.here.ivi.scbe.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.VisibleForTesting;

import com.here.ivi.scbe.client.converter.HereAutoConverterFactory;
import com.here.ivi.scbe.exception.ExpiredTokenException;
import com.here.ivi.scbe.exception.InvalidTokenException;
import com.here.ivi.scbe.exception.PreconditionFailedException;
import com.here.ivi.scbe.exception.ScbeObjectNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ScbeConnector {

    private static final String logTag = ScbeConnector.class.getSimpleName();
    /**
     * SimpleDateFormat is not thread-safe, which is why the parse call below runs inside a
     * synchronized block. The pattern matches HTTP Date headers in English.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
    private static final long maxRoundTripNanos = TimeUnit.SECONDS.toNanos(2);
    /**
     * Divisor that turns nanoseconds into milliseconds (1,000,000).
     */
    private static final long nanosPerMilli = TimeUnit.MILLISECONDS.toNanos(1);

    private final List<Interceptor> interceptors;
    private ScbeApiClient apiClient;
    private String accessToken;
    private String baseUrl;
    private @RawRes int certResId;
    private String clientVersion;

    private ScbeConnector() {
        // Arrays.asList returns a fixed-size list, so updateApiClient copies it before appending.
        interceptors = Arrays.asList(new Interceptor() {
            @NonNull
            @Override
            public final Response intercept(@NonNull final Chain chain) throws IOException {
                // accessToken is read when each request runs, so a token set by updateToken
                // applies to later requests on the same client.
                final Request.Builder builder = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + accessToken);
                if (!TextUtils.isEmpty(clientVersion)) {
                    builder.header("Client-Version", clientVersion);
                }
                final Request request = builder.build();
                final long requestNanos = System.nanoTime();
                final Response response = chain.proceed(request);
                final long responseNanos = System.nanoTime();

                final String serverTime = response.header("Date");
                if (!TextUtils.isEmpty(serverTime)) {
                    final long roundTripDuration = responseNanos - requestNanos;
                    try {
                        final Date serverDate;
                        synchronized (dateFormat) {
                            serverDate = dateFormat.parse(serverTime);
                        }
                        // Only trust the server time when the round trip was short enough
                        if (roundTripDuration < maxRoundTripNanos) {
                            // Subtracting half the round trip estimates the local clock at the
                            // moment the server stamped Date. For example, a 400 ms trip, local
                            // time 10,000,000 and server time 9,998,000 give 10,000,000 - 200 -
                            // 9,998,000 = 1,800 ms ahead.
                            final long timeDiff = System.currentTimeMillis() - (roundTripDuration / 2 / nanosPerMilli) - serverDate.getTime();
                            TimeHolder.setServerDiff(timeDiff);
                        }
                    } catch (ParseException e) {
                        Log.d(logTag, "Can't parse server time " + serverTime);
                    }
                }

                if (!response.isSuccessful()) {
                    switch (response.code()) {
                        // A 401 becomes ExpiredTokenException only when WWW-Authenticate mentions
                        // the expired token; any other 401 becomes InvalidTokenException. The
                        // response is closed first because the exception replaces it.
                        case 401:
                            final String wwwAuthenticate = response.headers().get("WWW-Authenticate");
                            response.close();
                            if (wwwAuthenticate != null && wwwAuthenticate.contains("The access token is expired")) {
                                throw new ExpiredTokenException();
                            } else {
                                throw new InvalidTokenException(response.message());
                            }
                        // These three codes become ScbeObjectNotFoundException only when the body
                        // carries errorCode nf or ir. Otherwise the failed response, like any
                        // other unsuccessful code, is returned to the caller unchanged.
                        case 409:
                        case 404:
                        case 400:
                            if (bodyContains(response, "\"errorCode\":\"nf\"") || bodyContains(response, "\"errorCode\":\"ir\"")) {
                                response.close();
                                throw new ScbeObjectNotFoundException(response.message());
                            }
                            break;
                        case 412:
                            response.close();
                            throw new PreconditionFailedException(response.message());
                    }
                }
                return response;
            }
        }, new EtagInterceptor());
    }

    /**
     * peekBody reads at most the first 1024 bytes without consuming the body, so a returned
     * response stays readable. A marker placed beyond those bytes is not found.
     */
    private static boolean bodyContains(final Response response, final String nfString) throws IOException {
        if (response.body() != null) {
            final String body = response.peekBody(1024).string();
            return !TextUtils.isEmpty(body) && body.contains(nfString);
        }
        return false;
    }

    public static ScbeConnector getInstance() {
        return InstanceHolder.instance;
    }

    public void connect(final String accessToken, final String baseUrl, final Context context) {
        connect(accessToken, baseUrl, context, 0);
    }

    /**
     * Rejects a null token and then rebuilds the client. A certResId of 0, which the
     * three-argument overload passes, keeps the platform's default TLS trust.
     */
    public void connect(final String accessToken, final String baseUrl, final Context context, @RawRes int certResId) {
        if (accessToken == null) {
            throw new IllegalArgumentException("Access token can't be null");
        }
        TimeHolder.init(context.getApplicationContext());
        this.accessToken = accessToken;
        this.baseUrl = baseUrl;
        this.certResId = certResId;
        this.apiClient = createApiClient(baseUrl, interceptors, context.getApplicationContext());
    }

    private InputStream openCertificateStream(Context context) {
        return context.getResources().openRawResource(certResId);
    }

    @NonNull
    private static OkHttpClient.Builder newHttpClientBuilder(final List<Interceptor> interceptors) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    /**
     * Replaces the default trust with one built from the raw certificate resource. Any
     * GeneralSecurityException is rethrown as a RuntimeException.
     */
    private void configureTls(final Context context, final OkHttpClient.Builder builder) {
        final X509TrustManager trustManager;
        final SSLSocketFactory sslSocketFactory;
        try {
            trustManager = CertificateTrust.createTrustManager(openCertificateStream(context));
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            Log.e(logTag, "connect: failed to create trust manager", e);
            throw new RuntimeException("Failed to create trust manager", e);
        }

        builder.sslSocketFactory(sslSocketFactory, trustManager);
    }

    private ScbeApiClient createApiClient(final String baseUrl, final List<Interceptor> interceptors, final Context context) {

        final OkHttpClient.Builder builder = newHttpClientBuilder(interceptors);

        if (this.certResId != 0) {
            configureTls(context, builder);
        }

        // Appending "/" gives the trailing slash Retrofit needs for relative paths such as
        // hereAutoLocation/{id}. normalize then resolves "." and ".." segments.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(URI.create(baseUrl + "/").normalize().toString())
                .addConverterFactory(new HereAutoConverterFactory())
                .build();
        return retrofit.create(ScbeApiClient.class);
    }

    public ScbeApiClient getScbeApiClient() {
        return apiClient;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    @VisibleForTesting
    public void updateApiClient(final List<Interceptor> interceptors, final Context context) {
        // Appends the extra interceptors after the built-in ones, so they run after auth and ETag
        // handling. It reuses the stored baseUrl, so connect must have run first.
        final List<Interceptor> allInterceptors = new ArrayList<>(this.interceptors);
        allInterceptors.addAll(interceptors);
        apiClient = createApiClient(baseUrl, allInterceptors, context);
    }

    public void updateToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The instance is created when getInstance first touches this holder, and class initialisation
     * runs only once even under concurrent calls.
     */
    static final class InstanceHolder {
        private static final ScbeConnector instance = new ScbeConnector();
    }
}
