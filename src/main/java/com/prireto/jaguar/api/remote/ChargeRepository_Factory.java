/*
 * Dagger factory for ChargeRepository: it stores ten providers matching the repository's
 * constructor parameters. On each get it resolves them all and builds a new repository through
 * newInstance. The static create and newInstance give the same two steps without an existing
 * factory or providers.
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
public final class ChargeRepository_Factory implements Factory<ChargeRepository> {
  /**
   * Held as providers, not values, so nothing is resolved until get, and each get asks again.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  /**
   * Unqualified here; the repository receives it as its computation scheduler, so the provider
   * passed in decides which scheduler that is.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  /**
   * Only assigns. Values reach the ChargeRepository constructor positionally, in the same order as
   * here, create and newInstance. Every parameter there has a distinct type, so a swap shows up as
   * a compile error.
   */
  public ChargeRepository_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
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
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public ChargeRepository get() {
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  /**
   * Static factory with the constructor's provider order; it adds no checks.
   */
  public static ChargeRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new ChargeRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  /**
   * Lets a caller that already holds the ten dependencies build the repository without providers.
   */
  public static ChargeRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new ChargeRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
