/*
 * Dagger factory that supplies GuardianModeNavigation from
 * ApplicationModule.provideGMScheduleNavProvider, which takes no dependencies. Each get() call
 * goes through the static method and its null check.
 */
package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideGMScheduleNavProviderFactory
    implements Factory<GuardianModeNavigation> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGMScheduleNavProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GuardianModeNavigation get() {
    return provideGMScheduleNavProvider(module);
  }

  public static ApplicationModule_ProvideGMScheduleNavProviderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideGMScheduleNavProviderFactory(module);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException on a
   * null module result.
   */
  public static GuardianModeNavigation provideGMScheduleNavProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGMScheduleNavProvider());
  }
}
