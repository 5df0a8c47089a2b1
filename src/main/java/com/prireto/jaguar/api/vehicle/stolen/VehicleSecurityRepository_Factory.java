/*
 * Dagger Factory that builds VehicleSecurityRepository from fourteen providers, one per
 * constructor argument. get() asks every provider for a value each time and constructs a new
 * repository, so the factory itself never caches a repository. create() builds a new factory on
 * each call instead of sharing one, and newInstance() is the plain constructor call that get()
 * relies on.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleSecurityRepository_Factory implements Factory<VehicleSecurityRepository> {
  // Supplies the repository used for authenticated stolen-status fetches, which is also passed on
  // to the superclass.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  // Supplies the active VIN and the attribute and status change streams the repository polls and
  // watches.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  // Supplies the service that performs the remote stolen-status lookups.
  private final Provider<VehicleStolenService> vehicleStolenServiceProvider;

  // Supplies the store holding the per-VIN stolen-status map that serves as the cache fallback.
  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  // The three scheduler providers share one type, so only their position tells ui, io and
  // computation apart; swapping any two still compiles but moves work onto the wrong threads.
  private final Provider<Scheduler> uiSchedulerProvider;

  // Its scheduler is used in subscribeOn for the stolen-status polling chain.
  private final Provider<Scheduler> ioSchedulerProvider;

  // Its scheduler goes to both the repository and its superclass, and it drives the one-minute
  // polling interval.
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  // Only stores the providers without calling them, so no dependency is built until get() runs.
  public VehicleSecurityRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<VehicleStolenService> vehicleStolenServiceProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.vehicleStolenServiceProvider = vehicleStolenServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteServiceDelegateProvider = remoteServiceDelegateProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public VehicleSecurityRepository get() {
    // Calls every provider on each get(), in the same order as the repository constructor's
    // parameters, so each repository receives freshly requested values.
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), vehicleStolenServiceProvider.get(), secureStorageProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), networkEventPublisherProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  // Unlike the two mapper factories, no shared instance is kept; each call wraps the given
  // providers in a new factory.
  public static VehicleSecurityRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<VehicleStolenService> vehicleStolenServiceProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new VehicleSecurityRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, vehicleStolenServiceProvider, secureStorageProvider, analyticsProvider, remoteServiceDelegateProvider, uiSchedulerProvider, ioSchedulerProvider, computationSchedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  // Argument order must match the repository constructor; the ui, io and computation schedulers
  // are the 10th, 11th and 12th arguments.
  public static VehicleSecurityRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService,
      VehicleStolenService vehicleStolenService, SecureStorage secureStorage, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler uiScheduler, Scheduler ioScheduler,
      Scheduler computationScheduler, NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new VehicleSecurityRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, vehicleStolenService, secureStorage, analytics, remoteServiceDelegate, uiScheduler, ioScheduler, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
