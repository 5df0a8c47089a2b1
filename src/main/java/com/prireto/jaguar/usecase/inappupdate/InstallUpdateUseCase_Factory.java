/*
 * Supplies InstallUpdateUseCase instances to Dagger from a single InAppUpdateProvider dependency.
 * get() resolves that dependency on each call and builds a new use case through newInstance.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstallUpdateUseCase_Factory implements Factory<InstallUpdateUseCase> {
  /**
   * A javax.inject.Provider that yields an InAppUpdateProvider; the two uses of the word provider
   * are different types.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateSourceProvider;

  public InstallUpdateUseCase_Factory(Provider<InAppUpdateProvider> inAppUpdateSourceProvider) {
    this.inAppUpdateSourceProvider = inAppUpdateSourceProvider;
  }

  @Override
  public InstallUpdateUseCase get() {
    // A null provider passed to the constructor surfaces here as a NullPointerException.
    return newInstance(inAppUpdateSourceProvider.get());
  }

  public static InstallUpdateUseCase_Factory create(
      Provider<InAppUpdateProvider> inAppUpdateSourceProvider) {
    return new InstallUpdateUseCase_Factory(inAppUpdateSourceProvider);
  }

  /**
   * Builds the use case without going through the provider.
   */
  public static InstallUpdateUseCase newInstance(InAppUpdateProvider inAppUpdateSource) {
    return new InstallUpdateUseCase(inAppUpdateSource);
  }
}
