/*
 * Dagger factory for CacService, built from the socket service, a Gson instance, the network event
 * publisher and a scheduler. The providers are kept untouched until get(), which resolves them in
 * that order and passes them on through newInstance().
 */
package com.prireto.jaguar.api.remote.cac;

import com.google.gson.Gson;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.logger.NetworkEventPublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacService_Factory implements Factory<CacService> {
  private final Provider<SocketService> socketService;

  private final Provider<Gson> gson;

  private final Provider<NetworkEventPublisher> networkEventPublisher;

  private final Provider<Scheduler> scheduler;

  // The parameter order of socket service, Gson, publisher and scheduler is repeated in create(),
  // get() and newInstance(); all four types differ, so a mismatch fails to compile.
  public CacService_Factory(Provider<SocketService> socketServiceProvider,
      Provider<Gson> gsonProvider, Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<Scheduler> schedulerProvider) {
    this.socketService = socketServiceProvider;
    this.gson = gsonProvider;
    this.networkEventPublisher = networkEventPublisherProvider;
    this.scheduler = schedulerProvider;
  }

  @Override
  public CacService get() {
    // A new CacService is built on every call, with no caching in this factory.
    return newInstance(socketService.get(), gson.get(), networkEventPublisher.get(), scheduler.get());
  }

  public static CacService_Factory create(Provider<SocketService> socketServiceProvider,
      Provider<Gson> gsonProvider, Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CacService_Factory(socketServiceProvider, gsonProvider, networkEventPublisherProvider, schedulerProvider);
  }

  // Skips the Provider lookup; each call returns a new CacService.
  public static CacService newInstance(SocketService socketService, Gson gson,
      NetworkEventPublisher networkEventPublisher, Scheduler scheduler) {
    return new CacService(socketService, gson, networkEventPublisher, scheduler);
  }
}
