/*
 * Dagger factory for VersionNumberPresenter. get takes a BuildDetails from the provider and builds
 * a new presenter through newInstance on every call. The factory itself caches nothing, so having
 * one instance per scope depends on how the component wraps it.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionNumberPresenter_Factory implements Factory<VersionNumberPresenter> {
  private final Provider<BuildDetails> buildDetailsProvider;

  public VersionNumberPresenter_Factory(Provider<BuildDetails> buildDetailsProvider) {
    this.buildDetailsProvider = buildDetailsProvider;
  }

  @Override
  public VersionNumberPresenter get() {
    return newInstance(buildDetailsProvider.get());
  }

  public static VersionNumberPresenter_Factory create(Provider<BuildDetails> buildDetailsProvider) {
    return new VersionNumberPresenter_Factory(buildDetailsProvider);
  }

  /**
   * Can also be called directly with a BuildDetails the caller already has.
   */
  public static VersionNumberPresenter newInstance(BuildDetails buildDetails) {
    return new VersionNumberPresenter(buildDetails);
  }
}
