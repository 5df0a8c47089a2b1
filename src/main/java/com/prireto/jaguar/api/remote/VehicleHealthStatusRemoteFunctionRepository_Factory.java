/*
 * Builds VehicleHealthStatusRemoteFunctionRepository instances for Dagger by holding one Provider
 * per constructor dependency and resolving them only when an instance is requested. create() wraps
 * ten providers in a new factory. get() pulls a value from each provider and passes them to
 * newInstance(), which calls the repository constructor directly, so code that already holds the
 * objects can skip the providers. The factory keeps no state beyond the final provider references
 * set once in its constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleHealthStatusRemoteFunctionRepository_Factory implements Factory<VehicleHealthStatusRemoteFunctionRepository> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<RemoteService> remoteService;

  private final Provider<VehicleRepository> vehicleRepository;

  private final Provider<PinRepository> pinRepository;

  private final Provider<SocketService> socketService;

  private final Provider<Analytics> analytics;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegate;

  private final Provider<Scheduler> scheduler;

  private final Provider<NetworkEventPublisher> networkEventPublisher;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapper;

  // Stores the providers without calling them, so no dependency is created until get() runs; the
  // parameter order matches create() and the ten fields one for one.
  public VehicleHealthStatusRemoteFunctionRepository_Factory(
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
    this.authRepository = authRepositoryProvider;
    this.remoteService = remoteServiceProvider;
    this.vehicleRepository = vehicleRepositoryProvider;
    this.pinRepository = pinRepositoryProvider;
    this.socketService = socketServiceProvider;
    this.analytics = analyticsProvider;
    this.remoteServiceDelegate = remoteServiceDelegateProvider;
    this.scheduler = schedulerProvider;
    this.networkEventPublisher = networkEventPublisherProvider;
    this.remoteFunctionAnalyticsMapper = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public VehicleHealthStatusRemoteFunctionRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in order from
    // authRepository to remoteFunctionAnalyticsMapper; if one throws, the later ones are never
    // called and no repository is built.
    return newInstance(authRepository.get(), remoteService.get(), vehicleRepository.get(), pinRepository.get(), socketService.get(), analytics.get(), remoteServiceDelegate.get(), scheduler.get(), networkEventPublisher.get(), remoteFunctionAnalyticsMapper.get());
  }

  // Static entry point that mirrors the constructor argument for argument; it adds no checks and
  // returns a separate factory on each call.
  public static VehicleHealthStatusRemoteFunctionRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new VehicleHealthStatusRemoteFunctionRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  // Builds the repository from already-resolved objects and is the call site of the repository
  // constructor here, so a change to that constructor's parameters needs matching edits in this
  // method, in get(), in create(), in the constructor and in the field list.
  public static VehicleHealthStatusRemoteFunctionRepository newInstance(
      AuthRepository authRepository, RemoteService remoteService,
      VehicleRepository vehicleRepository, PinRepository pinRepository,
      SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new VehicleHealthStatusRemoteFunctionRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
