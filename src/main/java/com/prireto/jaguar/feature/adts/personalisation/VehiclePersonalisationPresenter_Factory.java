/*
 * Supplies VehiclePersonalisationPresenter objects to Dagger from seven providers: a network
 * watcher, a journey-logging event provider, a journey-logging availability use case, the vehicle
 * and router repositories, and a UI and an IO scheduler. The providers are held from the
 * constructor or from create. get resolves all seven at call time, and newInstance then hands them
 * to the presenter constructor in one fixed order. No presenter is cached, so each get builds a
 * new one.
 */
package com.prireto.jaguar.feature.adts.personalisation;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class VehiclePersonalisationPresenter_Factory implements Factory<VehiclePersonalisationPresenter> {
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider;

  private final Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * Both scheduler providers share one type, so only their position tells them apart. Swapping
   * them in the constructor, create or newInstance still compiles, but it gives the presenter the
   * IO scheduler as its UI one and the other way round.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public VehiclePersonalisationPresenter_Factory(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider,
      Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.journeyLoggingEventProviderProvider = journeyLoggingEventProviderProvider;
    this.journeyLoggingAvailableUseCaseProvider = journeyLoggingAvailableUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public VehiclePersonalisationPresenter get() {
    // All seven values are fetched here, left to right, in the order newInstance declares them; a
    // provider that throws makes this get fail before any presenter is built.
    return newInstance(networkConnectionWatcherProvider.get(), journeyLoggingEventProviderProvider.get(), journeyLoggingAvailableUseCaseProvider.get(), vehicleRepositoryProvider.get(), routerRepositoryProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static VehiclePersonalisationPresenter_Factory create(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider,
      Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new VehiclePersonalisationPresenter_Factory(networkConnectionWatcherProvider, journeyLoggingEventProviderProvider, journeyLoggingAvailableUseCaseProvider, vehicleRepositoryProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Static entry point for callers that already hold all seven dependencies; the UI scheduler
   * comes before the IO one.
   */
  public static VehiclePersonalisationPresenter newInstance(
      NetworkConnectionWatcher networkConnectionWatcher,
      JourneyLoggingEventProvider journeyLoggingEventProvider,
      JourneyLoggingAvailableUseCase journeyLoggingAvailableUseCase,
      VehicleRepository vehicleRepository, RouterRepository routerRepository, Scheduler uiScheduler,
      Scheduler ioScheduler) {
    return new VehiclePersonalisationPresenter(networkConnectionWatcher, journeyLoggingEventProvider, journeyLoggingAvailableUseCase, vehicleRepository, routerRepository, uiScheduler, ioScheduler);
  }
}
