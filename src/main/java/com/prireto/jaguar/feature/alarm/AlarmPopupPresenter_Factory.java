/*
 * Supplies AlarmPopupPresenter objects to Dagger from seven providers: vehicle security, PIN
 * repository, analytics, the alarm-dismiss use case, the UI scheduler, the active-services use
 * case and the router. get resolves each provider at call time, and newInstance passes the values
 * to the presenter constructor in that same order. No presenter is cached, so every get builds a
 * new one.
 */
package com.prireto.jaguar.feature.alarm;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AlarmPopupPresenter_Factory implements Factory<AlarmPopupPresenter> {
  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AlarmDismissUseCase> alarmDismissUseCaseProvider;

  /**
   * Carries the scheduler that the presenter receives as its ui-named constructor parameter. The
   * qualifier is not on this field, so which scheduler arrives depends on how the provider was
   * bound.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * The parameter order matches the presenter constructor, with the dismiss use case before the
   * scheduler, not the order in which the presenter declares its fields.
   */
  public AlarmPopupPresenter_Factory(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<AlarmDismissUseCase> alarmDismissUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.alarmDismissUseCaseProvider = alarmDismissUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  @Override
  public AlarmPopupPresenter get() {
    // All seven providers are asked for a value here, left to right, so a provider that throws
    // stops the call before the presenter exists.
    return newInstance(vehicleSecurityRepositoryProvider.get(), pinRepositoryProvider.get(), analyticsProvider.get(), alarmDismissUseCaseProvider.get(), uiSchedulerProvider.get(), activeServicesUseCaseProvider.get(), routerRepositoryProvider.get());
  }

  public static AlarmPopupPresenter_Factory create(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<AlarmDismissUseCase> alarmDismissUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    return new AlarmPopupPresenter_Factory(vehicleSecurityRepositoryProvider, pinRepositoryProvider, analyticsProvider, alarmDismissUseCaseProvider, uiSchedulerProvider, activeServicesUseCaseProvider, routerRepositoryProvider);
  }

  public static AlarmPopupPresenter newInstance(
      VehicleSecurityRepository vehicleSecurityRepository, PinRepository pinRepository,
      Analytics analytics, AlarmDismissUseCase alarmDismissUseCase, Scheduler uiScheduler,
      ActiveServicesUseCase activeServicesUseCase, RouterRepository routerRepository) {
    // Lets a caller that already holds all seven dependencies build the presenter without
    // providers.
    return new AlarmPopupPresenter(vehicleSecurityRepository, pinRepository, analytics, alarmDismissUseCase, uiScheduler, activeServicesUseCase, routerRepository);
  }
}
