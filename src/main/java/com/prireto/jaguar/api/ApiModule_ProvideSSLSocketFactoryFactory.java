/*
 * Dagger Factory for the SSLSocketFactory. get() resolves the X509TrustManager and passes it to
 * ApiModule.createSSLSocketFactory, which builds a TLS SSLContext around it.
 */
package com.prireto.jaguar.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

@DaggerGenerated
public final class ApiModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final ApiModule module;

  private final Provider<X509TrustManager> trustManagerProvider;

  public ApiModule_ProvideSSLSocketFactoryFactory(ApiModule module,
      Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLSocketFactory get() {
    // Resolving the trust manager first means the pinned key resource is read before the SSL
    // context exists.
    return provideSSLSocketFactory(module, trustManagerProvider.get());
  }

  public static ApiModule_ProvideSSLSocketFactoryFactory create(ApiModule module,
      Provider<X509TrustManager> trustManagerProvider) {
    return new ApiModule_ProvideSSLSocketFactoryFactory(module, trustManagerProvider);
  }

  public static SSLSocketFactory provideSSLSocketFactory(ApiModule module,
      X509TrustManager trustManager) {
    // A GeneralSecurityException inside the module comes out of here as a RuntimeException.
    return Preconditions.checkNotNullFromProvides(module.createSSLSocketFactory(trustManager));
  }
}
