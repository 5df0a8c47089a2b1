/*
 * Builds ClimateServicesUseCase objects for Dagger from a single ActiveServicesUseCase provider.
 * get() pulls a dependency from that provider and hands it to newInstance(), so each call yields a
 * new use case.
 */
package com.prireto.jaguar.usecase.climate;

import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClimateServicesUseCase_Factory implements Factory<ClimateServicesUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesProvider;

  public ClimateServicesUseCase_Factory(
      Provider<ActiveServicesUseCase> activeServicesProvider) {
    this.activeServicesProvider = activeServicesProvider;
  }

  @Override
  public ClimateServicesUseCase get() {
    // The provider is queried on every call rather than once at construction, so this factory
    // keeps no use case instance of its own.
    return newInstance(activeServicesProvider.get());
  }

  public static ClimateServicesUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesProvider) {
    return new ClimateServicesUseCase_Factory(activeServicesProvider);
  }

  public static ClimateServicesUseCase newInstance(ActiveServicesUseCase activeServicesUseCase) {
    return new ClimateServicesUseCase(activeServicesUseCase);
  }
}
