/*
 * Builds RemotePresenter instances for Dagger from fifteen Providers, one per constructor
 * argument. The constructor and create only store the Providers, and nothing is resolved until get
 * is called. Each get call asks every Provider for a value in a fixed order and passes the results
 * to newInstance. newInstance calls the RemotePresenter constructor in that same order, and
 * callers that already hold the objects can call it directly without the Providers.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.remote.VehicleViewStateChangesUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can keep one instance and call get whenever it needs
 * a RemotePresenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemotePresenter_Factory implements Factory<RemotePresenter> {
  // Each Provider field is final and set once in the constructor, and the factory keeps no other
  // state, so get can be called any number of times.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCaseProvider;

  private final Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<VehicleViewStateChangesUseCase> vehicleViewStateChangesUseCaseProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider;

  private final Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider;

  // This field and observeSchedulerProvider are both Providers of Scheduler, so only their
  // position tells them apart: swapping them anywhere in this class would still compile but give
  // the presenter its two schedulers the other way round.
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Second Scheduler Provider; it goes in as the last argument, after analyticsProvider, while the
  // subscribe scheduler goes twelfth.
  private final Provider<Scheduler> observeSchedulerProvider;

  // Stores the Providers without calling them, so building the factory constructs no dependency;
  // the parameter order here must match create and the field assignments below.
  public RemotePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCaseProvider,
      Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<VehicleViewStateChangesUseCase> vehicleViewStateChangesUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider,
      Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.updateSelectClimateUseCaseProvider = updateSelectClimateUseCaseProvider;
    this.setSelectedClimateUseCaseProvider = setSelectedClimateUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.vehicleViewStateChangesUseCaseProvider = vehicleViewStateChangesUseCaseProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.observeValidPinUseCaseProvider = observeValidPinUseCaseProvider;
    this.prioritizedClimateUseCaseProvider = prioritizedClimateUseCaseProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.selectableClimateCapabilityVehicleUseCaseProvider = selectableClimateCapabilityVehicleUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  // Resolves all fifteen Providers on every call and returns a new RemotePresenter each time;
  // whether the dependencies themselves are fresh or shared is up to each Provider.
  @Override
  public RemotePresenter get() {
    // Providers are called left to right in constructor order, so one that throws stops the call
    // before the later ones are resolved and before any presenter exists.
    return newInstance(vehicleRepositoryProvider.get(), notificationRepositoryProvider.get(), routerRepositoryProvider.get(), updateSelectClimateUseCaseProvider.get(), setSelectedClimateUseCaseProvider.get(), networkConnectionWatcherProvider.get(), vehicleViewStateChangesUseCaseProvider.get(), activeServicesUseCaseProvider.get(), vehicleTypeUseCaseProvider.get(), observeValidPinUseCaseProvider.get(), prioritizedClimateUseCaseProvider.get(), subscribeSchedulerProvider.get(), selectableClimateCapabilityVehicleUseCaseProvider.get(), analyticsProvider.get(), observeSchedulerProvider.get());
  }

  // Static entry point used instead of the constructor; it adds no checks and returns a new
  // factory on each call.
  public static RemotePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCaseProvider,
      Provider<SetSelectedClimateUseCase> setSelectedClimateUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<VehicleViewStateChangesUseCase> vehicleViewStateChangesUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider,
      Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> observeSchedulerProvider) {
    // Passes the Providers straight through in parameter order.
    return new RemotePresenter_Factory(vehicleRepositoryProvider, notificationRepositoryProvider, routerRepositoryProvider, updateSelectClimateUseCaseProvider, setSelectedClimateUseCaseProvider, networkConnectionWatcherProvider, vehicleViewStateChangesUseCaseProvider, activeServicesUseCaseProvider, vehicleTypeUseCaseProvider, observeValidPinUseCaseProvider, prioritizedClimateUseCaseProvider, subscribeSchedulerProvider, selectableClimateCapabilityVehicleUseCaseProvider, analyticsProvider, observeSchedulerProvider);
  }

  // Builds a presenter from objects that are already resolved; the argument order is the
  // RemotePresenter constructor's, with subscribeScheduler twelfth and observeScheduler fifteenth.
  public static RemotePresenter newInstance(VehicleRepository vehicleRepository,
      NotificationRepository notificationRepository, RouterRepository routerRepository,
      UpdateSelectClimateUseCase updateSelectClimateUseCase,
      SetSelectedClimateUseCase setSelectedClimateUseCase,
      NetworkConnectionWatcher networkConnectionWatcher,
      VehicleViewStateChangesUseCase vehicleViewStateChangesUseCase,
      ActiveServicesUseCase activeServicesUseCase, VehicleTypeUseCase vehicleTypeUseCase,
      ObserveValidPinUseCase observeValidPinUseCase,
      PrioritizedClimateUseCase prioritizedClimateUseCase, Scheduler subscribeScheduler,
      SelectableClimateCapabilityVehicleUseCase selectableClimateCapabilityVehicleUseCase,
      Analytics analytics, Scheduler observeScheduler) {
    return new RemotePresenter(vehicleRepository, notificationRepository, routerRepository, updateSelectClimateUseCase, setSelectedClimateUseCase, networkConnectionWatcher, vehicleViewStateChangesUseCase, activeServicesUseCase, vehicleTypeUseCase, observeValidPinUseCase, prioritizedClimateUseCase, subscribeScheduler, selectableClimateCapabilityVehicleUseCase, analytics, observeScheduler);
  }
}
