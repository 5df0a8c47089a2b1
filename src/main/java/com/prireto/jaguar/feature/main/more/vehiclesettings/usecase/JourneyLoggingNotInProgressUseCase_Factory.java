/*
 * Supplies JourneyLoggingNotInProgressUseCase objects to Dagger from a ProvisioningRepository
 * provider. The provider is stored and only resolved inside get(), which builds a fresh use case
 * through newInstance on every call; newInstance also serves callers that already have a
 * repository.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase;

import com.prireto.jaguar.api.remote.ProvisioningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLoggingNotInProgressUseCase_Factory implements Factory<JourneyLoggingNotInProgressUseCase> {
  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  public JourneyLoggingNotInProgressUseCase_Factory(
      Provider<ProvisioningRepository> provisioningRepositoryProvider) {
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
  }

  @Override
  public JourneyLoggingNotInProgressUseCase get() {
    // The repository is looked up at this point, so each use case gets whatever the provider
    // returns at the moment it is created.
    return newInstance(provisioningRepositoryProvider.get());
  }

  public static JourneyLoggingNotInProgressUseCase_Factory create(
      Provider<ProvisioningRepository> provisioningRepositoryProvider) {
    return new JourneyLoggingNotInProgressUseCase_Factory(provisioningRepositoryProvider);
  }

  public static JourneyLoggingNotInProgressUseCase newInstance(
      ProvisioningRepository provisioningRepository) {
    return new JourneyLoggingNotInProgressUseCase(provisioningRepository);
  }
}
