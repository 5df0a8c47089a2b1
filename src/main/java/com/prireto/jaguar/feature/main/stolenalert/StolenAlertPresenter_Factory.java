/*
 * Factory that builds StolenAlertPresenter instances from six dependency providers. get resolves
 * each provider in turn and passes the values to newInstance, which calls the presenter
 * constructor. create is the static entry the component uses to wrap its providers. The factory
 * keeps no presenter itself, so caching is left to the caller.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StolenAlertPresenter_Factory implements Factory<StolenAlertPresenter> {
  // Providers are kept unresolved so dependencies are fetched only when a presenter is requested.
  private final Provider<AssistanceRepository> assistanceRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public StolenAlertPresenter_Factory(Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.assistanceRepositoryProvider = assistanceRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Each call resolves all six providers afresh and builds a new presenter; the component wraps
  // this factory in DoubleCheck to get one per component instead.
  @Override
  public StolenAlertPresenter get() {
    return newInstance(assistanceRepositoryProvider.get(), environmentRepositoryProvider.get(), vehicleRepositoryProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  // Static constructor wrapper; it stores the providers without resolving them.
  public static StolenAlertPresenter_Factory create(
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StolenAlertPresenter_Factory(assistanceRepositoryProvider, environmentRepositoryProvider, vehicleRepositoryProvider, routerRepositoryProvider, analyticsProvider, schedulerProvider);
  }

  // Builds a presenter from already-resolved values, for callers that do not go through providers;
  // the arguments reach the constructor in the same order they are declared here.
  public static StolenAlertPresenter newInstance(AssistanceRepository assistanceRepository,
      EnvironmentRepository environmentRepository, VehicleRepository vehicleRepository,
      RouterRepository routerRepository, Analytics analytics, Scheduler scheduler) {
    return new StolenAlertPresenter(assistanceRepository, environmentRepository, vehicleRepository, routerRepository, analytics, scheduler);
  }
}
