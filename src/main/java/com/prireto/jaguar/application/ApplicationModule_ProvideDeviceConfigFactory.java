/*
 * Dagger factory that supplies a DeviceConfig from ApplicationModule.provideDeviceConfig, which
 * takes no dependencies. get() delegates to the static method, which null-checks the result.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideDeviceConfigFactory implements Factory<DeviceConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DeviceConfig get() {
    return provideDeviceConfig(module);
  }

  public static ApplicationModule_ProvideDeviceConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceConfigFactory(module);
  }

  /**
   * Usable without a factory instance; a null result from the module throws NullPointerException.
   */
  public static DeviceConfig provideDeviceConfig(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfig());
  }
}
