/*
 * Builds ClimatePresenter objects for dependency injection from thirteen Provider fields, one for
 * each constructor argument. create wraps the providers in a factory. get asks every provider for
 * a value and hands the values to newInstance, and newInstance calls the presenter constructor
 * directly, so callers that already hold the dependencies can skip the providers. The only state
 * is the final provider references, and each get call constructs a new presenter. Whether its
 * dependencies are shared between presenters depends only on what the supplied providers return.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.TransportModeUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimatePresenter_Factory implements Factory<ClimatePresenter> {
  // Each provider field is assigned once in the constructor and then read on every get call.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ClimateRepository> climateRepositoryProvider;

  private final Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TransportModeUseCase> transportModeUseCaseProvider;

  private final Provider<AirPurificationUseCase> airPurificationUseCaseProvider;

  private final Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // The two Scheduler providers have the same type, so the compiler cannot tell them apart. The
  // observe provider must stay in the ninth constructor position and the subscribe provider in the
  // tenth, or the presenter silently receives them swapped.
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // ResourceProvider reaches the presenter directly and also reaches it indirectly through the
  // formatter this provider yields. Whether both paths hand over the same instance depends on the
  // providers supplied, not on this class.
  private final Provider<TargetTemperatureFormatter> temperatureFormatterProvider;

  public ClimatePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TransportModeUseCase> transportModeUseCaseProvider,
      Provider<AirPurificationUseCase> airPurificationUseCaseProvider,
      Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Clock> clockProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TargetTemperatureFormatter> temperatureFormatterProvider) {
    // Providers are stored without null checks, so a null provider only fails with a
    // NullPointerException once get runs.
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.targetTemperatureUseCaseProvider = targetTemperatureUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.transportModeUseCaseProvider = transportModeUseCaseProvider;
    this.airPurificationUseCaseProvider = airPurificationUseCaseProvider;
    this.prioritizedClimateUseCaseProvider = prioritizedClimateUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
    this.temperatureFormatterProvider = temperatureFormatterProvider;
  }

  @Override
  public ClimatePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // from the vehicle repository first to the formatter last. An exception from any provider
    // aborts the call before the presenter is built, and later providers are not consulted.
    return newInstance(vehicleRepositoryProvider.get(), climateRepositoryProvider.get(), targetTemperatureUseCaseProvider.get(), userInfoRepositoryProvider.get(), transportModeUseCaseProvider.get(), airPurificationUseCaseProvider.get(), prioritizedClimateUseCaseProvider.get(), analyticsProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get(), clockProvider.get(), resourceProvider.get(), temperatureFormatterProvider.get());
  }

  // Static equivalent of the constructor that only wraps the providers and resolves nothing until
  // get is called.
  public static ClimatePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TransportModeUseCase> transportModeUseCaseProvider,
      Provider<AirPurificationUseCase> airPurificationUseCaseProvider,
      Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Clock> clockProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TargetTemperatureFormatter> temperatureFormatterProvider) {
    return new ClimatePresenter_Factory(vehicleRepositoryProvider, climateRepositoryProvider, targetTemperatureUseCaseProvider, userInfoRepositoryProvider, transportModeUseCaseProvider, airPurificationUseCaseProvider, prioritizedClimateUseCaseProvider, analyticsProvider, observeSchedulerProvider, subscribeSchedulerProvider, clockProvider, resourceProvider, temperatureFormatterProvider);
  }

  // Bypasses the providers entirely. Its parameter order mirrors the ClimatePresenter constructor,
  // so any change there has to be matched here, in get and in create.
  public static ClimatePresenter newInstance(VehicleRepository vehicleRepository,
      ClimateRepository climateRepository, TargetTemperatureUseCase targetTemperatureUseCase,
      UserInfoRepository userInfoRepository, TransportModeUseCase transportModeUseCase,
      AirPurificationUseCase airPurificationUseCase,
      PrioritizedClimateUseCase prioritizedClimateUseCase, Analytics analytics,
      Scheduler observeScheduler, Scheduler subscribeScheduler, Clock clock,
      ResourceProvider resourceProvider, TargetTemperatureFormatter temperatureFormatter) {
    return new ClimatePresenter(vehicleRepository, climateRepository, targetTemperatureUseCase, userInfoRepository, transportModeUseCase, airPurificationUseCase, prioritizedClimateUseCase, analytics, observeScheduler, subscribeScheduler, clock, resourceProvider, temperatureFormatter);
  }
}
