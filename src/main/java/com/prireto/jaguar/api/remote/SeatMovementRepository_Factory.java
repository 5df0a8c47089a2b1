/*
 * Builds SeatMovementRepository instances for Dagger from one Provider per constructor dependency.
 * create stores the providers in a new factory. get asks each provider for a value, in the
 * constructor's parameter order, and passes the values to newInstance. newInstance calls the
 * constructor directly, so it can also be used when the dependencies are already at hand.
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
public final class SeatMovementRepository_Factory implements Factory<SeatMovementRepository> {
  /**
   * Each field holds a provider rather than the dependency itself, so no dependency is obtained
   * until get is called.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> delegateProvider;

  /**
   * Supplies the scheduler that the repository constructor takes as its computation parameter.
   */
  private final Provider<Scheduler> computationProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  /**
   * Only stores the providers; a null provider fails later, when get calls it.
   */
  public SeatMovementRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<RemoteServiceDelegate> delegateProvider,
      Provider<Scheduler> computationProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.delegateProvider = delegateProvider;
    this.computationProvider = computationProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public SeatMovementRepository get() {
    // Every call asks each provider again and constructs a new repository, so this method alone
    // does not keep a single instance.
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), analyticsProvider.get(), delegateProvider.get(), computationProvider.get(), networkEventPublisherProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static SeatMovementRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<RemoteServiceDelegate> delegateProvider,
      Provider<Scheduler> computationProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new SeatMovementRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, delegateProvider, computationProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  /**
   * Bypasses the providers and passes the given values straight to the constructor, which forwards
   * them to RemoteFunctionRepository.
   */
  public static SeatMovementRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate delegate, Scheduler computation,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new SeatMovementRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, delegate, computation, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
