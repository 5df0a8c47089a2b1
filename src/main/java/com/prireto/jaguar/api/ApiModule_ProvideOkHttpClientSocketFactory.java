/*
 * Dagger Factory that supplies the pinned OkHttpClient. It holds six providers; get() resolves
 * each of them and passes the results, in order, to createPinnedOkHttpClient. The socket factory
 * and trust manager must be the matched pair from the module, so that the client's TLS handshake
 * checks certificates with the pinned trust manager. The interceptors arrive ready-built and are
 * added to the client in the module's fixed order.
 */
package com.prireto.jaguar.api;

import com.prireto.jaguar.utils.DebugLoggingInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionInterceptor;
import com.prireto.jaguar.utils.UntrustedNetworkInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class ApiModule_ProvideOkHttpClientSocketFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Socket factory whose SSLContext was initialised with the trust manager from the next provider.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Despite its field name, this provides the UntrustedNetworkInterceptor, passed on as the
   * untrustedNetworkInterceptor argument.
   */
  private final Provider<UntrustedNetworkInterceptor> pinningInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<DebugLoggingInterceptor> debugLoggingInterceptorProvider;

  public ApiModule_ProvideOkHttpClientSocketFactory(ApiModule module,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UntrustedNetworkInterceptor> pinningInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<DebugLoggingInterceptor> debugLoggingInterceptorProvider) {
    this.module = module;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.pinningInterceptorProvider = pinningInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.debugLoggingInterceptorProvider = debugLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is resolved on each call, so each get() builds a new client; all six
    // parameter types differ, so a swapped argument would not compile.
    return provideOkHttpClientSocket(module, sslSocketFactoryProvider.get(), trustManagerProvider.get(), loggingInterceptorProvider.get(), pinningInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), debugLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientSocketFactory create(ApiModule module,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UntrustedNetworkInterceptor> pinningInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<DebugLoggingInterceptor> debugLoggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientSocketFactory(module, sslSocketFactoryProvider, trustManagerProvider, loggingInterceptorProvider, pinningInterceptorProvider, networkConnectionInterceptorProvider, debugLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientSocket(ApiModule module,
      SSLSocketFactory socketFactory, X509TrustManager trustManager,
      HttpLoggingInterceptor loggingInterceptor,
      UntrustedNetworkInterceptor untrustedNetworkInterceptor,
      NetworkConnectionInterceptor connectionInterceptor,
      DebugLoggingInterceptor debugLoggingInterceptor) {
    // Delegates to createPinnedOkHttpClient, the only client that installs the custom socket
    // factory and the untrusted-network interceptor.
    return Preconditions.checkNotNullFromProvides(
        module.createPinnedOkHttpClient(socketFactory, trustManager, loggingInterceptor, untrustedNetworkInterceptor, connectionInterceptor, debugLoggingInterceptor));
  }
}
