/*
 * Lets Dagger create TransportModeTogglePresenter. The eight providers are stored at construction.
 * Each get call resolves all of them and passes the results to newInstance, which calls the
 * presenter's injected constructor. No instance is kept here, so reuse of presenters depends on
 * scoping applied outside this class. Parameter order must match the presenter constructor,
 * because the two Scheduler providers share a type and differ only by position.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class TransportModeTogglePresenter_Factory implements Factory<TransportModeTogglePresenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Holds the scheduler for the presenter's computation-named parameter and is passed before
   * uiSchedulerProvider. Exchanging the two at construction still compiles, but each scheduler
   * then goes to the other's role.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public TransportModeTogglePresenter_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the identical order.
   */
  public static TransportModeTogglePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new TransportModeTogglePresenter_Factory(vehicleRepositoryProvider, provisioningRepositoryProvider, pinRepositoryProvider, analyticsProvider, routerRepositoryProvider, dateTimeFormatterProvider, computationSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Creates a presenter from values that are already resolved, without calling any provider.
   */
  public static TransportModeTogglePresenter newInstance(VehicleRepository vehicleRepository,
      ProvisioningRepository provisioningRepository, PinRepository pinRepository,
      Analytics analytics, RouterRepository routerRepository, JlrDateTimeFormatter dateTimeFormatter,
      Scheduler computationScheduler, Scheduler uiScheduler) {
    return new TransportModeTogglePresenter(vehicleRepository, provisioningRepository, pinRepository, analytics, routerRepository, dateTimeFormatter, computationScheduler, uiScheduler);
  }

  @Override
  public TransportModeTogglePresenter get() {
    // Arguments are evaluated left to right, so providers are queried in field order, vehicle
    // repository first and ui scheduler last. If one throws, the later providers are never asked,
    // and no presenter is returned.
    return newInstance(vehicleRepositoryProvider.get(), provisioningRepositoryProvider.get(), pinRepositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), dateTimeFormatterProvider.get(), computationSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
