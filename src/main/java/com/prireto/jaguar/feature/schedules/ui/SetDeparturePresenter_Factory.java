/*
 * Builds SetDeparturePresenter instances from seven Providers, one per constructor argument. get()
 * draws a value from every provider on each call and passes them through newInstance, so each call
 * returns a new presenter. create wraps providers in a factory, while newInstance constructs
 * directly from values already built. The argument order in newInstance must match the presenter's
 * constructor, since all seven are passed by position.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimeProvider;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase;
import com.prireto.jaguar.usecase.SetDepartureTimerActionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDeparturePresenter_Factory implements Factory<SetDeparturePresenter> {
  // Providers are held unchanged for the factory's lifetime; none is resolved until get() runs.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DepartureTimeProvider> departureTimeProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<SetDepartureTimerActionUseCase> setDepartureTimerActionUseCaseProvider;

  private final Provider<AirPurificationUseCase> airPurificationUseCaseProvider;

  private final Provider<CanCreateOrUpdateDepartureUseCase> canCreateOrUpdateDepartureUseCaseProvider;

  // Passed on as the presenter's mainScheduler argument.
  private final Provider<Scheduler> schedulerProvider;

  public SetDeparturePresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<DepartureTimeProvider> departureTimeProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<SetDepartureTimerActionUseCase> setDepartureTimerActionUseCaseProvider,
      Provider<AirPurificationUseCase> airPurificationUseCaseProvider,
      Provider<CanCreateOrUpdateDepartureUseCase> canCreateOrUpdateDepartureUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.departureTimeProvider = departureTimeProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.setDepartureTimerActionUseCaseProvider = setDepartureTimerActionUseCaseProvider;
    this.airPurificationUseCaseProvider = airPurificationUseCaseProvider;
    this.canCreateOrUpdateDepartureUseCaseProvider = canCreateOrUpdateDepartureUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetDeparturePresenter get() {
    return newInstance(analyticsProvider.get(), departureTimeProvider.get(), vehicleTypeUseCaseProvider.get(), setDepartureTimerActionUseCaseProvider.get(), airPurificationUseCaseProvider.get(), canCreateOrUpdateDepartureUseCaseProvider.get(), schedulerProvider.get());
  }

  // Behaves exactly like the constructor and only stores the providers.
  public static SetDeparturePresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DepartureTimeProvider> departureTimeProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<SetDepartureTimerActionUseCase> setDepartureTimerActionUseCaseProvider,
      Provider<AirPurificationUseCase> airPurificationUseCaseProvider,
      Provider<CanCreateOrUpdateDepartureUseCase> canCreateOrUpdateDepartureUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SetDeparturePresenter_Factory(analyticsProvider, departureTimeProvider, vehicleTypeUseCaseProvider, setDepartureTimerActionUseCaseProvider, airPurificationUseCaseProvider, canCreateOrUpdateDepartureUseCaseProvider, schedulerProvider);
  }

  // Skips providers entirely and performs no checks on the arguments, passing each straight to the
  // presenter constructor in the same order.
  public static SetDeparturePresenter newInstance(Analytics analytics,
      DepartureTimeProvider departureTimeProvider, VehicleTypeUseCase vehicleTypeUseCase,
      SetDepartureTimerActionUseCase setDepartureTimerActionUseCase,
      AirPurificationUseCase airPurificationUseCase,
      CanCreateOrUpdateDepartureUseCase canCreateOrUpdateDepartureUseCase,
      Scheduler mainScheduler) {
    return new SetDeparturePresenter(analytics, departureTimeProvider, vehicleTypeUseCase, setDepartureTimerActionUseCase, airPurificationUseCase, canCreateOrUpdateDepartureUseCase, mainScheduler);
  }
}
