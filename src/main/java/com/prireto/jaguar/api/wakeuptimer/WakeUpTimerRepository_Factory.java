/*
 * Builds WakeUpTimerRepository instances for Dagger from ten providers, one per constructor
 * dependency. The constructor only stores the providers. Each get() call pulls a value from every
 * provider in constructor-parameter order and hands them to newInstance, which calls the
 * repository constructor directly. create is a static alternative to the constructor. newInstance
 * can be used on its own when the dependencies are already in hand. The factory itself keeps no
 * instance, so whether callers share one repository depends on how the component wraps it.
 */
package com.prireto.jaguar.api.wakeuptimer;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteService;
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
public final class WakeUpTimerRepository_Factory implements Factory<WakeUpTimerRepository> {
  /**
   * The providers are declared in the same order as the parameters of newInstance and of the
   * repository constructor; keep all three aligned when adding a dependency.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  /**
   * The repository constructor asks for the scheduler named computation, but this provider carries
   * no qualifier itself, so whoever builds the factory decides which Scheduler reaches it.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  public WakeUpTimerRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    // Providers are stored unresolved; nothing is fetched from them until get() runs, so building
    // the factory has no side effects on its dependencies.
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
  public WakeUpTimerRepository get() {
    // Every call constructs a new repository and queries all ten providers again, so unscoped
    // providers also yield fresh dependencies each time; a provider that throws aborts
    // construction before the repository exists.
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  public static WakeUpTimerRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    // Equivalent to calling the constructor directly; it exists as a static entry point with the
    // same argument order.
    return new WakeUpTimerRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  public static WakeUpTimerRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler computationScheduler,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    // Bypasses the providers entirely, which lets tests or hand wiring build the repository from
    // ready values in the constructor's parameter order.
    return new WakeUpTimerRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
