/*
 * Creates JourneysRepository instances for Dagger from five providers, one for each constructor
 * argument. The constructor and create only keep the providers. get resolves all five and hands
 * them to newInstance, which calls the repository constructor, so every get builds a new
 * repository that starts its constructor subscriptions at once.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.JourneyStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JourneysRepository_Factory implements Factory<JourneysRepository> {
  // Fields hold providers, not values, and nothing is resolved until get runs.
  private final Provider<JourneyService> journeyServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // The repository uses this dependency only in its constructor, to subscribe to privacy function
  // progress, and does not keep it in a field.
  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private final Provider<JourneyStorage> journeyStorageProvider;

  public JourneysRepository_Factory(Provider<JourneyService> journeyServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<JourneyStorage> journeyStorageProvider) {
    this.journeyServiceProvider = journeyServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.journeyStorageProvider = journeyStorageProvider;
  }

  // Calls each provider once per invocation and caches nothing. Keeping a single repository is
  // left to whatever calls get.
  @Override
  public JourneysRepository get() {
    return newInstance(journeyServiceProvider.get(), vehicleRepositoryProvider.get(), authRepositoryProvider.get(), provisioningRepositoryProvider.get(), journeyStorageProvider.get());
  }

  public static JourneysRepository_Factory create(
      Provider<JourneyService> journeyServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<JourneyStorage> journeyStorageProvider) {
    return new JourneysRepository_Factory(journeyServiceProvider, vehicleRepositoryProvider, authRepositoryProvider, provisioningRepositoryProvider, journeyStorageProvider);
  }

  // Constructs the repository directly from ready values, which also starts its two constructor
  // subscriptions.
  public static JourneysRepository newInstance(JourneyService journeyService,
      VehicleRepository vehicleRepository, AuthRepository authRepository,
      ProvisioningRepository provisioningRepository, JourneyStorage journeyStorage) {
    return new JourneysRepository(journeyService, vehicleRepository, authRepository, provisioningRepository, journeyStorage);
  }
}
