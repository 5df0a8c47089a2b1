/*
 * Dagger factory that builds a StompSocketFactory from an RxWebSocketFactory and a Gson instance.
 * get asks both providers for values on every call, while newInstance builds one directly from
 * values it is given.
 */
package com.prireto.jaguar.api.socket.stomp;

import com.google.gson.Gson;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StompSocketFactory_Factory implements Factory<StompSocketFactory> {
  private final Provider<RxWebSocketFactory> webSocketFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public StompSocketFactory_Factory(Provider<RxWebSocketFactory> webSocketFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  // Creates a new StompSocketFactory on each call; any reuse of its parts depends on what the
  // providers return.
  @Override
  public StompSocketFactory get() {
    return newInstance(webSocketFactoryProvider.get(), gsonProvider.get());
  }

  // Only wraps the providers; nothing is fetched until get runs.
  public static StompSocketFactory_Factory create(
      Provider<RxWebSocketFactory> webSocketFactoryProvider, Provider<Gson> gsonProvider) {
    return new StompSocketFactory_Factory(webSocketFactoryProvider, gsonProvider);
  }

  public static StompSocketFactory newInstance(RxWebSocketFactory webSocketFactory, Gson gson) {
    return new StompSocketFactory(webSocketFactory, gson);
  }
}
