/*
 * Dagger factory that yields the PermissionActivity from the module's providePermissionActivity
 * method. Both get and the static helper go through that method, and checkNotNullFromProvides
 * rejects a null result.
 */
package com.prireto.jaguar.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PermissionModule_ProvidePermissionActivityFactory implements Factory<PermissionActivity> {
  private final PermissionModule module;

  public PermissionModule_ProvidePermissionActivityFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public PermissionActivity get() {
    return providePermissionActivity(module);
  }

  public static PermissionModule_ProvidePermissionActivityFactory create(PermissionModule module) {
    return new PermissionModule_ProvidePermissionActivityFactory(module);
  }

  public static PermissionActivity providePermissionActivity(PermissionModule instance) {
    // A null returned by the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionActivity());
  }
}
