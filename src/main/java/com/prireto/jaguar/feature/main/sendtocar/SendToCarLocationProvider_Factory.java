/*
 * Creates SendToCarLocationProvider from four injected providers. The constructor, or create, only
 * stores them. Each get call asks every provider for a value, in constructor order, and passes the
 * values to newInstance. newInstance calls the SendToCarLocationProvider constructor directly and
 * can be used without any providers.
 */
package com.prireto.jaguar.feature.main.sendtocar;

import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarLocationProvider_Factory implements Factory<SendToCarLocationProvider> {
  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private final Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;

  // This field and computationSchedulerProvider share the type Provider<Scheduler>, so only
  // argument position keeps the two schedulers apart. Swapping them would compile without
  // complaint.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public SendToCarLocationProvider_Factory(
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
    this.fusedDeviceLocationProvider = fusedDeviceLocationProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public SendToCarLocationProvider get() {
    // Values are fetched on each call, so whether two results share a use case or scheduler
    // depends on each provider's own binding.
    return newInstance(vehiclePositionUseCaseProvider.get(), fusedDeviceLocationProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  // Does the same as calling the constructor, offered as a static entry point.
  public static SendToCarLocationProvider_Factory create(
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider,
      Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new SendToCarLocationProvider_Factory(vehiclePositionUseCaseProvider, fusedDeviceLocationProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  public static SendToCarLocationProvider newInstance(
      VehiclePositionUseCase vehiclePositionUseCase,
      FusedDeviceLocationProvider fusedDeviceLocationProvider, Scheduler uiScheduler,
      Scheduler computationScheduler) {
    return new SendToCarLocationProvider(vehiclePositionUseCase, fusedDeviceLocationProvider, uiScheduler, computationScheduler);
  }
}
