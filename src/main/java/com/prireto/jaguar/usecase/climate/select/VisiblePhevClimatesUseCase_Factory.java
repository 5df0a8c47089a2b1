/*
 * Builds VisiblePhevClimatesUseCase objects for Dagger around one AvailablePhevClimatesUseCase,
 * which is itself made from a vehicle repository and a ClimateServicesUseCase.
 * VisibleClimatesUseCase_Factory in turn depends on this type.
 */
package com.prireto.jaguar.usecase.climate.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VisiblePhevClimatesUseCase_Factory implements Factory<VisiblePhevClimatesUseCase> {
  private final Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider;

  public VisiblePhevClimatesUseCase_Factory(
      Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider) {
    this.availablePhevClimatesProvider = availablePhevClimatesProvider;
  }

  @Override
  public VisiblePhevClimatesUseCase get() {
    // The provider is queried only here, so each get() may hand the new use case a separately
    // resolved available-climates dependency, depending on that provider's scoping.
    return newInstance(availablePhevClimatesProvider.get());
  }

  public static VisiblePhevClimatesUseCase_Factory create(
      Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider) {
    return new VisiblePhevClimatesUseCase_Factory(availablePhevClimatesProvider);
  }

  public static VisiblePhevClimatesUseCase newInstance(
      AvailablePhevClimatesUseCase availablePhevClimatesUseCase) {
    return new VisiblePhevClimatesUseCase(availablePhevClimatesUseCase);
  }
}
