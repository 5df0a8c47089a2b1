/*
 * Dagger factory for ApplicationConnectivityStatusUseCase that keeps five providers, one per
 * constructor argument. create() only stores them. get() resolves all five on each call and
 * forwards them through newInstance to the constructor, so the factory itself does no caching:
 * every get() yields a new use case object even though the class carries a singleton annotation.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationConnectivityStatusUseCase_Factory implements Factory<ApplicationConnectivityStatusUseCase> {
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  /**
   * Feeds the constructor's computationScheduler parameter, which sets where the use case's 300 ms
   * sampling and delays run.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ApplicationConnectivityStatusUseCase_Factory(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.notificationRegistrationRepositoryProvider = notificationRegistrationRepositoryProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ApplicationConnectivityStatusUseCase get() {
    // Providers are resolved in constructor order: watcher, socket service, registration
    // repository, monitor, then scheduler.
    return newInstance(networkConnectionWatcherProvider.get(), socketServiceProvider.get(), notificationRegistrationRepositoryProvider.get(), applicationMonitorProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, so no dependency is created until get()
   * runs.
   */
  public static ApplicationConnectivityStatusUseCase_Factory create(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApplicationConnectivityStatusUseCase_Factory(networkConnectionWatcherProvider, socketServiceProvider, notificationRegistrationRepositoryProvider, applicationMonitorProvider, schedulerProvider);
  }

  /**
   * Direct constructor call with already-resolved dependencies. The parameter order must stay
   * aligned with the use case constructor.
   */
  public static ApplicationConnectivityStatusUseCase newInstance(
      NetworkConnectionWatcher networkConnectionWatcher, SocketService socketService,
      NotificationRegistrationRepository notificationRegistrationRepository,
      ApplicationMonitor applicationMonitor, Scheduler computationScheduler) {
    return new ApplicationConnectivityStatusUseCase(networkConnectionWatcher, socketService, notificationRegistrationRepository, applicationMonitor, computationScheduler);
  }
}
