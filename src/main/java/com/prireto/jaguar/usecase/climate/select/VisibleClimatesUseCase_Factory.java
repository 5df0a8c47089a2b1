/*
 * Supplies VisibleClimatesUseCase objects to Dagger from a single VisiblePhevClimatesUseCase
 * provider. That gives the chain visible climates, to visible PHEV climates, to available PHEV
 * climates, to the vehicle repository and climate services.
 */
package com.prireto.jaguar.usecase.climate.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VisibleClimatesUseCase_Factory implements Factory<VisibleClimatesUseCase> {
  private final Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesProvider;

  public VisibleClimatesUseCase_Factory(
      Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesProvider) {
    this.visiblePhevClimatesProvider = visiblePhevClimatesProvider;
  }

  @Override
  public VisibleClimatesUseCase get() {
    // The provider is resolved on each call, and each call builds a new use case around whatever
    // the provider returns.
    return newInstance(visiblePhevClimatesProvider.get());
  }

  public static VisibleClimatesUseCase_Factory create(
      Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesProvider) {
    return new VisibleClimatesUseCase_Factory(visiblePhevClimatesProvider);
  }

  public static VisibleClimatesUseCase newInstance(
      VisiblePhevClimatesUseCase visiblePhevClimatesUseCase) {
    return new VisibleClimatesUseCase(visiblePhevClimatesUseCase);
  }
}
