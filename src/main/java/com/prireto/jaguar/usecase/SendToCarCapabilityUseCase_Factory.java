/*
 * Supplies SendToCarCapabilityUseCase objects to Dagger from three providers: the vehicle,
 * map-provider and feature-toggle repositories. create wraps the providers in a factory. get()
 * resolves all three providers and passes the results through newInstance, which can also be
 * called directly with ready instances.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendToCarCapabilityUseCase_Factory implements Factory<SendToCarCapabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Stores the providers without resolving or checking them; a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public SendToCarCapabilityUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.mapProvidersRepositoryProvider = mapProvidersRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public SendToCarCapabilityUseCase get() {
    // Java evaluates these arguments left to right, so the vehicle provider is asked first, then
    // map providers, then feature toggles. If one throws, the later ones are not called and no use
    // case is built.
    return newInstance(vehicleRepositoryProvider.get(), mapProvidersRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static SendToCarCapabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new SendToCarCapabilityUseCase_Factory(vehicleRepositoryProvider, mapProvidersRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Parameter order must match the SendToCarCapabilityUseCase constructor, because the values are
   * passed straight through by position.
   */
  public static SendToCarCapabilityUseCase newInstance(VehicleRepository vehicleRepository,
      MapProvidersRepository mapProvidersRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new SendToCarCapabilityUseCase(vehicleRepository, mapProvidersRepository, featureToggleRepository);
  }
}
