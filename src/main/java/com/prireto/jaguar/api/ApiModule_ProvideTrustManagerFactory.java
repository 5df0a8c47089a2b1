/*
 * Dagger Factory for the X509TrustManager. get() resolves a Context, and
 * ApiModule.createTrustManager uses it to read the pinned key array into a PublicKeyTrustManager.
 */
package com.prireto.jaguar.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

@DaggerGenerated
public final class ApiModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideTrustManagerFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public X509TrustManager get() {
    // The context is needed only to reach the app resources that hold the pins.
    return provideTrustManager(module, contextProvider.get());
  }

  public static ApiModule_ProvideTrustManagerFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideTrustManagerFactory(module, contextProvider);
  }

  public static X509TrustManager provideTrustManager(ApiModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createTrustManager(context));
  }
}
