/*
 * Builds VehicleSettingsPresenter for Dagger from one Provider for each constructor argument.
 * create() only wraps the providers, and none of them is queried until get(). get() asks every
 * provider for a value on each call and passes the values by position to newInstance, which calls
 * the presenter constructor, so each get() call constructs a new presenter. The argument order in
 * all three methods must match the presenter constructor exactly, because the two Scheduler
 * providers share one type and are told apart only by position.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can obtain presenters through get().
 */
@DaggerGenerated
public final class VehicleSettingsPresenter_Factory implements Factory<VehicleSettingsPresenter> {
  /**
   * The fields keep the providers rather than their values, so each dependency is resolved when
   * get() runs, and resolved again on every later get().
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * This provider is resolved like the others because the presenter constructor declares a
   * PinRepository parameter.
   */
  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider;

  private final Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider;

  private final Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider;

  /**
   * uiSchedulerProvider must stay ahead of computationSchedulerProvider in every argument list;
   * both yield Scheduler, so a swap still compiles but gives the presenter the other scheduler for
   * each role.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public VehicleSettingsPresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider,
      Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider,
      Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.guardianModeAvailabilityUseCaseProvider = guardianModeAvailabilityUseCaseProvider;
    this.journeyLoggingAvailableUseCaseProvider = journeyLoggingAvailableUseCaseProvider;
    this.journeyLoggingEventProviderProvider = journeyLoggingEventProviderProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Resolves all thirteen providers in constructor order and builds a new presenter on every call.
   */
  @Override
  public VehicleSettingsPresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), provisioningRepositoryProvider.get(), featureToggleRepositoryProvider.get(), activeServicesUseCaseProvider.get(), vehicleTypeUseCaseProvider.get(), guardianModeAvailabilityUseCaseProvider.get(), journeyLoggingAvailableUseCaseProvider.get(), journeyLoggingEventProviderProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  /**
   * Static entry point for creating the factory; it does the same as the constructor.
   */
  public static VehicleSettingsPresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider,
      Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider,
      Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new VehicleSettingsPresenter_Factory(vehicleRepositoryProvider, pinRepositoryProvider, analyticsProvider, routerRepositoryProvider, provisioningRepositoryProvider, featureToggleRepositoryProvider, activeServicesUseCaseProvider, vehicleTypeUseCaseProvider, guardianModeAvailabilityUseCaseProvider, journeyLoggingAvailableUseCaseProvider, journeyLoggingEventProviderProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Builds the presenter directly from values that are already resolved; get() also builds through
   * this method.
   */
  public static VehicleSettingsPresenter newInstance(VehicleRepository vehicleRepository,
      PinRepository pinRepository, Analytics analytics, RouterRepository routerRepository,
      ProvisioningRepository provisioningRepository,
      FeatureToggleRepository featureToggleRepository,
      ActiveServicesUseCase activeServicesUseCase, VehicleTypeUseCase vehicleTypeUseCase,
      GuardianModeAvailabilityUseCase guardianModeAvailabilityUseCase,
      JourneyLoggingAvailableUseCase journeyLoggingAvailableUseCase,
      JourneyLoggingEventProvider journeyLoggingEventProvider, Scheduler uiScheduler,
      Scheduler computationScheduler) {
    return new VehicleSettingsPresenter(vehicleRepository, pinRepository, analytics, routerRepository, provisioningRepository, featureToggleRepository, activeServicesUseCase, vehicleTypeUseCase, guardianModeAvailabilityUseCase, journeyLoggingAvailableUseCase, journeyLoggingEventProvider, uiScheduler, computationScheduler);
  }
}
