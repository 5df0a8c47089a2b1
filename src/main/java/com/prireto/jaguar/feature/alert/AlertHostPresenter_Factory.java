/*
 * Dagger Factory that builds an AlertHostPresenter from six Providers, one per constructor
 * argument. create only wraps the providers. get reads each provider in constructor order and
 * passes the results to newInstance, which calls the constructor. Nothing is cached, so every get
 * call asks each provider again and returns a new presenter.
 */
package com.prireto.jaguar.feature.alert;

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertHostPresenter_Factory implements Factory<AlertHostPresenter> {
  private final Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<AlarmUseCase> alarmUseCaseProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public AlertHostPresenter_Factory(
      Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<AlarmUseCase> alarmUseCaseProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.subscriptionNotificationUseCasesFacadeProvider = subscriptionNotificationUseCasesFacadeProvider;
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.alarmUseCaseProvider = alarmUseCaseProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public AlertHostPresenter get() {
    // Argument order must follow the constructor. Swapping the two Scheduler providers would still
    // compile, but the presenter would then observe on the io scheduler instead of the ui one.
    return newInstance(subscriptionNotificationUseCasesFacadeProvider.get(), vehicleSecurityRepositoryProvider.get(), alarmUseCaseProvider.get(), routerRepositoryProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static AlertHostPresenter_Factory create(
      Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<AlarmUseCase> alarmUseCaseProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new AlertHostPresenter_Factory(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, without going through
   * Providers.
   */
  public static AlertHostPresenter newInstance(
      SubscriptionNotificationUseCasesFacade subscriptionNotificationUseCasesFacade,
      VehicleSecurityRepository vehicleSecurityRepository, AlarmUseCase alarmUseCase,
      RouterRepository routerRepository, Scheduler uiScheduler, Scheduler ioScheduler) {
    return new AlertHostPresenter(subscriptionNotificationUseCasesFacade, vehicleSecurityRepository, alarmUseCase, routerRepository, uiScheduler, ioScheduler);
  }
}
