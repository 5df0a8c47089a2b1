/*
 * Builds ClimateTargetTemperaturePresenter objects from nine javax.inject Providers, one per
 * constructor argument. The constructor and create only store the providers; nothing is resolved
 * until get() is called. Each get() pulls one value from every provider and passes them, in a
 * fixed order, through newInstance to the presenter constructor. The factory keeps no cache, so
 * two get() calls build two presenters. DaggerClimateTargetTemperatureComponent wraps this factory
 * in DoubleCheck so that only one presenter is built per component.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so the component can treat it like any other
 * provider of the presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateTargetTemperaturePresenter_Factory implements Factory<ClimateTargetTemperaturePresenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider;

  private final Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider;

  private final Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCaseProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SelectClimateUseCase> selectClimateUseCaseProvider;

  // The computation and UI schedulers share the type Provider<Scheduler>, so only their position
  // in the argument lists tells them apart.
  private final Provider<Scheduler> computationSchedulerProvider;

  // If this and computationSchedulerProvider were swapped anywhere in this class, the code would
  // still compile and the presenter would silently get the wrong scheduler.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider;

  // Does not call any provider, so building the factory triggers no lookups in the application
  // component.
  public ClimateTargetTemperaturePresenter_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider,
      Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider,
      Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SelectClimateUseCase> selectClimateUseCaseProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.targetTemperatureUseCaseProvider = targetTemperatureUseCaseProvider;
    this.evTargetTemperatureUseCaseProvider = evTargetTemperatureUseCaseProvider;
    this.fetchTargetTemperatureUseCaseProvider = fetchTargetTemperatureUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.selectClimateUseCaseProvider = selectClimateUseCaseProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.targetTemperatureFormatterProvider = targetTemperatureFormatterProvider;
  }

  @Override
  public ClimateTargetTemperaturePresenter get() {
    // Calls each provider once per get(), in parameter order. A failure from any provider, such as
    // a null check in the component's adapters, aborts construction before the presenter exists.
    return newInstance(vehicleRepositoryProvider.get(), targetTemperatureUseCaseProvider.get(), evTargetTemperatureUseCaseProvider.get(), fetchTargetTemperatureUseCaseProvider.get(), userInfoRepositoryProvider.get(), selectClimateUseCaseProvider.get(), computationSchedulerProvider.get(), uiSchedulerProvider.get(), targetTemperatureFormatterProvider.get());
  }

  // Static entry point used by the component's initialize; equivalent to calling the constructor
  // with the same nine providers.
  public static ClimateTargetTemperaturePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider,
      Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider,
      Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SelectClimateUseCase> selectClimateUseCaseProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<TargetTemperatureFormatter> targetTemperatureFormatterProvider) {
    return new ClimateTargetTemperaturePresenter_Factory(vehicleRepositoryProvider, targetTemperatureUseCaseProvider, evTargetTemperatureUseCaseProvider, fetchTargetTemperatureUseCaseProvider, userInfoRepositoryProvider, selectClimateUseCaseProvider, computationSchedulerProvider, uiSchedulerProvider, targetTemperatureFormatterProvider);
  }

  // Lets a caller that already holds resolved dependencies build a presenter without any
  // providers; get() routes through here so both paths construct it the same way.
  public static ClimateTargetTemperaturePresenter newInstance(
      VehicleRepository vehicleRepository, TargetTemperatureUseCase targetTemperatureUseCase,
      EvTargetTemperatureUseCase evTargetTemperatureUseCase,
      FetchTargetTemperatureUseCase fetchTargetTemperatureUseCase,
      UserInfoRepository userInfoRepository, SelectClimateUseCase selectClimateUseCase,
      Scheduler computationScheduler, Scheduler uiScheduler,
      TargetTemperatureFormatter targetTemperatureFormatter) {
    // Argument order must match ClimateTargetTemperaturePresenter's constructor exactly, for the
    // same reason as the two same-typed schedulers.
    return new ClimateTargetTemperaturePresenter(vehicleRepository, targetTemperatureUseCase, evTargetTemperatureUseCase, fetchTargetTemperatureUseCase, userInfoRepository, selectClimateUseCase, computationScheduler, uiScheduler, targetTemperatureFormatter);
  }
}
