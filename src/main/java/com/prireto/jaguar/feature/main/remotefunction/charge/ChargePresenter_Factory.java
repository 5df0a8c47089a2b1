/*
 * Creates ChargePresenter instances for dependency injection. It holds one provider per
 * constructor argument, and each get() pulls a value from every provider and passes them to
 * newInstance, which calls the injected constructor in the same argument order. create is a static
 * shortcut to the factory's own constructor. Whether presenters made by repeated get calls share
 * dependencies depends only on what the providers return.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.ChargeRateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ChargeRepository> chargeRepositoryProvider;

  private final Provider<ChargeRateUseCase> chargeRateUseCaseProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ChargePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<ChargeRateUseCase> chargeRateUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.chargeRepositoryProvider = chargeRepositoryProvider;
    this.chargeRateUseCaseProvider = chargeRateUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ChargePresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), chargeRepositoryProvider.get(), chargeRateUseCaseProvider.get(), uiSchedulerProvider.get());
  }

  public static ChargePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<ChargeRateUseCase> chargeRateUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ChargePresenter_Factory(vehicleRepositoryProvider, chargeRepositoryProvider, chargeRateUseCaseProvider, uiSchedulerProvider);
  }

  public static ChargePresenter newInstance(VehicleRepository vehicleRepository,
      ChargeRepository chargeRepository, ChargeRateUseCase chargeRateUseCase,
      Scheduler uiScheduler) {
    // Argument order must match the ChargePresenter constructor: vehicle repository, charge
    // repository, rate use case, then UI scheduler.
    return new ChargePresenter(vehicleRepository, chargeRepository, chargeRateUseCase, uiScheduler);
  }
}
