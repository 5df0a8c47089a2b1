/*
 * Supplies GetInactiveVehiclesInfoListUseCase instances. get() resolves the vehicle repository
 * provider and the network connection watcher provider kept by the constructor, and passes both in
 * that order to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetInactiveVehiclesInfoListUseCase_Factory implements Factory<GetInactiveVehiclesInfoListUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  /**
   * Keeps the providers unresolved, so the watcher and repository are requested only when get()
   * runs.
   */
  public GetInactiveVehiclesInfoListUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
  }

  @Override
  public GetInactiveVehiclesInfoListUseCase get() {
    // A new use case is built on every call; nothing is cached in this factory.
    return newInstance(vehicleRepositoryProvider.get(), networkConnectionWatcherProvider.get());
  }

  public static GetInactiveVehiclesInfoListUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider) {
    return new GetInactiveVehiclesInfoListUseCase_Factory(vehicleRepositoryProvider, networkConnectionWatcherProvider);
  }

  /**
   * Forwards the two resolved values unchanged, skipping the providers.
   */
  public static GetInactiveVehiclesInfoListUseCase newInstance(
      VehicleRepository vehicleRepository, NetworkConnectionWatcher networkConnectionWatcher) {
    return new GetInactiveVehiclesInfoListUseCase(vehicleRepository, networkConnectionWatcher);
  }
}
