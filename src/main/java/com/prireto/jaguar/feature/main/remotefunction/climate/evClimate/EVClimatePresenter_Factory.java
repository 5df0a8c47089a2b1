/*
 * Creates EVClimatePresenter objects for Dagger from fourteen providers, one for each argument of
 * the presenter constructor. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. get() calls each provider's get() once, in constructor order, and
 * forwards the results to newInstance, which calls the presenter constructor. Every get()
 * therefore yields a new presenter. Whether the dependencies inside those presenters are shared
 * depends on the providers supplied.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.evClimate;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.TransportModeUseCase;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class EVClimatePresenter_Factory implements Factory<EVClimatePresenter> {
  /**
   * Providers are stored unresolved, so a dependency is fetched only when a presenter is
   * requested, not when the factory is built.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ClimateRepository> climateRepositoryProvider;

  private final Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TransportModeUseCase> transportModeUseCaseProvider;

  private final Provider<AirPurificationUseCase> airPurificationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UnknownClimateUseCase> unknownClimateUseCaseProvider;

  /**
   * Two providers share the Scheduler type, so only their position in the argument lists tells
   * them apart. This one is always ninth and otherSchedulerProvider is tenth. Swapping them at any
   * call site still compiles but gives the presenter its two schedulers the other way round.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> otherSchedulerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider;

  /**
   * Stores the providers without calling any of them. The parameter order must match create(),
   * get() and newInstance, because several call sites pass these values by position.
   */
  public EVClimatePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TransportModeUseCase> transportModeUseCaseProvider,
      Provider<AirPurificationUseCase> airPurificationUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<UnknownClimateUseCase> unknownClimateUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider,
      Provider<Clock> clockProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.evTargetTemperatureUseCaseProvider = evTargetTemperatureUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.transportModeUseCaseProvider = transportModeUseCaseProvider;
    this.airPurificationUseCaseProvider = airPurificationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.unknownClimateUseCaseProvider = unknownClimateUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.otherSchedulerProvider = otherSchedulerProvider;
    this.clockProvider = clockProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.targetTemperatureFormatterProvider = targetTemperatureFormatterProvider;
  }

  @Override
  public EVClimatePresenter get() {
    // Dependencies are resolved in constructor order, from the vehicle repository to the
    // temperature formatter. If one provider throws, the presenter constructor never runs and the
    // providers after it are not called.
    return newInstance(vehicleRepositoryProvider.get(), climateRepositoryProvider.get(), evTargetTemperatureUseCaseProvider.get(), userInfoRepositoryProvider.get(), transportModeUseCaseProvider.get(), airPurificationUseCaseProvider.get(), analyticsProvider.get(), unknownClimateUseCaseProvider.get(), schedulerProvider.get(), otherSchedulerProvider.get(), clockProvider.get(), resourceProviderProvider.get(), vehicleTypeUseCaseProvider.get(), targetTemperatureFormatterProvider.get());
  }

  /**
   * Only forwards to the constructor with an identical argument list. Callers must wire the
   * providers in exactly this order, including the two Scheduler providers in ninth and tenth
   * place.
   */
  public static EVClimatePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TransportModeUseCase> transportModeUseCaseProvider,
      Provider<AirPurificationUseCase> airPurificationUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UnknownClimateUseCase> unknownClimateUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider,
      Provider<Clock> clockProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider) {
    return new EVClimatePresenter_Factory(vehicleRepositoryProvider, climateRepositoryProvider, evTargetTemperatureUseCaseProvider, userInfoRepositoryProvider, transportModeUseCaseProvider, airPurificationUseCaseProvider, analyticsProvider, unknownClimateUseCaseProvider, schedulerProvider, otherSchedulerProvider, clockProvider, resourceProviderProvider, vehicleTypeUseCaseProvider, targetTemperatureFormatterProvider);
  }

  /**
   * Calls the presenter constructor directly with dependencies that are already resolved, so
   * wiring code or tests can build a presenter without providers. The arguments are passed on to
   * the constructor one to one, in the same order.
   */
  public static EVClimatePresenter newInstance(VehicleRepository vehicleRepository,
      ClimateRepository climateRepository, EvTargetTemperatureUseCase evTargetTemperatureUseCase,
      UserInfoRepository userInfoRepository, TransportModeUseCase transportModeUseCase,
      AirPurificationUseCase airPurificationUseCase, Analytics analytics,
      UnknownClimateUseCase unknownClimateUseCase, Scheduler scheduler, Scheduler otherScheduler,
      Clock clock, ResourceProvider resourceProvider, VehicleTypeUseCase vehicleTypeUseCase,
      TargetTemperatureFormatter targetTemperatureFormatter) {
    return new EVClimatePresenter(vehicleRepository, climateRepository, evTargetTemperatureUseCase, userInfoRepository, transportModeUseCase, airPurificationUseCase, analytics, unknownClimateUseCase, scheduler, otherScheduler, clock, resourceProvider, vehicleTypeUseCase, targetTemperatureFormatter);
  }
}
