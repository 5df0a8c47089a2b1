/*
 * Dagger factory that builds AssistancePresenter from six providers. get pulls one value from each
 * provider and passes them to newInstance, which simply calls the presenter's injected
 * constructor, while create wraps the providers into a new factory. Because get constructs a new
 * presenter on every call, any sharing of one presenter per view has to come from the component's
 * scoping rather than from this class.
 */
package com.prireto.jaguar.feature.more.assistance;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AssistancePresenter_Factory implements Factory<AssistancePresenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<AssistanceRepository> assistanceRepositoryProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  /**
   * Feeds the constructor's last parameter, the scheduler the presenter uses as its ui scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AssistancePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.assistanceRepositoryProvider = assistanceRepositoryProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AssistancePresenter get() {
    // Argument order must match newInstance and the constructor: vehicle, analytics, router,
    // assistance, active services, scheduler.
    return newInstance(vehicleRepositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), assistanceRepositoryProvider.get(), activeServicesUseCaseProvider.get(), schedulerProvider.get());
  }

  public static AssistancePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AssistancePresenter_Factory(vehicleRepositoryProvider, analyticsProvider, routerRepositoryProvider, assistanceRepositoryProvider, activeServicesUseCaseProvider, schedulerProvider);
  }

  /**
   * Builds the presenter from ready values without going through providers.
   */
  public static AssistancePresenter newInstance(VehicleRepository vehicleRepository,
      Analytics analytics, RouterRepository routerRepository,
      AssistanceRepository assistanceRepository,
      ActiveServicesUseCase activeServicesUseCase, Scheduler scheduler) {
    return new AssistancePresenter(vehicleRepository, analytics, routerRepository, assistanceRepository, activeServicesUseCase, scheduler);
  }
}
