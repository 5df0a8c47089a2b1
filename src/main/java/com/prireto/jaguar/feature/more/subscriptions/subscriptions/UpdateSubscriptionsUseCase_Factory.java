/*
 * Builds UpdateSubscriptionsUseCase objects from a vehicle repository, a subscriptions repository
 * and an auth repository. get() resolves the three providers in that order and hands the values to
 * newInstance, which calls the use case's constructor.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateSubscriptionsUseCase_Factory implements Factory<UpdateSubscriptionsUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Provides the same SubscriptionsRepository type that SubscriptionsRepository_Factory builds and
   * that ActiveServicesUseCase also receives.
   */
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UpdateSubscriptionsUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateSubscriptionsUseCase get() {
    // Nothing is cached: each call returns a new use case built from whatever the providers return
    // at that moment.
    return newInstance(vehicleRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static UpdateSubscriptionsUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UpdateSubscriptionsUseCase_Factory(vehicleRepositoryProvider, subscriptionsRepositoryProvider, authRepositoryProvider);
  }

  public static UpdateSubscriptionsUseCase newInstance(VehicleRepository vehicleRepository,
      SubscriptionsRepository subscriptionsRepository, AuthRepository authRepository) {
    return new UpdateSubscriptionsUseCase(vehicleRepository, subscriptionsRepository, authRepository);
  }
}
