/*
 * Dagger factory that builds a NotificationTargetsUseCase from eight injected dependencies. The
 * providers are stored unresolved and are only asked for values when get runs. Each call to get
 * builds a new use case, and shares instances only if the providers themselves return shared ones.
 * create bundles the providers into a factory, while newInstance takes already-resolved values and
 * passes them straight to the constructor. The constructor's last argument is a Scheduler passed
 * as uiScheduler.
 */
package com.prireto.jaguar.api.registration;

import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationTargetsUseCase_Factory implements Factory<NotificationTargetsUseCase> {
  /**
   * Held as a Provider rather than an instance, so nothing is created until get runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotificationRegistrationRepository> registrationRepositoryProvider;

  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<ActiveServicesUseCase> activeServicesProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<NetworkConnectionWatcher> networkWatcherProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Supplies the Scheduler that reaches the use case as its uiScheduler argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public NotificationTargetsUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationRegistrationRepository> registrationRepositoryProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<ActiveServicesUseCase> activeServicesProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<NetworkConnectionWatcher> networkWatcherProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.activeServicesProvider = activeServicesProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.networkWatcherProvider = networkWatcherProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NotificationTargetsUseCase get() {
    // Resolves every provider in constructor order on each call; if a provider throws, no use case
    // is built.
    return newInstance(authRepositoryProvider.get(), registrationRepositoryProvider.get(), cloudNotificationsProvider.get(), activeServicesProvider.get(), applicationMonitorProvider.get(), networkWatcherProvider.get(), vehicleRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the given providers; no dependency is resolved until get runs.
   */
  public static NotificationTargetsUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationRegistrationRepository> registrationRepositoryProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<ActiveServicesUseCase> activeServicesProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<NetworkConnectionWatcher> networkWatcherProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new NotificationTargetsUseCase_Factory(authRepositoryProvider, registrationRepositoryProvider, cloudNotificationsProvider, activeServicesProvider, applicationMonitorProvider, networkWatcherProvider, vehicleRepositoryProvider, schedulerProvider);
  }

  /**
   * Skips providers entirely and constructs the use case from given instances, in the exact order
   * the constructor expects.
   */
  public static NotificationTargetsUseCase newInstance(AuthRepository authRepository,
      NotificationRegistrationRepository registrationRepository,
      CloudNotifications cloudNotifications, ActiveServicesUseCase activeServicesUseCase,
      ApplicationMonitor applicationMonitor, NetworkConnectionWatcher networkConnectionWatcher,
      VehicleRepository vehicleRepository, Scheduler uiScheduler) {
    return new NotificationTargetsUseCase(authRepository, registrationRepository, cloudNotifications, activeServicesUseCase, applicationMonitor, networkConnectionWatcher, vehicleRepository, uiScheduler);
  }
}
