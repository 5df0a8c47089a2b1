/*
 * Dagger Factory that builds NotificationRepository from seven Providers. create only stores the
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * which calls the constructor directly. Because that constructor subscribes its notification
 * pipeline, every get() call starts a new subscription.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  /**
   * The ui and io scheduler providers share the type Provider<Scheduler>, so only their position
   * keeps them apart. Swapping them still compiles, but would subscribe on the ui scheduler and
   * show notifications on the io scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public NotificationRepository_Factory(
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.remoteFunctionStatusRepositoryProvider = remoteFunctionStatusRepositoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public NotificationRepository get() {
    // Provider values are read in the same order as the NotificationRepository constructor
    // parameters. Reordering either side compiles wherever the types match, so it could pass the
    // wrong scheduler without any error.
    return newInstance(remoteFunctionStatusRepositoryProvider.get(), localNotificationServiceProvider.get(), authRepositoryProvider.get(), routerRepositoryProvider.get(), applicationMonitorProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is read until get() is called.
   */
  public static NotificationRepository_Factory create(
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new NotificationRepository_Factory(remoteFunctionStatusRepositoryProvider, localNotificationServiceProvider, authRepositoryProvider, routerRepositoryProvider, applicationMonitorProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds an instance from values already in hand, without providers, using the constructor's
   * argument order.
   */
  public static NotificationRepository newInstance(
      RemoteFunctionStatusRepository remoteFunctionStatusRepository,
      LocalNotificationService localNotificationService, AuthRepository authRepository,
      RouterRepository routerRepository, ApplicationMonitor applicationMonitor,
      Scheduler uiScheduler, Scheduler ioScheduler) {
    return new NotificationRepository(remoteFunctionStatusRepository, localNotificationService, authRepository, routerRepository, applicationMonitor, uiScheduler, ioScheduler);
  }
}
