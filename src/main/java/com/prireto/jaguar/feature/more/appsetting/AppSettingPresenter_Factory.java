/*
 * Produces AppSettingPresenter objects from six providers: router and notification repositories, a
 * permission provider, device configuration, battery-optimization access and a Scheduler. get()
 * resolves every provider and forwards the values, in constructor order, to newInstance, which
 * calls the constructor. create and the constructor only store providers, so nothing is resolved
 * until get() runs. DaggerAppSettingComponent wraps the result of create in DoubleCheck, so in
 * that component get() runs at most once per component instance.
 */
package com.prireto.jaguar.feature.more.appsetting;

import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSettingPresenter_Factory implements Factory<AppSettingPresenter> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  private final Provider<DeviceConfig> deviceConfigProvider;

  private final Provider<BatteryOptimizationProvider> batteryOptimizationProviderProvider;

  /**
   * Only one Scheduler is taken; DaggerAppSettingComponent passes its UI scheduler here, not its
   * IO one.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Providers are only stored here and none is called, so a dependency may still be unresolved
   * when the factory is built.
   */
  public AppSettingPresenter_Factory(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<DeviceConfig> deviceConfigProvider,
      Provider<BatteryOptimizationProvider> batteryOptimizationProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.permissionProviderProvider = permissionProviderProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.batteryOptimizationProviderProvider = batteryOptimizationProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppSettingPresenter get() {
    // Each call resolves all six providers again and returns a fresh presenter; if any provider
    // throws, no presenter is built.
    return newInstance(routerRepositoryProvider.get(), notificationRepositoryProvider.get(), permissionProviderProvider.get(), deviceConfigProvider.get(), batteryOptimizationProviderProvider.get(), schedulerProvider.get());
  }

  public static AppSettingPresenter_Factory create(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<DeviceConfig> deviceConfigProvider,
      Provider<BatteryOptimizationProvider> batteryOptimizationProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AppSettingPresenter_Factory(routerRepositoryProvider, notificationRepositoryProvider, permissionProviderProvider, deviceConfigProvider, batteryOptimizationProviderProvider, schedulerProvider);
  }

  /**
   * Static, so a presenter can be built from ready dependencies without providers; no null checks
   * are made here.
   */
  public static AppSettingPresenter newInstance(RouterRepository routerRepository,
      NotificationRepository notificationRepository, PermissionProvider permissionProvider,
      DeviceConfig deviceConfig, BatteryOptimizationProvider batteryOptimizationProvider,
      Scheduler scheduler) {
    return new AppSettingPresenter(routerRepository, notificationRepository, permissionProvider, deviceConfig, batteryOptimizationProvider, scheduler);
  }
}
