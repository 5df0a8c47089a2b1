/*
 * Builds HealthPresenter instances for Dagger from seven providers, one per constructor argument.
 * Every get call asks each provider again and passes the values in constructor order. create wraps
 * providers in a factory, and newInstance builds a presenter directly from ready values.
 */
package com.prireto.jaguar.feature.health;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class HealthPresenter_Factory implements Factory<HealthPresenter> {
  /**
   * The provider fields follow the presenter constructor's parameter order.
   */
  private final Provider<NetworkConnectionWatcher> watcherProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  /**
   * Both scheduler providers share one type, so only position tells them apart. This one must stay
   * the sixth argument, ahead of the ui one.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * This provider feeds the presenter's uiScheduler parameter, matched by position.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public HealthPresenter_Factory(
      Provider<NetworkConnectionWatcher> watcherProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.watcherProvider = watcherProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Each call builds a new presenter from fresh provider values.
   */
  @Override
  public HealthPresenter get() {
    return newInstance(
        watcherProvider.get(),
        userInfoRepositoryProvider.get(),
        vehicleRepositoryProvider.get(),
        routerRepositoryProvider.get(),
        vehicleTypeUseCaseProvider.get(),
        ioSchedulerProvider.get(),
        uiSchedulerProvider.get());
  }

  public static HealthPresenter_Factory create(
      Provider<NetworkConnectionWatcher> watcherProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new HealthPresenter_Factory(
        watcherProvider,
        userInfoRepositoryProvider,
        vehicleRepositoryProvider,
        routerRepositoryProvider,
        vehicleTypeUseCaseProvider,
        ioSchedulerProvider,
        uiSchedulerProvider);
  }

  /**
   * Builds a presenter directly from ready values, using the same argument order as the
   * constructor.
   */
  public static HealthPresenter newInstance(
      NetworkConnectionWatcher watcher,
      UserInfoRepository userInfoRepository,
      VehicleRepository vehicleRepository,
      RouterRepository routerRepository,
      VehicleTypeUseCase vehicleTypeUseCase,
      Scheduler ioScheduler,
      Scheduler uiScheduler) {
    return new HealthPresenter(
        watcher,
        userInfoRepository,
        vehicleRepository,
        routerRepository,
        vehicleTypeUseCase,
        ioScheduler,
        uiScheduler);
  }
}
