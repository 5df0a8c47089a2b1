/*
 * Builds DoorLockRepository objects for Dagger injection. The factory keeps one Provider for each
 * of the ten constructor arguments. Each get() call asks every provider for a value, in the
 * constructor's order, and passes the values to newInstance, which calls the constructor. So each
 * get() builds a new repository. Whether the arguments are fresh or shared objects depends only on
 * what the providers return. create is a static entry point that does the same as calling the
 * constructor.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DoorLockRepository_Factory implements Factory<DoorLockRepository> {
  /**
   * One provider per DoorLockRepository constructor parameter. None is read until get() runs, so
   * building the factory does not resolve any dependency.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  /**
   * Only stores the providers. Nothing is requested here, so a provider whose value is costly or
   * not yet available causes no work until get().
   */
  public DoorLockRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteServiceDelegateProvider = remoteServiceDelegateProvider;
    // This provider carries no qualifier. Whoever supplies it must pass the scheduler named
    // "computation", because that is the one the repository constructor asks for.
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public DoorLockRepository get() {
    // The order of the get() calls must match the parameter order of DoorLockRepository's
    // constructor. Several parameters share no type, but swapping two providers of the same type
    // would compile and still wire the wrong object.
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), computationSchedulerProvider.get(), networkEventPublisherProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same providers in the same order.
   */
  public static DoorLockRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new DoorLockRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, computationSchedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  /**
   * Builds a repository straight from values already in hand, skipping the providers. get() uses
   * it after resolving each provider.
   */
  public static DoorLockRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler computationScheduler,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new DoorLockRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
