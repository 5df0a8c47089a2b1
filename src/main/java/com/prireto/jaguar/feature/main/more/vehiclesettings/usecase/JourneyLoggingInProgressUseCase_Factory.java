/*
 * Supplies JourneyLoggingInProgressUseCase objects to Dagger, each built around one
 * ProvisioningRepository. The provider is kept unresolved until get(), which constructs a new use
 * case through newInstance; callers that already hold a repository can call newInstance directly.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase;

import com.prireto.jaguar.api.remote.ProvisioningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLoggingInProgressUseCase_Factory implements Factory<JourneyLoggingInProgressUseCase> {
  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  public JourneyLoggingInProgressUseCase_Factory(
      Provider<ProvisioningRepository> provisioningRepositoryProvider) {
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
  }

  @Override
  public JourneyLoggingInProgressUseCase get() {
    // Nothing is cached here: two get() calls return two use cases, which share a repository only
    // if the provider returns the same one.
    return newInstance(provisioningRepositoryProvider.get());
  }

  public static JourneyLoggingInProgressUseCase_Factory create(
      Provider<ProvisioningRepository> provisioningRepositoryProvider) {
    return new JourneyLoggingInProgressUseCase_Factory(provisioningRepositoryProvider);
  }

  public static JourneyLoggingInProgressUseCase newInstance(
      ProvisioningRepository provisioningRepository) {
    return new JourneyLoggingInProgressUseCase(provisioningRepository);
  }
}
