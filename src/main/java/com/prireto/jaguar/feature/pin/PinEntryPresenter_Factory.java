/*
 * Builds PinEntryPresenter objects, each from the PinRepository that the stored provider returns
 * when get is called.
 */
package com.prireto.jaguar.feature.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PinEntryPresenter_Factory implements Factory<PinEntryPresenter> {
  private final Provider<PinRepository> pinRepositoryProvider;

  public PinEntryPresenter_Factory(Provider<PinRepository> pinRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
  }

  @Override
  public PinEntryPresenter get() {
    // Every get call constructs a new presenter, so any sharing must come from how this factory is
    // scoped.
    return newInstance(pinRepositoryProvider.get());
  }

  public static PinEntryPresenter_Factory create(Provider<PinRepository> pinRepositoryProvider) {
    return new PinEntryPresenter_Factory(pinRepositoryProvider);
  }

  public static PinEntryPresenter newInstance(PinRepository pinRepository) {
    return new PinEntryPresenter(pinRepository);
  }
}
