/*
 * Dagger-generated factory that builds NetworkConnectionLogger instances. It stores one Provider
 * per constructor dependency. get() asks each provider for a value and passes the results to
 * newInstance, which calls the constructor in the order watcher, event publisher, socket service,
 * debug logger.
 */
package com.prireto.jaguar.logger;

import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkConnectionLogger_Factory implements Factory<NetworkConnectionLogger> {
  /**
   * Each field holds a Provider rather than the dependency itself, so dependencies are resolved at
   * each get() call rather than when the factory is built.
   */
  private final Provider<NetworkConnectionWatcher> connectionWatcherProvider;

  private final Provider<NetworkEventPublisher> eventPublisherProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public NetworkConnectionLogger_Factory(
      Provider<NetworkConnectionWatcher> connectionWatcherProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.connectionWatcherProvider = connectionWatcherProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public NetworkConnectionLogger get() {
    // Every call resolves all four providers and returns a new logger.
    return newInstance(connectionWatcherProvider.get(), eventPublisherProvider.get(), socketServiceProvider.get(), debugLoggerProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers; no dependency is resolved until get().
   */
  public static NetworkConnectionLogger_Factory create(
      Provider<NetworkConnectionWatcher> connectionWatcherProvider,
      Provider<NetworkEventPublisher> eventPublisherProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new NetworkConnectionLogger_Factory(connectionWatcherProvider, eventPublisherProvider, socketServiceProvider, debugLoggerProvider);
  }

  public static NetworkConnectionLogger newInstance(NetworkConnectionWatcher connectionWatcher,
      NetworkEventPublisher eventPublisher, SocketService socketService, DebugLogger debugLogger) {
    return new NetworkConnectionLogger(connectionWatcher, eventPublisher, socketService, debugLogger);
  }
}
