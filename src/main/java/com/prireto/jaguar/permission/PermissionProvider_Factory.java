/*
 * Dagger factory that builds a new PermissionProvider on each get call. It reads the
 * PermissionActivity from the injected Provider at that moment, not when the factory is
 * constructed.
 */
package com.prireto.jaguar.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionProvider_Factory implements Factory<PermissionProvider> {
  private final Provider<PermissionActivity> providerProvider;

  public PermissionProvider_Factory(Provider<PermissionActivity> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PermissionProvider get() {
    return newInstance(providerProvider.get());
  }

  public static PermissionProvider_Factory create(Provider<PermissionActivity> providerProvider) {
    return new PermissionProvider_Factory(providerProvider);
  }

  /**
   * Constructs the provider directly from an activity already in hand, without any Provider
   * lookup.
   */
  public static PermissionProvider newInstance(PermissionActivity provider) {
    return new PermissionProvider(provider);
  }
}
