/*
 * Dagger factory that builds an RxWebSocketFactory around an OkHttpClient taken from its provider.
 */
package com.prireto.jaguar.api.socket.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxWebSocketFactory_Factory implements Factory<RxWebSocketFactory> {
  private final Provider<OkHttpClient> clientProvider;

  public RxWebSocketFactory_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  // Fetches the client from the provider on each call and builds a new factory with it through
  // newInstance.
  @Override
  public RxWebSocketFactory get() {
    return newInstance(clientProvider.get());
  }

  public static RxWebSocketFactory_Factory create(Provider<OkHttpClient> clientProvider) {
    return new RxWebSocketFactory_Factory(clientProvider);
  }

  public static RxWebSocketFactory newInstance(OkHttpClient client) {
    return new RxWebSocketFactory(client);
  }
}
