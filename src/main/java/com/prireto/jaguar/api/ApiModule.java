/*
 * Dagger module that builds the app's HTTP stack and the email feedback service. The trust manager
 * is built from the pinned key list in resources; the SSL socket factory is built from that same
 * trust manager. The pinned client takes both, plus four interceptors. The unpinned client uses
 * OkHttp's default TLS setup and three interceptors. Every binding is a singleton, so the pinned
 * client and the socket factory share one trust manager instance.
 */
package com.prireto.jaguar.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.feedback.EmailFeedbackService;
import com.prireto.jaguar.utils.DebugLoggingInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.UntrustedNetworkInterceptor;

import dagger.Provides;

import io.reactivex.Scheduler;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@dagger.Module
public class ApiModule {

    public static final String PINNING = "with_pinning";
    public static final String NO_PINNING = "no_pinning";

    @Provides
    @Singleton
    @NonNull
    UntrustedNetworkInterceptor createUntrustedNetworkInterceptor(@NonNull NetworkConnectionWatcher networkConnectionWatcher) {
        return new UntrustedNetworkInterceptor(networkConnectionWatcher);
    }

    @Provides
    @Singleton
    @NonNull
    EmailFeedbackService createEmailFeedbackService(Context context, Gson gson, @Named("io") Scheduler scheduler) {
        // getExternalFilesDir(null) gives the app's root external files directory, and Android
        // returns null for it when shared storage is unavailable.
        return new EmailFeedbackService(context.getExternalFilesDir(null), gson, scheduler);
    }

    @Provides
    @Singleton
    @NonNull
    HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing, although it stays in both client chains.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    @Provides
    @Singleton
    @NonNull
    NetworkConnectionInterceptor createNetworkConnectionInterceptor(@NonNull NetworkConnectionWatcher connectionWatcher) {
        return new NetworkConnectionInterceptor(connectionWatcher);
    }

    @Provides
    @Named(value = PINNING)
    @Singleton
    @NonNull
    OkHttpClient createPinnedOkHttpClient(@NonNull SSLSocketFactory socketFactory, @NonNull X509TrustManager trustManager,
                                          @NonNull HttpLoggingInterceptor loggingInterceptor,
                                          @NonNull UntrustedNetworkInterceptor untrustedNetworkInterceptor,
                                          @NonNull NetworkConnectionInterceptor connectionInterceptor,
                                          @NonNull DebugLoggingInterceptor debugLoggingInterceptor) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // OkHttp needs the trust manager that the socket factory was initialised with;
        // createSSLSocketFactory builds the factory from this same singleton.
        httpClientBuilder.sslSocketFactory(socketFactory, trustManager);
        // Application interceptors run in the order added: logging, untrusted-network check,
        // connection check, then debug logging.
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(untrustedNetworkInterceptor);
        httpClientBuilder.addInterceptor(connectionInterceptor);
        httpClientBuilder.addInterceptor(debugLoggingInterceptor);
        return httpClientBuilder.build();
    }

    @Provides
    @Named(value = NO_PINNING)
    @Singleton
    @NonNull
    OkHttpClient createUnpinnedOkHttpClient(@NonNull HttpLoggingInterceptor loggingInterceptor,
                                            @NonNull NetworkConnectionInterceptor connectionInterceptor,
                                            @NonNull DebugLoggingInterceptor debugLoggingInterceptor) {
        // No sslSocketFactory call, so this client trusts the platform defaults and leaves out the
        // UntrustedNetworkInterceptor.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(connectionInterceptor);
        httpClientBuilder.addInterceptor(debugLoggingInterceptor);
        return httpClientBuilder.build();
    }

    @Provides
    @Singleton
    @NonNull
    SSLSocketFactory createSSLSocketFactory(@NonNull X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the provider use its default source.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            Timber.e(e, "Error providing SSLSocketFactory");
            throw new RuntimeException(e);
        }
    }

    @Provides
    @Singleton
    @NonNull
    X509TrustManager createTrustManager(@NonNull Context context) {
        // Reads the sha_256_pins string-array resource. Arrays.asList wraps it in a fixed-size
        // list that PublicKeyTrustManager receives.
        List<String> pinnedKeys = Arrays.asList(context.getResources().getStringArray(R.array.sha_256_pins));
        return new PublicKeyTrustManager(pinnedKeys);
    }
}
