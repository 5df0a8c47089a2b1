/*
 * Dagger factory for a PrivacyPolicyInteractor with no dependencies. Because the factory has no
 * fields, one factory instance is shared by every create() call.
 */
package com.prireto.jaguar.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PrivacyPolicyInteractor_Factory implements Factory<PrivacyPolicyInteractor> {
  @Override
  public PrivacyPolicyInteractor get() {
    return newInstance();
  }

  public static PrivacyPolicyInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyInteractor newInstance() {
    return new PrivacyPolicyInteractor();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PrivacyPolicyInteractor_Factory INSTANCE = new PrivacyPolicyInteractor_Factory();
  }
}
