/*
 * Builds DepartureTimersRepository instances for Dagger from twelve providers, one per constructor
 * dependency. The constructor and create only store the providers, so no dependency is resolved
 * until get runs. Each get call asks every provider for its value in constructor order and hands
 * the values to newInstance. newInstance calls the repository constructor with new, so the factory
 * itself never caches a repository. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers.
 */
package com.prireto.jaguar.feature.schedules.data;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so whatever holds this object uses get to obtain a
 * repository. Any single-instance scoping has to come from that holder, because get here always
 * constructs a new one.
 */
@DaggerGenerated
public final class DepartureTimersRepository_Factory implements Factory<DepartureTimersRepository> {
  /**
   * Providers are held as given and asked for a value only inside get. A provider that returns a
   * fresh object on each call therefore yields fresh dependencies for each repository built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  /**
   * Supplies the Scheduler handed to the repository. Which Scheduler binding that is gets decided
   * where this provider is created, not in this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<DepartureTimersService> departureTimersServiceProvider;

  private final Provider<DepartureTimerMapper> departureTimerMapperProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  /**
   * Stores the twelve providers in fields without calling any of them, so building the factory is
   * cheap and cannot fail just because a dependency is not yet available.
   */
  public DepartureTimersRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<DepartureTimersService> departureTimersServiceProvider,
      Provider<DepartureTimerMapper> departureTimerMapperProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteServiceDelegateProvider = remoteServiceDelegateProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.departureTimersServiceProvider = departureTimersServiceProvider;
    this.departureTimerMapperProvider = departureTimerMapperProvider;
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public DepartureTimersRepository get() {
    // Resolves all twelve providers on every call, left to right in argument order. If any
    // provider throws, no repository is built and the exception reaches the caller.
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get(), departureTimersServiceProvider.get(), departureTimerMapperProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call rather
   * than a shared one.
   */
  public static DepartureTimersRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<DepartureTimersService> departureTimersServiceProvider,
      Provider<DepartureTimerMapper> departureTimerMapperProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new DepartureTimersRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, departureTimersServiceProvider, departureTimerMapperProvider, remoteFunctionAnalyticsMapperProvider);
  }

  /**
   * Passes the arguments by position into the repository constructor and returns the new object.
   * It is static, so code that already holds the dependencies can build a repository without any
   * providers.
   */
  public static DepartureTimersRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher,
      DepartureTimersService departureTimersService, DepartureTimerMapper departureTimerMapper,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new DepartureTimersRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, departureTimersService, departureTimerMapper, remoteFunctionAnalyticsMapper);
  }
}
